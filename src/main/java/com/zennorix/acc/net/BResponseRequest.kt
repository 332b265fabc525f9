package com.zennorix.acc.net

/**
 * Callback style for a BResponse that has already been fetched:
 * ```
 * response.request {
 *     urlServiceError { code, msg -> }   // no answer from the server (network or HTTP failure)
 *     businessError { code, msg -> }     // the server answered with a code other than "0"
 *     requestSuccess { data }            // code "0"
 * }
 * ```
 * Exactly one of the three runs, at once, on the calling thread.
 */
class RequestScope<T> {
  internal var urlServiceError: (RequestError.(code: String, msg: String) -> Unit)? = null
  internal var businessError: (RequestError.(code: String, msg: String) -> Unit)? = null
  internal var requestSuccess: (RequestSuccess<T>.() -> Unit)? = null

  fun urlServiceError(block: RequestError.(code: String, msg: String) -> Unit) {
    urlServiceError = block
  }

  fun businessError(block: RequestError.(code: String, msg: String) -> Unit) {
    businessError = block
  }

  fun requestSuccess(block: RequestSuccess<T>.() -> Unit) {
    requestSuccess = block
  }
}

/**
 * A failed request: the server's code ("" when there was no answer) and message.
 */
class RequestError(val code: String, val msg: String)

/**
 * A successful request and its data.
 */
class RequestSuccess<T>(val data: T, val response: BResponse<*>)

/**
 * Success needs code "0" and data; code "0" without data counts as a business error.
 */
fun <T> BResponse<T>.request(block: RequestScope<T>.() -> Unit) {
  val scope = RequestScope<T>().apply(block)
  val data = this.data
  when {
    isUrlServiceError() -> scope.dispatchError(scope.urlServiceError, this)
    success && data != null -> scope.requestSuccess?.invoke(RequestSuccess(data, this))
    else -> scope.dispatchError(scope.businessError, this)
  }
}

/**
 * Like request, but code "0" alone is success; the data may be null.
 */
fun <T> BResponse<T>.requestNoCheck(block: RequestScope<T?>.() -> Unit) {
  val scope = RequestScope<T?>().apply(block)
  when {
    isUrlServiceError() -> scope.dispatchError(scope.urlServiceError, this)
    success -> scope.requestSuccess?.invoke(RequestSuccess(data, this))
    else -> scope.dispatchError(scope.businessError, this)
  }
}

/**
 * ResponseCallAdapter gives a body without code when the server could not be reached or did not
 * answer with an envelope.
 */
private fun BResponse<*>.isUrlServiceError() = status == Status.NET_ERROR || code == null

private fun RequestScope<*>.dispatchError(
    call: (RequestError.(code: String, msg: String) -> Unit)?,
    response: BResponse<*>
) {
  val error = RequestError(response.code.orEmpty(), response.msg.orEmpty())
  call?.invoke(error, error.code, error.msg)
}
