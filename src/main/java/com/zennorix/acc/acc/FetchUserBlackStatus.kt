/*
 * Queries the logged-in user's blacklist status through the API service, passing the current login
 * token.
 */
package com.zennorix.acc.acc

import com.zennorix.acc.bean.UserStatusX
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.net.BResponse

/**
 * fetchUserBlackStatus 查询用户黑名单状态
 */
suspend fun fetchUserBlackStatus(): BResponse<UserStatusX> {
    return Api.apiService.userBlackStatus(LoginUtils.getToken())
}
