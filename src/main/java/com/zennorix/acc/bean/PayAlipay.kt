/*
 * Holds Gson-decoded payment data: url, method, type, package name and fallback url, each null
 * when its key is absent.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class PayAlipay(
    @SerializedName("fallback_url")
    val fallbackUrl: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
