/*
 * Builds a local HTTP 408 response for a failed request, with an empty body and a message made
 * from the throwable's class and message, or a fixed timeout text when there is no throwable.
 */
package com.zennorix.acc.net

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object ResponseBuilder {

  const val NO_NET_CODE = 408

  fun buildResponse(request: Request, e: Throwable?): Response =
      Response.Builder().apply {
        val eMessage = e?.let {
          "${e.javaClass.simpleName}, ${it.message}"
        } ?: "request time out"
        this.code(NO_NET_CODE)
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .message(eMessage)
            .body("".toResponseBody())
      }.build()

}
