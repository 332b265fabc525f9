/*
 * Holds a debug name and value, with an action that defaults to NONE.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.enums.DebugAction

data class DebugInfoBean(val name: String, val value: String, val action: DebugAction = DebugAction.NONE)
