/*
 * Immutable data class wrapping a single non-null integer status.
 */
package com.zennorix.acc.tools.pay

data class WelfareReceiveSuccess(
    val status: Int,
)
