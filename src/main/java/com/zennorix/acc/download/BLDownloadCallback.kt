/*
 * Lets a caller follow one game download from start to finish. Each event carries the downloader's
 * integer id and the game record, plus sizes, an error status or the saved file path.
 */
package com.zennorix.acc.download

import com.zennorix.acc.db.entity.GameInfo

interface BLDownloadCallback {

    fun onRetry(downloadId: Int, gameInfo: GameInfo)

    fun onProgress(
        downloadId: Int,
        gameInfo: GameInfo,
        bytesWritten: Long,
        totalBytes: Long
    )

    fun onStart(downloadId: Int, gameInfo: GameInfo, totalBytes: Long)

    fun onFailure(
        downloadId: Int,
        gameInfo: GameInfo,
        statusCode: Int,
        errMsg: String?
    )

    fun onSuccess(
        downloadId: Int,
        gameInfo: GameInfo,
        filepath: String
    )
}
