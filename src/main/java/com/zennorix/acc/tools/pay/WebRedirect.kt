package com.zennorix.acc.tools.pay

/**
 * external is nullable, so callers must handle its absence.
 */
data class WebRedirect(
    val title: String,     // String 类型，表示标题
    val redirect: String,   // String 类型，表示重定向地址
    val external: Int?

)
