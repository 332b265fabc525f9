/*
 * A callback taking a cancel flag. When the flag is false, it sets the fragment's selected line
 * back to the saved node. When it is true, it leaves the selection as it is.
 */
package com.zennorix.acc.ui.acc.frgament

import com.zennorix.acc.bean.AccNode

internal class AccHomeNodeRevert(
    private val fragment: AccHomeFragment,
    private val tempChannel: AccNode.SpeedNode,
) : (Boolean) -> Unit {
    override fun invoke(cancel: Boolean) {
        if (!cancel) {
            fragment.selectLine = tempChannel
        }
    }
}
