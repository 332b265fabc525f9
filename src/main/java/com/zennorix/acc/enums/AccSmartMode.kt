/*
 * Acceleration modes with integer codes: Smart maps to 0, ALL to 1.
 */
package com.zennorix.acc.enums

enum class AccSmartMode(val mode:Int) {
    //智能加速模式
    Smart(0),
    //全局加速模式
    ALL(1)
}
