// Stand-in for the coolerfall Android-HttpDownloadManager (com.coolerfall.download), which no
// registry here serves: only the members this app calls, written from those callers.
package com.coolerfall.download

/**
 * Events of one download, delivered on the main thread.
 */
interface DownloadCallback {

    fun onStart(downloadId: Int, totalBytes: Long) {}

    fun onRetry(downloadId: Int) {}

    fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}

    fun onSuccess(downloadId: Int, filepath: String) {}

    fun onFailure(downloadId: Int, statusCode: Int, errMsg: String?) {}
}
