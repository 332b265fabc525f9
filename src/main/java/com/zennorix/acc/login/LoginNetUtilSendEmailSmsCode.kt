/*
 * Requests an email verification code and returns the key the server issues for it, or null after
 * showing a toast when the request fails.
 */
package com.zennorix.acc.login

import com.zennorix.acc.R
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

suspend fun LoginNetUtil.sendEmailSmsCodeRequest(randStr: String, ticket: String, loginText: String): String? {
    val map = mutableMapOf<String, Any>()
    // Empty captcha values are left out of the request rather than sent as blank fields.
    if (randStr.isNotEmpty()) {
        map["rand_str"] = randStr
    }
    if (ticket.isNotEmpty()) {
        map["behavior_ticket"] = ticket
    }
    map["email"] = loginText
    map["state"] = "0"
    val sendSmsCode = Api.apiService.sendEmailCode(map)
    XLog.d(TAG, "sendSmsCode -> ${toJson(sendSmsCode)}")
    var result: String? = null
    if (sendSmsCode.success && sendSmsCode.data != null) {
        val smsCode = sendSmsCode.data
        result = smsCode?.emailcode_key
    } else {
        // Code "400617" shows the send-too-often message; any other failure shows the server's
        // msg, or the no-network text when msg is null.
        val msg = when (sendSmsCode.code) {
            "400617" -> getString(R.string.send_messages_frequently)
            else -> sendSmsCode.msg ?: getString(R.string.no_network_tip)
        }
        ToastUtils.showLong(msg)
    }
    return result
}
