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
    override fun invoke(v: BasePopupView) {
        // 等待充值完成回调
        (context as? AppCompatActivity)?.apply {
            val vipStateCallback = VipStateCallback(
                v, preconditionCompleted, context, accGameInfo, startAccCall
            )
            // Each click adds another observer, so repeated clicks can trigger fetchAccConfig more
            // than once.
            LoginUtils.loginState.observe(this) { vipStateCallback.invoke(it) }
        }
        Tracker.paymentShow("game")
        //去充值
        WebActivity.startMember(context)
    }
}
