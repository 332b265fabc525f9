// Stand-in for the coolerfall Android-HttpDownloadManager (com.coolerfall.download), which no
// registry here serves: only the members this app calls, written from those callers.
package com.coolerfall.download

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * Downloads each added request on a worker thread into
 * getExternalFilesDir(DIRECTORY_DOWNLOADS)/<relativeDirectory>/<last URL path segment>, writing to
 * a ".tmp" file first. Callbacks run on the main thread; a cancelled download gets no callback.
 */
class DownloadManager private constructor(builder: Builder) {

    private val context: Context = requireNotNull(builder.context) { "context is required" }.applicationContext
    private val downloader: OkHttpDownloader = builder.downloader ?: OkHttpDownloader.create(OkHttpClient())
    private val logger: Logger? = builder.logger
    private val executor: ExecutorService = Executors.newFixedThreadPool(builder.threadPoolSize)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val nextId = AtomicInteger()
    private val tasks = ConcurrentHashMap<Int, Task>()

    /**
     * Queues the request and returns its download id, or -1 after release.
     */
    fun add(request: DownloadRequest): Int {
        if (executor.isShutdown) return -1
        val id = nextId.incrementAndGet()
        val task = Task(id, request)
        tasks[id] = task
        executor.execute(task)
        return id
    }

    fun isDownloading(downloadId: Int): Boolean = tasks.containsKey(downloadId)

    fun cancel(downloadId: Int): Boolean {
        val task = tasks.remove(downloadId) ?: return false
        task.cancel()
        return true
    }

    /**
     * Cancels every download and stops the worker threads; the manager takes no new requests.
     */
    fun release() {
        tasks.values.forEach { it.cancel() }
        tasks.clear()
        executor.shutdownNow()
    }

    private fun log(message: String) {
        logger?.log(message)
    }

    private class HttpStatusException(val code: Int, message: String) : Exception(message)

    private inner class Task(private val id: Int, private val request: DownloadRequest) : Runnable {
        @Volatile
        private var canceled = false

        @Volatile
        private var call: Call? = null

        private val callback get() = request.callback

        fun cancel() {
            canceled = true
            call?.cancel()
        }

        override fun run() {
            var retriesLeft = request.retryTime
            while (!canceled) {
                try {
                    val file = download()
                    tasks.remove(id)
                    log("download $id finished: ${file.absolutePath}")
                    mainHandler.post { callback.onSuccess(id, file.absolutePath) }
                    return
                } catch (e: HttpStatusException) {
                    fail(e.code, e.message)
                    return
                } catch (e: IOException) {
                    if (canceled) break
                    if (retriesLeft-- <= 0) {
                        fail(NO_HTTP_STATUS, e.message ?: e.toString())
                        return
                    }
                    log("download $id retrying after: $e")
                    mainHandler.post { callback.onRetry(id) }
                    try {
                        Thread.sleep(request.retryIntervalMillis)
                    } catch (ie: InterruptedException) {
                        break
                    }
                } catch (e: RuntimeException) {
                    fail(NO_HTTP_STATUS, e.message ?: e.toString())
                    return
                }
            }
            tmpFile()?.delete()
            log("download $id canceled")
        }

        private fun fail(statusCode: Int, errMsg: String?) {
            tasks.remove(id)
            tmpFile()?.delete()
            log("download $id failed: $statusCode $errMsg")
            mainHandler.post { callback.onFailure(id, statusCode, errMsg) }
        }

        private fun directory(): File {
            val base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
            return File(base, request.relativeDirectory.trim('/'))
        }

        private fun fileName(): String? =
            request.url.toHttpUrlOrNull()?.pathSegments?.lastOrNull()?.takeIf { it.isNotEmpty() }

        private fun tmpFile(): File? = fileName()?.let { File(directory(), "$it.tmp") }

        private fun download(): File {
            val name = fileName() ?: throw IllegalArgumentException("no file name in url: ${request.url}")
            val newCall = downloader.newCall(request.url)
            call = newCall
            if (canceled) newCall.cancel()
            newCall.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code, "HTTP ${response.code} ${response.message}")
                val body = response.body ?: throw IOException("response has no body")
                val totalBytes = body.contentLength()
                val dir = directory()
                if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
                val tmp = File(dir, "$name.tmp")
                log("download $id started: ${request.url} ($totalBytes bytes)")
                mainHandler.post { callback.onStart(id, totalBytes) }
                var written = 0L
                var lastReport = System.currentTimeMillis()
                body.byteStream().use { input ->
                    FileOutputStream(tmp).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            written += read
                            val now = System.currentTimeMillis()
                            if (now - lastReport >= request.progressIntervalMillis) {
                                lastReport = now
                                val bytes = written
                                mainHandler.post { callback.onProgress(id, bytes, totalBytes) }
                            }
                        }
                    }
                }
                if (totalBytes >= 0 && written != totalBytes) {
                    throw IOException("got $written of $totalBytes bytes")
                }
                if (canceled) throw IOException("canceled")
                val done = written
                mainHandler.post { callback.onProgress(id, done, totalBytes) }
                val target = File(dir, name)
                if (!tmp.renameTo(target)) throw IOException("cannot move $tmp to $target")
                return target
            }
        }
    }

    class Builder {
        internal var context: Context? = null
        internal var downloader: OkHttpDownloader? = null
        internal var threadPoolSize = 3
        internal var logger: Logger? = null

        fun context(context: Context) = apply { this.context = context }

        fun downloader(downloader: OkHttpDownloader) = apply { this.downloader = downloader }

        fun threadPoolSize(threadPoolSize: Int) = apply { this.threadPoolSize = threadPoolSize }

        fun logger(logger: Logger) = apply { this.logger = logger }

        fun build() = DownloadManager(this)
    }

    private companion object {
        /** Status code of a failure without an HTTP status (bad URL, network or file error). */
        const val NO_HTTP_STATUS = -1
    }
}
