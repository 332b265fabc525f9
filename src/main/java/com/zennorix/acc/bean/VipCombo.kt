/*
 * Describes one VIP package with its title, id, descriptions, level and recommend value, plus its
 * VipPrice list.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and the price key fills vipPrice.
 */
data class VipCombo(
    @SerializedName("package_title")
    val packageTitle: String?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("package_is_recommend")
    val packageIsRecommend: Int?,
    @SerializedName("package_short_desc")
    val packageShortDesc: String?,
    @SerializedName("package_desc")
    val packageDesc: String?,
    @SerializedName("package_level")
    val packageLevel: Int?,
    @SerializedName("price")
    val vipPrice: List<VipPrice>?
)
