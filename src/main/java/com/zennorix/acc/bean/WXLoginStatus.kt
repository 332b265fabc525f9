/*
 * Holds a login status response parsed by Gson. Its properties are non-null in Kotlin, but Gson
 * can still leave them null when a key is absent.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class WXLoginStatus(
    @SerializedName("is_new_user")
    val isNewUser: Int,
    @SerializedName("bilin_code")
    val bilinCode: String,
    @SerializedName("is_bind_mail")
    val isBindMail: String,
    @SerializedName("is_bind_phone")
    val isBindPhone: String
)
