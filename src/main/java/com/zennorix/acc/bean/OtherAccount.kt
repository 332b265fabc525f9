/*
 * Pairs open_type with union_info, both nullable strings, in a plain data class.
 */
package com.zennorix.acc.bean

data class OtherAccount(
    val open_type: String?,
    val union_info: String?,
)
