/*
 * Carries the text of a toast message as a single string.
 */
package com.zennorix.acc.tools.pay

data class H5ToAppToast(
    val toastContent: String
)
