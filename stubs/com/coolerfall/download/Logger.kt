// Stand-in for the coolerfall Android-HttpDownloadManager (com.coolerfall.download), which no
// registry here serves: only the members this app calls, written from those callers.
package com.coolerfall.download

fun interface Logger {
    fun log(message: String)
}
