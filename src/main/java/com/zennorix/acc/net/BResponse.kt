/*
 * Generic reply envelope in which success is true only when code equals the string "0", so a null
 * code fails.
 */
package com.zennorix.acc.net

data class BResponse<T>(
    var status: Status? = null,
    var code: String? = null,
    var msg: String? = null,
    val data: T? = null
) {
    val success get() = code == "0"
}
