/*
 * Sends the new email with its mail code and key, plus any given verify code and key, to the bind
 * endpoint when isAdd is true or the change-bind endpoint otherwise. On success it refreshes user
 * info and returns true; on failure it shows a toast and returns false.
 */
package com.zennorix.acc.login

import com.zennorix.acc.R
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

internal suspend fun LoginNetUtil.addOrChangeEmailRequest(
    email: String,
    mailCode: String,
    mailCodeKey: String,
    verifyCode: String? = null,
    verifyKey: String? = null,
    isAdd: Boolean
): Boolean {
    val map = mutableMapOf<String, Any>()
    map["email"] = email
    map["account_token"] = getToken()
    map["mailcode"] = mailCode
    map["mailcode_key"] = mailCodeKey
    verifyCode?.let { map["verify_code"] = it }
    verifyKey?.let { map["verify_key"] = it }
    val result = if (isAdd) Api.apiService.loggedBindEmail(map)
    else Api.apiService.loggedChangeBindEmail(map)
    XLog.d(TAG, "addOrChangeEmail -> result = ${result.toJson()}")
    return if (result.success) {
        // Passes !isAdd, so a change call gets true and an add call gets false.
        getUserInfo(!isAdd)
        true
    } else {
        ToastUtils.showLong(result.msg ?: getString(R.string.verification_code_expired))
        false
    }
}
