/*
 * Handles the recharge button. It opens the member page and, when the context is an
 * AppCompatActivity, watches the login state so that a VipStateCallback can resume acceleration
 * once the user becomes VIP.
 */
package com.zennorix.acc.acc

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.ui.other.activity.WebActivity
import com.lxj.xpopup.core.BasePopupView

internal class GoRechargeListener(
    private val context: Context,
    private val preconditionCompleted: (isVip: Boolean) -> Unit,
    private val accGameInfo: GameInfo,
    private val startAccCall: (success: Boolean) -> Unit,
) : (BasePopupView) -> Unit {
    private var vipStateCallback: VipStateCallback? = null
    private var observing = false

    override fun invoke(v: BasePopupView) {
        // 等待充值完成回调
        (context as? AppCompatActivity)?.apply {
            vipStateCallback = VipStateCallback(
                v, preconditionCompleted, context, accGameInfo, startAccCall
            )
            // A single observer is registered; later clicks only replace the current callback.
            if (!observing) {
                observing = true
                // The observer is bound to this activity's lifecycle, so updates stop once the
                // activity is destroyed.
                LoginUtils.loginState.observe(this) { vipStateCallback?.invoke(it) }
            }
        }
        // Tracking and opening the member page happen for any context type, even when no observer
        // could be set.
        Tracker.paymentShow("game")
        //去充值
        WebActivity.startMember(context)
    }
}
