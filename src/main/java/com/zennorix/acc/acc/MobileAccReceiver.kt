/*
 * Turns app-internal broadcasts into tracking calls, database and event updates, and bus events.
 * Each broadcast names its handler in the string extra under BROADCAST_ACTION_TYPE and may carry a
 * serialized GameInfo under "GAME_INFO_EXTRA". MobileAccReceiverSender builds these intents from
 * the same constants, so any key changed here must be changed there too. For some failure reports,
 * toastTip picks what the user sees from the error code.
 */
package com.zennorix.acc.acc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zennorix.acc.R
import com.zennorix.acc.bean.AccFailEvent
import com.zennorix.acc.bean.AccNormalEndEvent
import com.zennorix.acc.bean.EngineMsgReport
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getString
import com.zennorix.acc.tools.GameTools
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ToastUtils

/**
 * <p>描述:</p> 广播统一接收类
 */
const val BROADCAST_ACTION_TYPE = "BROADCAST_ACTION_TYPE"

/**
 * 游戏状态
 */
const val BROADCAST_ACTION_GAME_STATE = "BROADCAST_ACTION_GAME_STATE"

/**
 * 引擎错误
 */
const val BROADCAST_ACTION_ENGINE_ERROR = "BROADCAST_ACTION_ENGINE_ERROR"
const val BROADCAST_ACTION_ENGINE_ERROR_MSG = "BROADCAST_ACTION_ENGINE_ERROR_MSG"

/**
 * 加速服务失败原因
 */
const val BROADCAST_ACTION_ACC_REPORT = "BROADCAST_ACTION_ACC_REPORT"
/**
 * Extras for BROADCAST_ACTION_ACC_REPORT. When the type or error code is missing, the receiver
 * reads it as 1.
 */
const val BROADCAST_ACTION_ACC_REPORT_TYPE = "BROADCAST_ACTION_ACC_REPORT_TYPE"
const val BROADCAST_ACTION_ACC_REPORT_ERR_CODE = "BROADCAST_ACTION_ACC_REPORT_ERR_CODE"
const val BROADCAST_ACTION_ACC_REPORT_ERR_MSG = "BROADCAST_ACTION_ACC_REPORT_ERR_MSG"

/**
 * 加速服务 引擎断开
 */
const val BROADCAST_ACTION_ENGINE_STOP = "BROADCAST_ACTION_ENGINE_STOP"

/**
 * 服务端广播action
 */
const val BROADCAST_ACTION_SERVICE = "com.zennorix.acc.action.service"

/**
 * 加速服务 正常停止
 */
const val MOBILE_SERVICE_ACC_NORMAL_STOP = "MOBILE_SERVICE_ACC_NORMAL_STOP"

/**
 * Long extra read only by MOBILE_SERVICE_ACC_NORMAL_STOP. When missing, the receiver reads 0.
 */
const val ACC_TIME_EXTRA = "ACC_TIME_EXTRA"

class MobileAccReceiver : BroadcastReceiver() {

    /**
     * Only the type extra selects a branch; the intent action is never checked here.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The safe cast yields null when the extra is absent or is not a GameInfo. GAME_STATE and
        // ACC_REPORT then do nothing, while ENGINE_ERROR and NORMAL_STOP still post their events
        // with a null game.
        val gameInfo = intent?.getSerializableExtra("GAME_INFO_EXTRA") as? GameInfo
        XLog.i("MobileAccReceiver", "收到广播 ${intent?.getStringExtra(BROADCAST_ACTION_TYPE)}")
        // A null intent or an unknown type falls through to the empty else branch.
        when (intent?.getStringExtra(BROADCAST_ACTION_TYPE)) {
            BROADCAST_ACTION_GAME_STATE -> {
                gameInfo?.apply {
                    // Only state 6 is tracked as a success, but every state is still saved and
                    // published on the next line.
                    if (gameState == 6) {
                        Tracker.accelerateSuccess()
                    }
                    GameTools.upDateGameStateToDBAndEvent(this)
                }
            }
            BROADCAST_ACTION_ENGINE_ERROR -> {
                val errorMsg = intent.getStringExtra(BROADCAST_ACTION_ENGINE_ERROR_MSG)
                // A missing message is posted as an empty string.
                GuavaBus.post(EngineMsgReport(errorMsg ?: "", gameInfo))
            }
            BROADCAST_ACTION_ENGINE_STOP -> {
                Tracker.accelerateStop()
            }
            BROADCAST_ACTION_ACC_REPORT -> {
                gameInfo?.apply {
                    val errCode = intent.getIntExtra(BROADCAST_ACTION_ACC_REPORT_ERR_CODE, 1)
                    var errMsg = intent.getStringExtra(BROADCAST_ACTION_ACC_REPORT_ERR_MSG)
                    if (errMsg == null) {
                        errMsg = "未知"
                    }
                    val type = intent.getIntExtra(BROADCAST_ACTION_ACC_REPORT_TYPE, 1)
                    // Every report is recorded here, including type 1.
                    AccManager.pushAccBuried(gameInfo, errMsg, errCode, type)
                    // Type 1 reports are only recorded. Any other type, such as the sender's
                    // default of 2, also shows a toast and posts AccFailEvent.
                    if (type != 1) {
                        toastTip(errCode, errMsg)
                        GuavaBus.post(AccFailEvent(this, errCode, errMsg))
                    }
                }
            }
            MOBILE_SERVICE_ACC_NORMAL_STOP -> {
                val accTime = intent.getLongExtra(ACC_TIME_EXTRA, 0L)
                GuavaBus.post(AccNormalEndEvent(gameInfo, accTime))
            }
            else -> {
            }
        }
    }

    /**
     * Stays silent for ACC_SUCCESS, VIP_IS_CRASH and VPN_IS_FORCE_STOP. For example, errorCode 201
     * with message "X" toasts "X", and any other code shows the generic string resource.
     */
    private fun toastTip(errorCode: Int, errorMsg: String?) {
        if (errorCode == AccStatusCode.ACC_SUCCESS) {
            return
        }
        when (errorCode) {
            AccStatusCode.VIP_IS_CRASH, AccStatusCode.VPN_IS_FORCE_STOP -> {
                // 不Toast
            }
            201, 202 -> {
                ToastUtils.showShort(errorMsg)
            }
            else -> {
                ToastUtils.showShort(R.string.acc_other_error_tip_default.getString())
            }
        }
    }
}
