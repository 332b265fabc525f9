/*
 * Holds one game area that Gson fills from JSON keys such as area_title and dns_info; every field
 * may be null, and Serializable lets it be passed whole.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameArea(
    @SerializedName("id")
    var id: String?,

    @SerializedName("area_title") var title:String?,

    @SerializedName("sub_title") var subTitle:String?,

    @SerializedName("area_pic") var picUrl: String?,

    @SerializedName("area_region") var region: String?,

    @SerializedName("dns_info") var dnsinfo:String?,

    @SerializedName("order_id") var orderId: Int?,
    ):Serializable
