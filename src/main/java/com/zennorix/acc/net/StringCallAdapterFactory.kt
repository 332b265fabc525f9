package com.zennorix.acc.net

import com.zennorix.acc.tools.XLog
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Serves ApiService methods that return a plain String (the game list JSON): the call runs
 * blocking on the calling thread and gives the body text, or "" when the request fails.
 */
class StringCallAdapterFactory : CallAdapter.Factory() {

  override fun get(
      returnType: Type,
      annotations: Array<out Annotation>,
      retrofit: Retrofit
  ): CallAdapter<*, *>? {
    // This is an exact comparison, so only a plain String return type matches. A String nested in
    // a generic type is left to other factories.
    if (returnType != String::class.java) {
      return null
    }
    return StringCallAdapter()
  }

  private class StringCallAdapter : CallAdapter<String, String> {

    /**
     * The registered converters must be able to turn the response body into a String.
     */
    override fun responseType(): Type = String::class.java

    override fun adapt(call: Call<String>): String {
      // Failures never reach the caller. An HTTP error, an exception and a missing body all give
      // "".
      return try {
        // execute() blocks until the response arrives, so callers must run off the main thread.
        val response = call.execute()
        if (response.isSuccessful) {
          response.body() ?: ""
        } else {
          XLog.e("Net_Response", "errorCode = ${response.code()} , errorMessage = ${response.message()}")
          ""
        }
      } catch (e: Exception) {
        XLog.e("Net_Response", "${call.request().url} ${e.message}")
        ""
      }
    }
  }
}
