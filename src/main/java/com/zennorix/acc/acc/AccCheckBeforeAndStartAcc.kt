/*
 * Runs the checks that must pass before acceleration starts, in this order: login, network region,
 * then a user-status lookup. When the checks pass, it hands off to
 * AccManager.checkAccGameAndStartAcc. Each denial calls one of the notify helpers with both
 * callbacks on the main dispatcher and ends the function. The region response is cached in memory
 * before the region check. The status lookup is capped at 3000 ms, and a timeout or missing data
 * is treated like status 0.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 加速接口校验
 */
internal suspend fun accCheckBeforeAndStartAcc(
    context: Context,
    preconditionCompleted: (Boolean) -> Unit,
    accGameInfo: GameInfo,
    startAccCall: (Boolean) -> Unit,
) {
    // 判断是否登录
    XLog.i("AccManager", "1.判断登录")
    XLog.i("AccManager", "login = ${LoginUtils.isLogin()} , userId = ${LoginUtils.getUserId()}")
    if (!LoginUtils.isLogin()) {
        XLog.i("AccManager", "not login , goto acc login")
        // The login screen is only opened here; the callbacks are told of the denial at once, and
        // the return skips every later check.
        ActivityUtils.startActivity(LoginActivity::class.java)

        withContext(Dispatchers.Main) {
            notifyAccDenied(preconditionCompleted, startAccCall)
        }
        return
    }
    XLog.i("AccManager", "login pass")

    //地区判断
    XLog.i("AccManager", "2.地区判断")
    val netRegionResp = Api.apiService.checkNetRegion() //得到代理区域。
    // The result is cached before the SWITCH_CHECKER_IP test, so it is stored even when the region
    // check is skipped.
    CacheMemoryStaticUtils.put("CACHE_ENT_REGION", netRegionResp.data) //缓存区域结果。
    // 开关 SWITCH_CHECKER_IP 打开时跳过地区判断
    if (!CacheMemoryStaticUtils.get("SWITCH_CHECKER_IP", false)) {
        XLog.i("AccManager", "Geo netRegion: ${netRegionResp.data}")
        // Only regionCode 1 blocks acceleration; null data or any other code falls through to the
        // status check.
        if (netRegionResp.data?.regionCode == 1) {
            XLog.i("AccManager", "acc area not supported")
            // 地区不支持加速的提示
            ConfirmDialog(context)
                .setTitle(getString(R.string.acc_use_tip))
                .setMessage(getString(R.string.acc_use_region))
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setNegativeButtonVisible(false)
                .setPositiveClickListener(
                    getString(R.string.i_know),
                    emptyPopupCallback
                )
                .show()
            // The callbacks are notified as soon as the dialog is shown, not when the user taps
            // the button.
            withContext(Dispatchers.Main) {
                notifyAccDeniedCancel(preconditionCompleted, startAccCall)
            }
            return
        }
    }

    //校验黑白名单

    XLog.i("AccManager", "校验黑白名单")
    // If the IO call takes longer than 3000 ms, for example 3500 ms, the block is cancelled and
    // result becomes null.
    var result = withTimeoutOrNull(3000L) {
        withContext(Dispatchers.IO) {
            XLog.i("AccManager","checkUserStatus start")
            Api.apiService.checkUserStatus(LoginUtils.getUserId())
        }
    }
    // 超时或无数据时，直接去加速
    if (result?.data == null) {
        XLog.i("AccManager", "result.data.userStatus = 0 ，直接去加速")
        AccManager.checkAccGameAndStartAcc(context, preconditionCompleted, accGameInfo, startAccCall)
        return
    }
    // Data was checked for null above, so the !! reads only re-read the same response.
    when (result!!.data!!.userStatus) {
        0 -> {
            XLog.i("AccManager", "result.data.userStatus = 0 ，直接去加速")
            AccManager.checkAccGameAndStartAcc(context, preconditionCompleted, accGameInfo, startAccCall)
            return
        }

        // No return is needed here, because the when is the last statement of the function.
        1 -> {
            XLog.i("AccManager", "result.data.userStatus = 1 ，被禁止登录")
            ToastUtils.showLong(
                R.string.do_not_log_in
            )
            withContext(Dispatchers.Main) {
                notifyAccDeniedDismiss(preconditionCompleted, startAccCall)
            }
        }

        2 -> {
            XLog.i("AccManager", "result.data.userStatus = 2 ，禁止未付费加速")
            // Status 2 blocks only users who are not VIP; a VIP user goes on to start acceleration
            // as with status 0.
            if (!LoginUtils.isVip()) {
                // 未VIP， 跳转会员购买页
                XLog.i("AccManager", "触发付费加速提示")
                Tracker.paymentShow("intro")
                WebActivity.startMember(context)
                withContext(Dispatchers.Main) {
                    // The member page has already been opened, so the denial reported here is the
                    // retry variant rather than the cancel variant.
                    notifyAccDeniedRetry(preconditionCompleted, startAccCall)
                }
            } else {
                //已经购买，直接去加速
                AccManager.checkAccGameAndStartAcc(
                    context,
                    preconditionCompleted,
                    accGameInfo,
                    startAccCall
                )
            }
        }
        3 -> {
            XLog.i("AccManager", "result.data.userStatus = 3 ， 触发刷量防御")
            withContext(Dispatchers.Main) {
                // Status 3 hands the game and both callbacks to the robot verification step
                // instead of notifying a result here.
                showRobotVerify(context, preconditionCompleted, accGameInfo, startAccCall)
            }

        }

        else -> {
            XLog.i("AccManager", "result.data.userStatus = ${result.data!!.userStatus}, 其他类型")
            // Any unknown status code is treated like 0 and goes on to start acceleration.
            AccManager.checkAccGameAndStartAcc(context, preconditionCompleted, accGameInfo, startAccCall)
        }
    }
}
