/*
 * Holds a QR login result: the scanning device's location, IP and OS, plus the login key, state
 * and expiry.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class QRResult(
    @SerializedName("city_name_cn")
    val cityNameCn: String?,
    @SerializedName("device_info")
    val deviceInfo: String?,
    @SerializedName("ip_address")
    val ipAddress: String?,
    @SerializedName("login_key")
    val loginKey: String?,
    @SerializedName("os_type")
    val osType: Int?,
    @SerializedName("province")
    val province: String?,
    val state: Int?,
    //二维码过期时间
    @SerializedName("expire_time")
    val expireTime: Int?,
)
