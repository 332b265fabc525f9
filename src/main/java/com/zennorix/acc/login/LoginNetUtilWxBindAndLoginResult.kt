/*
 * Passes the caller's map unchanged to the wxBindAndLogin endpoint and returns the raw response
 * without checking it.
 */
package com.zennorix.acc.login

import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BResponse

suspend fun LoginNetUtil.wxBindAndLoginResult(map: Map<String, Any>): BResponse<UserBean> {
    return Api.apiService.wxBindAndLogin(map)
}
