/*
 * Holds one page of a paged list, with Gson mapping the snake_case keys. Every field is nullable,
 * so a missing key yields null.
 */
package com.zennorix.acc.net

import com.google.gson.annotations.SerializedName

data class BListResponse<T>(
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("last_page")
    val lastPage: Int?,
    @SerializedName("list")
    val list: List<T>?,
    @SerializedName("per_page")
    val perPage: Int?,
    @SerializedName("total")
    val total: Int?
)
