/*
 * Holds a payment-check response parsed by Gson, mapping each snake_case JSON key to a camelCase
 * property.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON becomes null instead of failing;
 * times and flags stay as the raw Int or String values.
 */
data class PayCheckState(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("first_free_add_time")
    val firstFreeAddTime: Int?,
    @SerializedName("invoice_no")
    val invoiceNo: String?,
    @SerializedName("is_first_invoice")
    val isFirstInvoice: Int?,
    @SerializedName("package_title")
    val packageTitle: String?,
    @SerializedName("price_title")
    val priceTitle: String?,
    @SerializedName("send_num")
    val sendNum: Int?,
    @SerializedName("user_current_time")
    val userCurrentTime: String?,
    @SerializedName("user_expired_time")
    val userExpiredTime: String?
)
