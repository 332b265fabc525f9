package com.zennorix.acc.net

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Serves ApiService methods that return BResponse directly: the call runs blocking on the calling
 * thread through ResponseCallAdapter. Other return types are left to the next factory.
 */
class ResponseCallAdapterFactory : CallAdapter.Factory() {

  override fun get(
      returnType: Type,
      annotations: Array<out Annotation>,
      retrofit: Retrofit
  ): CallAdapter<*, *>? {
    // getRawType drops the type arguments, so BResponse<T> matches for any T. Returning null lets
    // Retrofit ask the next registered factory.
    if (getRawType(returnType) != BResponse::class.java) {
      return null
    }
    // The converter reads the whole envelope, so the response type is the full BResponse<T>.
    return ResponseCallAdapter<Any>(returnType)
  }
}
