/*
 * Shared log tags: DEFAULT_LOG is XLog's default, and the two Net tags drop head and border.
 */
package com.zennorix.acc.tools

const val DEFAULT_LOG = "BiLin"
const val Net_Request = "Net_Request"
const val Net_Response = "Net_Response"
const val Acc_Engine = "Acc_Engine"
const val UI_STACK = "UI_Stack"
