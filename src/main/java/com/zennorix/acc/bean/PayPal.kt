/*
 * Gson-mapped payment descriptor with type, method and url, all nullable.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class PayPal(
    @SerializedName("type")
    val type: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("url")
    val url: String?
)
