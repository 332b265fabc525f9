/*
 * Popup callback that confirms a new acceleration. It force-stops the running VPN service, reports
 * the precondition as false, and then runs the VIP check on the IO dispatcher.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.tools.XLog
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 确认加速
 */
internal class AccGameConfirmLambda(
    private val context: Context,
    private val preconditionCompleted: (Boolean) -> Unit,
    private val accGameInfo: GameInfo,
    private val startAccCall: (Boolean) -> Unit,
) : (BasePopupView) -> Unit {
    override fun invoke(it: BasePopupView) {
        //停掉当前的加速
        BLVpnService.forceStop(context)
        preconditionCompleted(false)
        XLog.i("AccManager", "4.判断vip")
        // A new MainScope is created on each click and not kept, so nothing here can cancel the
        // launched check.
        MainScope().launch(Dispatchers.IO) { beforeAccVipCheck(accGameInfo, preconditionCompleted, context, startAccCall) }
    }

}
