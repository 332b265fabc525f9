/*
 * Holds a free time and a tip flag, defaulting to -1 and false.
 */
package com.zennorix.acc.bean

data class FreeTimeResult(
    val freeTime: Long = -1,
    val isShowTip: Boolean = false
)
