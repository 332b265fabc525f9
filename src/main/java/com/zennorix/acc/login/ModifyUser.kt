/*
 * Builds a profile update holding only the fields that are non-null and non-empty, then sends it
 * with the account token. On success the same fields are copied into the current login state
 * through postValue. On failure the server message is shown as a toast and false is returned.
 */
package com.zennorix.acc.login

import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

internal suspend fun LoginNetUtil.modifyUserRequest(
    nickname: String?,
    userUrl: String?,
    sex: Int?,
    birthday: String?
): Boolean {
    val map = mutableMapOf<String, Any>()
    if (!nickname.isNullOrEmpty()) map["nickname"] = nickname
    if (!userUrl.isNullOrEmpty()) {
        if (userUrl.startsWith(NetConfig.pictureHost, ignoreCase = true)) {
            // Sends only the part after the picture host; with host H, "H/a.png" splits into ["",
            // "/a.png"] and "/a.png" is sent.
            map["user_url"] = userUrl.split(NetConfig.pictureHost)[1]
        } else {
            map["user_url"] = userUrl
        }
    }
    sex?.let { map["sex"] = it }
    if (!birthday.isNullOrEmpty()) map["birthday"] = birthday
    map["account_token"] = getToken()
    if (map.isNotEmpty()) {
        val result = Api.apiService.modifyUserInfo(map)
        // The account token is removed from the logged map.
        XLog.d(TAG, "modifyUser -> map = ${(map - "account_token").toJson()}  , result = ${result.toJson()}")
        if (result.success) {
            // The state keeps userUrl as given, host included; if the state holds no value, null
            // is posted.
            privateLoginState.postValue(privateLoginState.value?.apply {
                nickname?.let {
                    if (nickname.isNotEmpty()) this.nickname = it
                }
                userUrl?.let {
                    if (userUrl.isNotEmpty()) this.userUrl = it
                }
                sex?.let { this.sex = it }
                birthday?.let {
                    if (birthday.isNotEmpty()) this.birthday = it
                }
            })
        } else {
            ToastUtils.showLong(result.msg)
        }
        return result.success
    }
    return false
}
