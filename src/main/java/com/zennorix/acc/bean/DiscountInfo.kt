/*
 * Describes one discount record read from JSON by Gson, with each property bound to its snake_case
 * JSON key through @SerializedName.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null; beginTime
 * is typed Any?, so Gson stores whatever JSON type arrives there.
 */
data class DiscountInfo(
    @SerializedName("package_title")
    val packageTitle: List<String>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("begin_time")
    val beginTime: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_enable_expired_time")
    val isEnableExpiredTime: Int?,
    @SerializedName("package_type")
    val packageType: Int?,
    @SerializedName("picture_url")
    val pictureUrl: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("value")
    val value: Int?
)
