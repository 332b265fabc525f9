/*
 * A selectable node entry that is always built at ACC_NODE_LEVEL, never at title level.
 */
package com.zennorix.acc.bean

const val ACC_NODE_LEVEL = 1

const val ACC_NODE_TITLE_LEVEL = 0

data class AccNodeBean(var nodeName: String, var select: Boolean = false) :
    AccNodeBase(nodeName, ACC_NODE_LEVEL)
