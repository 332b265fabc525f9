/*
 * Holds one price option parsed from JSON by Gson, with each constructor property bound to the
 * snake_case key in its annotation. The mutable fields in the body hold the selection flag and the
 * package details, which are set after parsing.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class VipPrice(
    @SerializedName("price_id")
    val priceId: Int?,
    @SerializedName("price_title")
    val priceTitle: String?,
    @SerializedName("price_num")
    val priceNum: String?,
    @SerializedName("price_is_recommend")
    val priceIsRecommend: Int?,
    @SerializedName("price_short_desc")
    val priceShortDesc: String?,
    @SerializedName("price_desc")
    val priceDesc: String?,
    @SerializedName("client_flag_img")
    val clientFlagImg: String?,
    @SerializedName("extend_time")
    val extendTime: Int?,
    @SerializedName("extend_type")
    val extendType: Int?,
    @SerializedName("original_price")
    val originalPrice: Int?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("free_add_time")
    val freeAddTime: Int?,
    @SerializedName("price_order_num")
    val priceOrderNum: Int?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("web_flag_img")
    val webFlagImg: String?,
    @SerializedName("apple_commodity_id")
    val appleCommodityId: String?
) {
    /**
     * These fields are declared in the body, not the data class constructor, so equals, hashCode,
     * copy and toString ignore them. Two prices that differ only here compare equal.
     */
    var select = false
    var packageId: Int? = null
    var packageLevel: Int? = null
    var packageTitle: String? = null
    var packageIsRecommend: Int? = null
    var packageShortDesc: String? = null
    var packageDesc: String? = null
}
