/*
 * Groups AccNodeBean items under a name, with a collapsed-by-default expanded flag.
 */
package com.zennorix.acc.bean

data class AccNodeGroup(
    var groupName: String,
    var nodeList: List<AccNodeBean>,
    var isExpanded: Boolean = false
):AccNodeBase(groupName,0)
