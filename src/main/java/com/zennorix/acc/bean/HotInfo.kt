/*
 * Holds one hot-list item that Gson fills from JSON, with snake_case keys mapped where names
 * differ and every field nullable. The secondary constructor builds a footer item with only a
 * title and footer set to true, so list code can tell it apart from real items.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class HotInfo(
    val id: String?,
    val title: String?,
    val summary: String?,
    val url: String?,
    val label: String?,
    val type: Int?,
    val content: String?,
    val rank: Int?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_read") var isRead: Int?,
    @SerializedName("create_time") val createTime: String?,
    val tag: String?,
) {
    /**
     * Declared in the body, so the data class equals, hashCode and copy ignore it; a footer and a
     * real item with the same fields compare equal.
     */
    var footer = false

    // Footer entry: only the title is set
    constructor(
        title: String?,
    ) : this(null, title, null, null, null, null, null, null, null, null, null, null, null) {
        footer = true
    }

    /**
     * Replaces the generated toString with the same layout; footer is left out of the text.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("HotInfo(")
            .append("id=").append(id).append(", ")
            .append("title=").append(title).append(", ")
            .append("summary=").append(summary).append(", ")
            .append("url=").append(url).append(", ")
            .append("label=").append(label).append(", ")
            .append("type=").append(type).append(", ")
            .append("content=").append(content).append(", ")
            .append("rank=").append(rank).append(", ")
            .append("subTitle=").append(subTitle).append(", ")
            .append("imageUrl=").append(imageUrl).append(", ")
            .append("isRead=").append(isRead).append(", ")
            .append("createTime=").append(createTime).append(", ")
            .append("tag=").append(tag)
            .append(")")
            .toString()
    }
}
