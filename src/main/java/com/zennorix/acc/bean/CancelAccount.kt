package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

/**
 * 是否可以注销账号
 */
data class CancelAccount (
    @SerializedName("cancel_protect_time")
    val cancelTime : String?
)
