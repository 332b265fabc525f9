/*
 * Exposes the device manufacturer through a () -> String function object.
 */
package com.zennorix.acc.login

import com.blankj.utilcode.util.DeviceUtils

internal object ManufacturerProvider : () -> String {
    override fun invoke(): String = DeviceUtils.getManufacturer()
}
