/*
 * Holds what Gson reads into CDKBean from snake_case JSON keys, including a nullable nested list
 * of DiscountInfo.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * Both experience fields are Strings while minutes is an Int, so callers convert before comparing
 * them.
 */
data class CDKBean(
    @SerializedName("card_type")
    val cardType: Int?,
    @SerializedName("discount_info")
    val discountInfo: List<DiscountInfo>?,
    @SerializedName("experience_expiry_time")
    val experienceExpiryTime: String?,
    @SerializedName("experience_minutes")
    val experienceMinutes: String?,
    @SerializedName("minutes")
    val minutes: Int?,
    @SerializedName("package_price_id")
    val packagePriceId: Int?,
    @SerializedName("rebuy_log_id")
    val rebuyLogId: Int?
)
