/*
 * Holds a logo, name and url, none of which may be null.
 */
package com.zennorix.acc.bean

data class GameHelpBean(
    var logo:String,
    var name:String,
    var url:String
)
