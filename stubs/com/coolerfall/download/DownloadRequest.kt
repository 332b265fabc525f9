// Stand-in for the coolerfall Android-HttpDownloadManager (com.coolerfall.download), which no
// registry here serves: only the members this app calls, written from those callers.
package com.coolerfall.download

import java.util.concurrent.TimeUnit

class DownloadRequest private constructor(builder: Builder) {
    internal val url: String = builder.url
    internal val callback: DownloadCallback = builder.callback
    internal val retryTime: Int = builder.retryTime
    internal val retryIntervalMillis: Long = builder.retryIntervalMillis
    internal val progressIntervalMillis: Long = builder.progressIntervalMillis
    /** Directory under the app's external Download directory, e.g. "/apks". */
    internal val relativeDirectory: String = builder.relativeDirectory

    class Builder {
        internal var url: String = ""
        internal var callback: DownloadCallback = object : DownloadCallback {}
        internal var retryTime = 1
        internal var retryIntervalMillis = 3000L
        internal var progressIntervalMillis = 100L
        internal var relativeDirectory = ""

        fun url(url: String) = apply { this.url = url }

        fun downloadCallback(callback: DownloadCallback) = apply { this.callback = callback }

        fun retryTime(retryTime: Int) = apply { this.retryTime = retryTime }

        fun retryInterval(interval: Long, unit: TimeUnit) =
            apply { retryIntervalMillis = unit.toMillis(interval) }

        fun progressInterval(interval: Long, unit: TimeUnit) =
            apply { progressIntervalMillis = unit.toMillis(interval) }

        fun relativeDirectory(relative: String) = apply { relativeDirectory = relative }

        fun build() = DownloadRequest(this)
    }
}
