/*
 * Adds logging to OkHttp calls, with all settings held by a Builder. intercept reads those
 * settings on every call, so one built interceptor always behaves the same. Both logRequest and
 * logResponse start false, so a Builder needs request() or response() before anything is logged.
 * The request text is printed before the call goes down the chain, and the response text after it
 * returns. Every message passes through print, which cuts it into lines and sends each line to
 * android.util.Log or to XLog.
 */
package com.zennorix.acc.net.log

import android.util.Log
import com.zennorix.acc.tools.XLog
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each request and its response (method, url, headers, text bodies, status and time) when
 * loggable. Bodies of the urls in XLog.IGNORE_PRINT_URLS are left out.
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    enum class LogLevel(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With logging off, or with neither side enabled, the request passes through untouched and
        // nothing is measured.
        if (!builder.loggable || (!builder.logRequest && !builder.logResponse)) {
            return chain.proceed(request)
        }
        val url = request.url.toString()
        // This is a substring match, so a url that contains any ignored pattern anywhere loses
        // both its request body and its response body.
        val printBody = XLog.IGNORE_PRINT_URLS.none { url.contains(it) }
        // With urlLength 20, a 30-character url logs as its first 20 characters plus "...". The
        // default Int.MAX_VALUE never cuts.
        val shortUrl = if (url.length > builder.urlLength) url.substring(0, builder.urlLength) + "..." else url
        if (builder.logRequest) {
            val text = StringBuilder("--> ${request.method} $shortUrl\n")
            request.headers.forEach { (name, value) -> text.append("$name: $value\n") }
            if (printBody) text.append(requestBody(request))
            print(builder.requestTag, text.toString())
        }
        // The clock starts after the request is logged, so tookMs covers only chain.proceed, which
        // is the network plus any later interceptors.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (builder.logResponse) {
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            val text = StringBuilder("<-- ${response.code} ${response.message} $shortUrl (${tookMs}ms)\n")
            if (printBody && isText(response.body?.contentType())) {
                // peekBody copies at most MAX_BODY bytes without consuming the body, so the caller
                // can still read all of it. A longer body is logged cut off.
                text.append(response.peekBody(MAX_BODY).string())
            }
            print(builder.responseTag, text.toString())
        }
        return response
    }

    private fun requestBody(request: Request): String {
        val body = request.body ?: return ""
        // One-shot and duplex bodies can be written only once, so writing them here would spend
        // them. These bodies, and non-text ones, are summed up by type and length instead; the
        // length is -1 when unknown.
        if (!isText(body.contentType()) || body.isOneShot() || body.isDuplex()) {
            return "(${body.contentType()} body, ${body.contentLength()} bytes)"
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun isText(type: MediaType?): Boolean {
        // A body with no content type is treated as text.
        if (type == null) return true
        return type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml") ||
                type.subtype == "x-www-form-urlencoded"
    }

    /**
     * Long messages are cut into lines of at most lineLength characters.
     */
    private fun print(tag: String, msg: String) {
        val priority = builder.logLevel.priority
        // coerceAtLeast(1) keeps a zero or negative lineLength from failing in chunked. A
        // 2500-character message with lineLength 1000 prints as lines of 1000, 1000 and 500.
        msg.chunked(builder.lineLength.coerceAtLeast(1)).forEach { line ->
            if (builder.isAndroidPlatform) {
                Log.println(priority, tag, line)
            } else {
                // DEBUG, and any priority not listed here, goes to XLog.d.
                when (priority) {
                    Log.VERBOSE -> XLog.v(tag, line)
                    Log.INFO -> XLog.i(tag, line)
                    Log.WARN -> XLog.w(tag, line)
                    Log.ERROR -> XLog.e(tag, line)
                    else -> XLog.d(tag, line)
                }
            }
        }
    }

    class Builder {
        internal var isAndroidPlatform = false
        internal var lineLength = 1000
        internal var urlLength = Int.MAX_VALUE
        internal var logLevel = LogLevel.DEBUG
        internal var loggable = true
        internal var logRequest = false
        internal var requestTag = "Request"
        internal var logResponse = false
        internal var responseTag = "Response"

        /**
         * Writes through android.util.Log instead of XLog.
         */
        fun androidPlatform() = apply { isAndroidPlatform = true }

        fun lineLength(length: Int) = apply { lineLength = length }

        /**
         * Urls longer than this are cut in the log.
         */
        fun urlLength(length: Int) = apply { urlLength = length }

        fun logLevel(level: LogLevel) = apply { logLevel = level }

        /**
         * false turns the logging off.
         */
        fun loggable(loggable: Boolean) = apply { this.loggable = loggable }

        fun request() = apply { logRequest = true }

        fun requestTag(tag: String) = apply { requestTag = tag }

        fun response() = apply { logResponse = true }

        fun responseTag(tag: String) = apply { responseTag = tag }

        fun build() = LoggingInterceptor(this)
    }

    private companion object {
        /**
         * 1,048,576 bytes, the cap on a logged response body.
         */
        const val MAX_BODY = 1024L * 1024L
    }
}
