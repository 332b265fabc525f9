/*
 * Gives access to named SPUtils stores: one app-wide store that is created lazily, and one store
 * per user ID. The app store holds the current user ID and the network environment name.
 */
package com.zennorix.acc.tools

import com.zennorix.acc.net.EnvType
import com.blankj.utilcode.util.SPUtils

/**
 * 只是返回单例 SPUtils保证 了单例
 **/
object SP {

    private val appSPInstance by lazy {
        SPUtils.getInstance("APP_SP")
    }

    val appSp: SPUtils
        get() {
            return appSPInstance
        }

    fun getUserSp(userID: String): SPUtils {
        return SPUtils.getInstance(userID)
    }

    fun getCurUserSp(): SPUtils {
        val curUserId: String = appSp.getString("CUR_USERID_SP", "")
        if (curUserId.isNullOrEmpty()) {
            // A missing or empty current user ID throws here, so no store is ever opened under an
            // empty name.
            throw IllegalStateException("Unable to obtain the current user ID.没有获取到当前用户id.")
        }
        return getUserSp(curUserId)
    }

    val env: String get() {
        // Falls back to EnvType.TEST.value when no environment has been saved.
        return appSPInstance.getString("NET_ENV", EnvType.TEST.value)
    }
}
