/*
 * Sends the new phone number, country code, SMS code and key, plus any given verify code and key,
 * to the bind endpoint when isAdd is true or the change-bind endpoint otherwise. On success it
 * refreshes user info and returns true; on failure it shows a toast and returns false.
 */
package com.zennorix.acc.login

import com.zennorix.acc.R
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

internal suspend fun LoginNetUtil.addOrChangePhoneRequest(
    phone: String,
    countryCode: String,
    smsCode: String,
    smsCodeKey: String,
    verifyCode: String? = null,
    verifyKey: String? = null,
    isAdd: Boolean
): Boolean {
    val map = mutableMapOf<String, Any>()
    map["phone"] = phone
    map["country_code"] = countryCode
    map["account_token"] = getToken()
    map["smscode"] = smsCode
    map["smscode_key"] = smsCodeKey
    verifyCode?.let { map["verify_code"] = it }
    verifyKey?.let { map["verify_key"] = it }
    val result = if (isAdd) Api.apiService.loggedBindPhone(map)
    else Api.apiService.loggedChangeBindPhone(map)
    XLog.d(TAG, "addOrChangePhone -> result = ${result.toJson()}")
    return if (result.success) {
        getUserInfo(!isAdd)
        true
    } else {
        // A null server message falls back to the expired-code text, so every unexplained failure
        // reads as an expired code.
        ToastUtils.showLong(result.msg ?: getString(R.string.verification_code_expired))
        false
    }
}
