/*
 * Immutable holder for a single non-null keyType string.
 */
package com.zennorix.acc.tools.pay

data class WebOpenPage(
    val keyType: String
        // String 类型，表示关键类型
)
