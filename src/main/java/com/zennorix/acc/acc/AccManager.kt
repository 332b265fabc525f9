/*
 * Runs the checks that must pass before acceleration starts, and holds helpers used along that
 * path. checkAccBeforeAndStartAcc waits for VPN permission and only then moves on to
 * accCheckBeforeAndStartAcc. checkAccGameAndStartAcc asks the user before switching away from a
 * game that is still accelerating; otherwise it goes on to beforeAccVipCheck. The caller's two
 * callbacks, preconditionCompleted and startAccCall, are passed down through every step so that
 * whichever step ends the flow can report back.
 */
package com.zennorix.acc.acc

import android.app.Activity
import android.content.Context
import android.net.VpnService
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.bean.AccQueue
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getInt
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

object AccManager {
    private const val TAG = "AccManager"
    fun checkAccBeforeAndStartAcc(
        type: String,
        context: Context,
        accGameInfo: GameInfo,
        preconditionCompleted: (success: Boolean) -> Unit,
        startAccCall: (success: Boolean) -> Unit
    ) {
        XLog.i(TAG, "${TAG}.checkAccBeforeAndStartAcc , type = $type")
        Tracker.accelerateStart()
        // The VPN permission wait and the login, region and user status checks run on IO; the
        // checks switch to Main for their callbacks.
        MainScope().launch(Dispatchers.IO) {
            // 1.检测VPN权限
            val isVpnGranted =
                suspendCancellableCoroutine<Boolean> { continuation -> reqVpnPermission { continuation.resume(it) } }
            // Without permission, the failure is recorded with CONFIG_INIT_ERROR and only
            // preconditionCompleted is told false; startAccCall is not called on this path.
            if (!isVpnGranted) {
                pushAccBuried(accGameInfo, getString(R.string.no_vpn_permission), AccStatusCode.CONFIG_INIT_ERROR)
                preconditionCompleted.invoke(false)
                return@launch
            }
            // 2.权限通过后检测是否有游戏在加速
            accCheckBeforeAndStartAcc(context, preconditionCompleted, accGameInfo, startAccCall)
        }
    }


    internal fun checkAccGameAndStartAcc(
        context: Context,
        preconditionCompleted: (isConfirmed: Boolean) -> Unit,
        accGameInfo: GameInfo,
        startAccCall: (success: Boolean) -> Unit
    ) {
        XLog.i(TAG, "checkAccGameAndStartAcc ， accGameInfo = ${accGameInfo.appGameType}")
        // A cached last game means another game is still being accelerated, so the user has to
        // confirm a switch.
        val lastGameInfo = AccDiskCacheTools.getLastAccGame()
        // 有游戏在加速
        if (lastGameInfo != null) {
            XLog.i(TAG, "当前有游戏在加速  ${lastGameInfo.title}")
            // Back press and outside touch cannot close this dialog, so the flow only continues
            // through one of its buttons; an appGameType of "2" picks the first title and message,
            // and any other value picks the second.
            ConfirmDialog(context)
                .setTitle(getString(if (lastGameInfo.appGameType == "2") R.string.acc_dlg_switch_game_title else R.string.acc_dlg_switch_game_title2))
                .setMessage(getString(if (lastGameInfo.appGameType == "2") R.string.acc_dlg_switch_game_content else R.string.acc_dlg_switch_game_content2))
                .setPositiveClickListener(
                    getString(R.string.one_click_switch),
                    AccGameConfirmLambda(
                        context,
                        preconditionCompleted,
                        accGameInfo,
                        startAccCall
                    )
                )
                .setNegativeListener(call = AccGameCancelLambda(preconditionCompleted, startAccCall))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .show()
        } else {
            XLog.i(TAG, "当前没有游戏在加速 进入一下步")
            MainScope().launch(Dispatchers.IO) { beforeAccVipCheck(accGameInfo, preconditionCompleted, context, startAccCall) }
        }
    }

    /**
     * Reads all three queue settings from one settings request and resumes once; a missing data
     * list or an absent key leaves the defaults of 0 and empty strings.
     */
    internal suspend fun fetchQueueConfig(): AccQueue = suspendCancellableCoroutine { continuation ->
        var isQueueSwitchOpen = 0
        var queueNumber = ""
        var queueTime = ""
        Api.apiService.fetchSetting(mapOf("key_name" to "queue_switch,queue_count,queue_time")).data?.run {
            for (service in this) {
                // queue_switch arrives as a Double and is truncated, so 1.0 becomes 1; a value of
                // any other type, or a count or time that is not a String, falls back to its
                // default.
                when (service.key) {
                    "queue_count" -> queueNumber = service.value as? String ?: ""
                    "queue_switch" -> isQueueSwitchOpen = (service.value as? Double)?.toInt() ?: 0
                    "queue_time" -> queueTime = service.value as? String ?: ""
                }
            }
        }
        continuation.resume(AccQueue(isQueueSwitchOpen, queueNumber, queueTime))
    }

    /**
     * Fire and forget: the request runs in a new coroutine on IO, so the caller never waits for it
     * or sees its result.
     */
    fun pushAccBuried(
        accGameInfo: GameInfo,
        errorMsg: String,
        errorCode: Int,
        type: Int = 2
    ) {
        XLog.i(
            TAG,
            "pushAccBuried errorMsg:${errorMsg} errorCode:${errorCode} type=${type}"
        )
        MainScope().launch(
            Dispatchers.IO
        ) {
            pushAccBuriedRequest(
                type,
                accGameInfo,
                errorCode,
                errorMsg
            )
        }
    }

    internal fun starVpnService(
        context: Context,
        accGameInfo: GameInfo,
        accDns: List<String>,
        engineConfig: String,
    ) {
        XLog.i(TAG, "starVpnService")
        // context must be an Activity because the cast is unchecked; a destroyed or finishing one
        // ends the call before any permission request.
        if ((context as Activity).run { isDestroyed || isFinishing }) {
            XLog.i(TAG, "starVpnService , activity is destroyed or finishing")
            return
        }
        // 1.拿到VPN权限
        reqVpnPermission(context,
            StarVpnServiceCallback(context,accGameInfo,accDns,engineConfig))
    }

    internal fun reqVpnPermission(
        context: Context = ActivityUtils.getTopActivity(),
        call: (success: Boolean) -> Unit
    ) {
        XLog.i(TAG, "reqVpnPermission")
        Tracker.authorizationShow("VPN")
        val intent = VpnService.prepare(context)
        // prepare returns null when the app already holds VPN consent, so the callback fires at
        // once with true; otherwise the consent intent is launched through a BaseActivity and its
        // result goes to ReqVpnPermissionCallback.
        if (intent == null) {
            call.invoke(true)
        } else {
            (context as? BaseActivity<*>)?.launchVpnPermission(intent, ReqVpnPermissionCallback(call))
        }
    }

    /**
     * Created lazily on first access, after which the same instance is returned, so any field
     * change one caller makes is seen by all others.
     */
    val autoNode: AccNode.SpeedNode by lazy {
        AccNode.SpeedNode(0).apply {
            lineId = "0"
            lineTitleAlias = getString(R.string.auto_line_node)
            isHighSpeed = true
        }
    }
}
