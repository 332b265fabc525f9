/*
 * Base for list entries that carry a display name and a level.
 */
package com.zennorix.acc.bean

abstract class AccNodeBase(
    var name: String,
    val level: Int // 0大类 1 线路
)
