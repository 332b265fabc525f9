/*
 * Decides, before acceleration starts, whether the user may go ahead. VIP users, the
 * one-click-return game type and free games pass: preconditionCompleted gets true first, then
 * fetchAccConfig runs. Any other game opens a VipRechargeDialog on the main thread instead, and
 * both callbacks are handed to that dialog.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.checkTimeIntervalCur
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.XLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * beforeAccVipCheck 加速前VIP检查
 */
suspend fun beforeAccVipCheck(
    accGameInfo: GameInfo,
    preconditionCompleted: (Boolean) -> Unit,
    context: Context,
    startAccCall: (Boolean) -> Unit
) {
    val userBean = LoginUtils.loginState.value
    // A null login state counts as not VIP.
    val isVip = userBean?.isVip() == true
    if (isVip) {
        XLog.i("AccManager", "是会员")
        preconditionCompleted.invoke(true)
        fetchAccConfig(startAccCall, accGameInfo, context)
        // Returning here keeps a VIP user from ever reaching the game-type checks below.
        return
    }
    XLog.i("AccManager", "不是会员")

    if (accGameInfo.appGameType == "1") { // 一键回国
        XLog.i("AccManager", "一键回国再进行 排队判断")
        val accQueue = AccManager.fetchQueueConfig()
        if (accQueue.queueSwitch == 1 && checkTimeIntervalCur(accQueue.queueTime)) {
            XLog.i("AccManager", "一键回国 要排队 queueTime=$accQueue")
            preconditionCompleted.invoke(true)
            fetchAccConfig(startAccCall, accGameInfo, context)
        } else {
            XLog.i("AccManager", "一键回国 不排队")
            preconditionCompleted.invoke(true)
            fetchAccConfig(startAccCall, accGameInfo, context)
        }
    } else if (accGameInfo.free == "1") { // 免费游戏
        // 直接加速
        XLog.i("AccManager", "免费游戏 直接加速")
        preconditionCompleted.invoke(true)
        fetchAccConfig(startAccCall, accGameInfo, context)
    } else {
        // 充值引导
        XLog.i("AccManager", "不是免费游戏 充值引导")
        withContext(Dispatchers.Main) {
            VipRechargeDialog(context, preconditionCompleted, accGameInfo, startAccCall).show()
        }
    }
}
