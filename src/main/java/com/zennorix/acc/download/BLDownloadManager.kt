/*
 * Queues game APK downloads through one shared OkHttp-backed download manager and copies each
 * download's progress into the game's database record. startDownload loads the record on an IO
 * coroutine and checks it. For an update it first deletes the old APK. It then builds a request
 * whose callback object updates the record and forwards every event to the caller's
 * BLDownloadCallback. The downloadTask map, keyed by game id, holds the record of each queued
 * download along with its downloader id. pauseDownload reads that map to cancel, and the success
 * and failure callbacks remove the entry.
 */
package com.zennorix.acc.download

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.db.DBInstance
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getLong
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

private const val TAG = "BLDownloadManager"

class BLDownloadManager(private val context: Context) {

    /**
     * Built on first access, with three worker threads and 10-second connect, read and write
     * timeouts for each HTTP call. Library log lines go to XLog under this file's tag.
     */
    private val downloadManager by lazy {
        DownloadManager.Builder().context(context)
            .downloader(
                OkHttpDownloader.create(
                    OkHttpClient.Builder()
                        .connectTimeout(
                            10,
                            TimeUnit.SECONDS
                        )
                        .readTimeout(
                            10,
                            TimeUnit.SECONDS
                        )
                        .writeTimeout(
                            10,
                            TimeUnit.SECONDS
                        )
                        .build()
                )
            )
            .threadPoolSize(3)
            .logger {
                XLog.i(
                    TAG,
                    it
                )
            }
            .build()
    }

    /**
     * Maps game id to the same GameInfo instance that the request callbacks mutate, so the
     * downloadID stored here is the one pause uses. Starting the same id again replaces the entry,
     * and a pause leaves it in place.
     */
    private val downloadTask = mutableMapOf<String, GameInfo>()


    /**
     * Returns at once; lookup and queuing happen on a new IO coroutine. A missing record or an
     * empty URL only shows a toast and queues nothing.
     */
    fun startDownload(gameId: String, isUpdate: Boolean, callback: BLDownloadCallback) {

        MainScope().launch(context = Dispatchers.IO) {
            XLog.i(TAG, "startDownload gameId=$gameId")
            val gameInfo = DBInstance.gameInfoDao.loadGameBeanById(gameId)
            //游戏不存在
            if (gameInfo == null) {
                ToastUtils.showLong(R.string.dl_game_not_found_cancel)
            }
            //游戏下载链接不存在
            else if (gameInfo.gameDownloadUrl.isNullOrEmpty()) {
                ToastUtils.showLong(R.string.dl_game_url_not_found)
            }
            // 游戏升级
            else if (isUpdate) {
                // For an update, the old APK is deleted first, and the new request is queued only
                // from the lambda passed to deleteGameApk.
                GameTools.deleteGameApk(gameInfo) {
                    startBuildRequestAndStartTask(gameInfo, callback)
                }
            } else {
                startBuildRequestAndStartTask(gameInfo, callback)
            }
        }
    }


    /**
     * The state is set to 2 and saved before the request is added, and the returned id is stored
     * afterwards. The map entry therefore exists only once add has returned.
     */
    private fun startBuildRequestAndStartTask(
        gameInfo: GameInfo,
        callback: BLDownloadCallback
    ) {
        val request = buildRequest(gameInfo, callback)
        // 更新状态
        gameInfo.gameState = 2
        GameTools.upDateGameStateToDBAndEvent(gameInfo)
        // 封装请求
        val downLoadID = downloadManager.add(request)
        gameInfo.downloadID = downLoadID
        downloadTask[gameInfo.id] = gameInfo
    }

