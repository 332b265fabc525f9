/*
 * Mutable holder for an order number, a status string and an integer status remark, all nullable.
 */
package com.zennorix.acc.tools.pay

data class WebPayResponse(
    var orderNo: Int?,
    var status: String?,
    var statusRemark: Int?
)
