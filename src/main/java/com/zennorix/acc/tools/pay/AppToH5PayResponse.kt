/*
 * Holds an order number and an integer status for a payment result.
 */
package com.zennorix.acc.tools.pay

data class AppToH5PayResponse(
    val orderNo: String,
    val status: Int
)