    private fun buildRequest(
        gameInfo: GameInfo,
        callback: BLDownloadCallback
    ): DownloadRequest {

        // Per-request baseline for the speed figure: onStart sets lastTime, and each onProgress
        // updates both values. Every request's closures share only their own pair.
        var lastTime = 0L
        var lastByte = 0L
        return DownloadRequest.Builder()
            .url(gameInfo.gameDownloadUrl ?: "")
            .downloadCallback(object : DownloadCallback {
                override fun onFailure(
                    downloadId: Int,
                    statusCode: Int,
                    errMsg: String?
                ) {
                    super.onFailure(
                        downloadId,
                        statusCode,
                        errMsg
                    )
                    // The caller hears the failure first. Then the record is reset to state 0 with
                    // progress 0, saved, and its APK deleted, and the map entry is dropped so
                    // pause no longer finds it.
                    callback.onFailure(
                        downloadId,
                        gameInfo,
                        statusCode,
                        errMsg
                    )
                    gameInfo.gameState = 0
                    gameInfo.nativeFileDownloadProgress = 0
                    GameTools.upDateGameStateToDBAndEvent(gameInfo)
                    GameTools.deleteGameApk(gameInfo)
                    XLog.e(
                        TAG,
                        "onFailure downloadId=$downloadId statusCode=$statusCode errMsg=$errMsg"
                    )
                    downloadTask.remove(gameInfo.id)
                }

                override fun onProgress(
                    downloadId: Int,
                    bytesWritten: Long,
                    totalBytes: Long
                ) {
                    super.onProgress(
                        downloadId,
                        bytesWritten,
                        totalBytes
                    )
                    callback.onProgress(
                        downloadId,
                        gameInfo,
                        bytesWritten,
                        totalBytes
                    )

                    // 速度：自上次回调以来每秒写入的字节数
                    val current = System.currentTimeMillis()
                    // Elapsed milliseconds plus one, so two callbacks in the same millisecond
                    // never divide by zero. Example: 2,000,000 new bytes after 1,999 ms gives a
                    // time of 2,000 and a speed of 1,000,000 bytes per second.
                    val time = (current - lastTime + 1).toInt()
                    val byte = ((bytesWritten - lastByte) * 1000 / time).toInt()
                    lastByte = bytesWritten
                    lastTime = current

                    gameInfo.curDownloadSpeed = byte
                    // Whole percent, truncated: 512 of 1,024 bytes gives 50.
                    gameInfo.nativeFileDownloadProgress =
                        (bytesWritten * 100f / totalBytes).toInt()
                    gameInfo.gameState = 2
                    gameInfo.nativeFileVersion = gameInfo.versionCode.getLong()
                    GameTools.upDateGameStateToDBAndEvent(gameInfo)
                    XLog.i(
                        TAG,
                        "onProgress downloadId=$downloadId bytesWritten=$bytesWritten totalBytes=$totalBytes"
                    )
                }

                // Only forwards and logs the retry; the game record is left unchanged.
                override fun onRetry(downloadId: Int) {
                    super.onRetry(downloadId)
                    callback.onRetry(
                        downloadId,
                        gameInfo
                    )
                    XLog.i(
                        TAG,
                        "onRetry downloadId=$downloadId"
                    )
                }

                override fun onStart(
                    downloadId: Int,
                    totalBytes: Long
                ) {
                    super.onStart(
                        downloadId,
                        totalBytes
                    )
                    // Warns when the active connection is mobile data, but the download still goes
                    // on.
                    if (NetworkUtils.isMobileData()) {
                        ToastUtils.showLong(R.string.no_wifi_tip)
                    }
                    callback.onStart(
                        downloadId,
                        gameInfo,
                        totalBytes
                    )
                    lastTime = System.currentTimeMillis()
                    gameInfo.nativeFileVersion = gameInfo.versionCode.getLong()
                    gameInfo.nativeFileDownloadProgress = 0

                    // The temp path uses the last URL segment: a URL ending in /files/game.apk
                    // yields game.apk and a path ending in Download/apks/game.apk.tmp. split
                    // always returns at least one element, so last() does not throw here.
                    val fileName: String = try {
                        val fileArray = gameInfo.gameDownloadUrl?.split("/")
                        fileArray?.last() ?: ""
                    } catch (e: Exception) {
                        XLog.exception(
                            TAG,
                            e
                        )
                        ""
                    }
                    gameInfo.nativeFileTmpPatch =
                        "${Utils.getApp().getExternalFilesDir(null)?.absolutePath}/Download/apks/$fileName.tmp"

                    XLog.i(
                        TAG,
                        "onStart downloadId=$downloadId totalBytes=$totalBytes nativeFilePatch=${gameInfo.nativeFilePatch}"
                    )
                }

                override fun onSuccess(
                    downloadId: Int,
                    filepath: String
                ) {
                    super.onSuccess(
                        downloadId,
                        filepath
                    )
                    callback.onSuccess(
                        downloadId,
                        gameInfo,
                        filepath
                    )
                    // The entry is removed before the record moves to state 3 with the final path
                    // and progress reset. A pause arriving at this point finds nothing to cancel.
                    downloadTask.remove(gameInfo.id)
                    gameInfo.gameState = 3
                    gameInfo.nativeFilePatch = filepath
                    gameInfo.nativeFileDownloadProgress = 0
                    gameInfo.nativeFileVersion = gameInfo.versionCode.getLong()
                    GameTools.upDateGameStateToDBAndEvent(gameInfo)
                    XLog.i(
                        TAG,
                        "onSuccess downloadId=$downloadId filepath=$filepath"
                    )
                }
            })
            .retryTime(5)
            .retryInterval(
                3,
                TimeUnit.SECONDS
            )
            .progressInterval(
                2,
                TimeUnit.SECONDS
            )
            .relativeDirectory(
                relative = "/apks"
            )
            .build()
    }

    /**
     * Looks the record up by id on an IO coroutine and passes it to the overload below; an unknown
     * id does nothing.
     */
    fun pauseDownload(gameID: String) {
        XLog.i(
            TAG,
            "pauseDownload gameID=$gameID"
        )
        MainScope().launch(context = Dispatchers.IO) {
            val bean = DBInstance.gameInfoDao.loadGameBeanById(gameID)
            bean?.run { pauseDownload(this) }
        }
    }

    fun pauseDownload(
        game: GameInfo
    ) {
        XLog.i(
            TAG,
            "pauseDownload GameInfo=$game"
        )
        // The downloadID comes from the stored entry (the run receiver), while the new state 1 is
        // written to the passed game object. Nothing happens unless the id is in downloadTask and
        // the downloader reports it as still downloading.
        downloadTask[game.id]?.run {
            if (downloadManager.isDownloading(downloadID)) {
                downloadManager.cancel(downloadID)
                game.gameState = 1
                GameTools.upDateGameStateToDBAndEvent(game)
            }
        }
    }

    /**
     * Releases the underlying download manager. Because it is a lazy property, this builds it
     * first if no download ever ran.
     */
    fun onDestroy() {
        downloadManager.release()
    }
}
