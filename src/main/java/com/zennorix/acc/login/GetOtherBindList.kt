/*
 * Fetches the third-party accounts bound to a token, returning an empty list when the response
 * carries no data.
 */
package com.zennorix.acc.login

import com.zennorix.acc.bean.OtherAccount
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog

internal suspend fun LoginNetUtil.getOtherBindListRequest(token: String?): List<OtherAccount> {
    // A null token is sent as an empty string rather than omitted.
    val response = Api.apiService.getOtherLoginList(mapOf("account_token" to (token ?: "")))
    XLog.d(TAG, "getOtherBindList -> result = ${response.toJson()}")
    return response.data ?: emptyList()
}
