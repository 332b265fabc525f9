/*
 * Gson model for one page of messages: the items, the page numbers, the page size, the total and
 * the unread count, each null when its key is absent.
 */
package com.zennorix.acc.net

import com.google.gson.annotations.SerializedName

data class MessageResponse<T>(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("list")
    val list: List<T>?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("un_read_num")
    val unReadNum: Int?
)
