/*
 * Gson wrapper whose data object becomes a PayWX, beside a type string.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class PayWXParent(
    @SerializedName("data")
    val payWX: PayWX?,
    @SerializedName("type")
    val type: String?
)
