// Stand-in for the coolerfall Android-HttpDownloadManager (com.coolerfall.download), which no
// registry here serves: only the members this app calls, written from those callers.
package com.coolerfall.download

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches download URLs with the given OkHttp client.
 */
class OkHttpDownloader private constructor(private val client: OkHttpClient) {

    internal fun newCall(url: String): Call = client.newCall(Request.Builder().url(url).build())

    companion object {
        @JvmStatic
        fun create(client: OkHttpClient): OkHttpDownloader = OkHttpDownloader(client)
    }
}
