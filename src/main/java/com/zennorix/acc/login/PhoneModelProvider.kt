/*
 * Exposes the device model name through a () -> String function object.
 */
package com.zennorix.acc.login

import com.blankj.utilcode.util.DeviceUtils

internal object PhoneModelProvider : () -> String {
    override fun invoke(): String = DeviceUtils.getModel()
}
