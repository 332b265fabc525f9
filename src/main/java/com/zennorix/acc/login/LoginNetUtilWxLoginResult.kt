/*
 * Puts bilinCode into a one-entry map under "bilin_code" and returns the wxLogin response
 * unchanged, without checking it.
 */
package com.zennorix.acc.login

import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BResponse

suspend fun LoginNetUtil.wxLoginResult(bilinCode: String): BResponse<UserBean> {
    val map = mapOf(
        "bilin_code" to bilinCode
    )
    return Api.apiService.wxLogin(map)
}
