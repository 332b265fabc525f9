/*
 * Mutable nullable user and score status ints read from snake_case keys.
 */
package com.zennorix.acc.bean

import com.google.gson.annotations.SerializedName

data class UserStatusX(
    @SerializedName("user_status")
    var userStatus: Int?,
    @SerializedName("score_status")
    var scoreStatus: Int?
)
