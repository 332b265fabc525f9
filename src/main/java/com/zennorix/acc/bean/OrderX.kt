/*
 * Holds one order or invoice record decoded by Gson, with each JSON snake_case key bound to a
 * camelCase property through @SerializedName. Every property is nullable, so a key missing from
 * the response leaves that property null.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * The two user time fields are typed Any?, so Gson keeps whatever JSON value arrives: a number
 * becomes Double, a string String, an object a map.
 */
data class OrderX(
    @SerializedName("invoice_id")
    val invoiceId: Int?,
    @SerializedName("invoice_no")
    val invoiceNo: String?,
    @SerializedName("invoice_status_title")
    val invoiceStatusTitle: String?,
    @SerializedName("invoice_status")
    val invoiceStatus: Int?,
    @SerializedName("invoice_money")
    val invoiceMoney: String?,
    @SerializedName("invoice_money_type")
    val invoiceMoneyType: Int?,
    @SerializedName("invoice_date")
    val invoiceDate: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("discount_code")
    val discountCode: String?,
    @SerializedName("extend_time")
    val extendTime: Int?,
    @SerializedName("extend_type")
    val extendType: Int?,
    @SerializedName("free_add_time")
    val freeAddTime: Int?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("pay_date")
    val payDate: String?,
    @SerializedName("price_id")
    val priceId: Int?,
    @SerializedName("price_name")
    val priceName: String?,
    @SerializedName("price_product_type")
    val priceProductType: Int?,
    @SerializedName("user_current_time")
    val userCurrentTime: Any?,
    @SerializedName("user_expired_time")
    val userExpiredTime: Any?,
    @SerializedName("payment_type")
    val paymentType: Int?
)
