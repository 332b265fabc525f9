/*
 * Exposes the device MAC address through a () -> String function object.
 */
package com.zennorix.acc.login

import com.blankj.utilcode.util.DeviceUtils

/**
 * 手机信息相关
 */
internal object PhoneMacProvider : () -> String {
    override fun invoke(): String = DeviceUtils.getMacAddress()
}
