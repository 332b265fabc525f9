/*
 * Plain payment outcome: PayType, success flag, code and optional message.
 */
package com.zennorix.acc.bean

import com.zennorix.acc.enums.PayType

class PayStatus(
    val payType: PayType,
    val payStatus: Boolean,
    val payCode: String?,
    val payMsg: String? = null
)
