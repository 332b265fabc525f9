/*
 * Popup callback that cancels acceleration by passing false to both callbacks, precondition first.
 * It ignores the popup itself.
 */
package com.zennorix.acc.acc

import com.lxj.xpopup.core.BasePopupView

/**
 * 取消加速
 */
internal class AccGameCancelLambda(
    private val preconditionCompleted: (Boolean) -> Unit,
    private val startAccCall: (Boolean) -> Unit,
) : (BasePopupView) -> Unit {
    override fun invoke(it: BasePopupView) {
        preconditionCompleted(false)
        startAccCall(false)
    }

}
