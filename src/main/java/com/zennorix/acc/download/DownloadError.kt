/*
 * Pairs a download error code with its localized message and the throwable's text, both computed
 * once at construction.
 */
package com.zennorix.acc.download

import com.zennorix.acc.ext.getExceptionString

class DownloadError(
    val code: Int,
    throwable: Throwable? = null
) {
    val msg = DownErrorCode.convertMsg(code)
    val exception = getExceptionString(throwable)

    fun fullMsg() = "code=$code, msg=$msg, error=$exception"
}
