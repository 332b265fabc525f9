/*
 * Describes one list row as a mutable holder: a required int title plus optional id, icon, text,
 * styling, line, padding and switch flags. Nullable booleans stay null until set, and switchChange
 * is an optional callback that receives a Boolean.
 */
package com.zennorix.acc.bean

class CommonItemX(var title: Int) {

    var id: Int? = null
    var icon: Int? = null
    var des: String? = null

    var content: String? = null
    var contentTextStyle: TextStyle? = null
    var redTip: String? = null
    var isRight: Boolean? = null
    var isNewVersion: Boolean? = null
    var isTopLine: Boolean? = null
    var isBottomLine: Boolean? = null
    var isSwitch: Boolean? = null
    var isTopPadding: Boolean? = null
    var isBottomPadding: Boolean? = null
    var isLoginState: Boolean = false
    var switchChange: ((Boolean) -> Unit)? = null
    var iconParam:Int? = null

    var isFooter: Boolean = false

    /**
     * Holds the text styling for a row. Every attribute except isBold may be null, and the
     * paddings are set after construction.
     */
    class TextStyle(
        var textColor: Int?,
        var textSize: Int?,
        var textBackground: Int?,
        var isBold: Boolean = false,
    ) {
        var leftPadding: Int? = null
        var rightPadding: Int? = null
    }

    companion object{
        const val DEBUG_TITLE_ID = 20240306
        const val INVITE_ITEM_ID = 20250618
    }
}
