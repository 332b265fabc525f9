/*
 * Ends the flow when the user declines: both caller callbacks are told false,
 * preconditionCompleted first.
 */
package com.zennorix.acc.acc

import com.lxj.xpopup.core.BasePopupView

internal class CancelAccListener(
    private val preconditionCompleted: (isVip: Boolean) -> Unit,
    private val startAccCall: (success: Boolean) -> Unit,
) : (BasePopupView) -> Unit {
    override fun invoke(it: BasePopupView) {
        preconditionCompleted.invoke(false)
        startAccCall.invoke(false)
    }
}
