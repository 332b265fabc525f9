/*
 * Reports whether BLVpnService is running through ServiceUtils; any exception from that lookup is
 * printed and read as not running.
 */
package com.zennorix.acc.acc

import com.blankj.utilcode.util.ServiceUtils

object BLVpnServiceUtils {
    /**
     * 判断某个服务是否正在运行的方法
     *
     */
    fun vpnServiceIsRunning(): Boolean {
        try {
            if (ServiceUtils.isServiceRunning(BLVpnService::class.java)) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
