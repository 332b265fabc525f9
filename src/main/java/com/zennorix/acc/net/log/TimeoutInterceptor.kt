package com.zennorix.acc.net.log

import com.zennorix.acc.net.ResponseBuilder
import com.zennorix.acc.tools.Net_Response
import com.zennorix.acc.tools.XLog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * Gives every call [timeout] ms to connect, write and read. A call that fails on the way does not
 * throw: it is answered with ResponseBuilder's 408 response (message "request time out" on a
 * timeout, the exception otherwise), which the call adapters turn into an error result.
 */
class TimeoutInterceptor(private val timeout: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // These limits replace the client's own for this call only, all in milliseconds. A
            // timeout of 0 means no limit.
            chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .proceed(request)
        } catch (e: SocketTimeoutException) {
            XLog.e(Net_Response, "time out: ${request.url}")
            // The null exception is what marks this as a timeout for ResponseBuilder. Exceptions
            // other than IOException still propagate.
            ResponseBuilder.buildResponse(request, null)
        } catch (e: IOException) {
            XLog.e(Net_Response, "${request.url} ${e.javaClass.simpleName}, ${e.message}")
            ResponseBuilder.buildResponse(request, e)
        }
    }
}
