/*
 * Gson-mapped payment request fields, all declared non-null.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class PayWX(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("timeStamp")
    val timeStamp: String,
    @SerializedName("nonceStr")
    val nonceStr: String,
    @SerializedName("prepayId")
    val prepayId: String,
    @SerializedName("partnerId")
    val partnerId: String,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("package")
    val packageX: String
)
