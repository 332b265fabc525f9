/*
 * Requests a phone verification code with the captcha result attached and returns the server's
 * code key, or null after a toast on failure.
 */
package com.zennorix.acc.login

import com.zennorix.acc.R
import com.zennorix.acc.bean.GeeTestSuccessResponse
import com.zennorix.acc.ext.extractBaseVersion
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

suspend fun LoginNetUtil.sendPhoneSmsCodeRequest(
    geeTestSuccessResponse: GeeTestSuccessResponse?,
    randStr: String,
    ticket: String,
    loginText: String,
    code: String?
): String? {
    // Without a captcha result nothing is sent, and null comes back with no toast.
    if (geeTestSuccessResponse == null) return null
    val map = mutableMapOf<String, Any>()
    if (randStr.isNotEmpty()) {
        map["rand_str"] = randStr
    }
    if (ticket.isNotEmpty()) {
        map["behavior_ticket"] = ticket
    }
    map["phone"] = loginText
    // A null country code falls back to "86".
    map["country_code"] = code ?: "86"
    // The four captcha fields are copied from the GeeTest result as they stand.
    map["lot_number"] = geeTestSuccessResponse.lotNumber
    map["pass_token"] = geeTestSuccessResponse.passToken
    map["gen_time"] = geeTestSuccessResponse.genTime
    map["captcha_output"] = geeTestSuccessResponse.captchaOutput
    map["client_version"] = "2.1.5".extractBaseVersion()
    val sendSmsCode = Api.apiService.sendPhoneCode(map)
    XLog.d(TAG, "sendSmsCode -> ${toJson(sendSmsCode)}")
    var result: String? = null
    // Success needs both the success flag and non-null data; a null smscode_key still yields null,
    // with no toast shown.
    if (sendSmsCode.success && sendSmsCode.data != null) {
        val smsCode = sendSmsCode.data
        result = smsCode?.smscode_key
    } else {
        val msg = when (sendSmsCode.code) {
            "400617" -> getString(R.string.send_messages_frequently)
            else -> sendSmsCode.msg ?: getString(R.string.no_network_tip)
        }
        ToastUtils.showLong(msg)
    }
    return result
}
