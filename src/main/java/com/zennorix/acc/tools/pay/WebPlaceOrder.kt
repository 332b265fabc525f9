/*
 * Immutable order request in which the package id, price id, pay type and QR type are required and
 * the rest are nullable.
 */
package com.zennorix.acc.tools.pay

data class WebPlaceOrder(
    val package_id: Int,
    val price_id: Int,                // 价格id
    val payType: String,
    val qr_type: String,
    val account: String?,
    val add_package_ids: String?,
    val paySource: Int?,
    val showRemindWindow: Int?
)
