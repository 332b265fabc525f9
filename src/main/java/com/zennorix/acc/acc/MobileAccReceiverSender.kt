/*
 * Builds and sends the broadcasts that MobileAccReceiver decodes. Each method creates an Intent
 * with action BROADCAST_ACTION_SERVICE, limits delivery to the "com.zennorix.acc" package, and
 * sets the type extra the receiver switches on. It then attaches the GameInfo under
 * "GAME_INFO_EXTRA" along with any branch-specific extras, and calls sendBroadcast. Exceptions are
 * caught and logged without the exception itself, so callers never learn that a send failed.
 */
package com.zennorix.acc.acc

import android.content.Context
import android.content.Intent
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.tools.XLog

object MobileAccReceiverSender {
    private const val TAG = "MobileAccReceiverSender"
    fun sendBroadcast(ctx: Context, gameInfo: GameInfo) {
        try {
            val intent = Intent()
            intent.action = BROADCAST_ACTION_SERVICE
            // setPackage restricts delivery to receivers in that package instead of every app
            // listening for the action.
            intent.setPackage("com.zennorix.acc")
            intent.putExtra(BROADCAST_ACTION_TYPE, BROADCAST_ACTION_GAME_STATE)
            // The receiver reads this back with getSerializableExtra under the same literal key,
            // so both ends must keep the key string in step.
            intent.putExtra("GAME_INFO_EXTRA", gameInfo)
            ctx.sendBroadcast(intent)
            XLog.i(TAG, "发送广播 ${gameInfo.id} ${gameInfo.gameState}")
        } catch (e: Exception) {
            XLog.e(TAG, "广播发送失败 [sendBroadcast] $gameInfo")
        }
    }

    fun sendEngineError(ctx: Context, game: GameInfo, errorMsg: String) {
        try {
            val intent = Intent()
            intent.action = BROADCAST_ACTION_SERVICE
            intent.setPackage("com.zennorix.acc")
            intent.putExtra(BROADCAST_ACTION_TYPE, BROADCAST_ACTION_ENGINE_ERROR)
            intent.putExtra(BROADCAST_ACTION_ENGINE_ERROR_MSG, errorMsg)
            intent.putExtra("GAME_INFO_EXTRA", game)
            ctx.sendBroadcast(intent)
            XLog.i(TAG, "发送广播 [sendEngineError] ${game.id} ${game.gameState}")
        } catch (e: Exception) {
            XLog.e(TAG, "广播发送失败 [sendEngineError] $game")
        }
    }

    /**
     * With the default type 2, the receiver toasts and posts AccFailEvent. Passing 1 only records
     * the report through AccManager.pushAccBuried.
     */
    fun accReport(ctx: Context, game: GameInfo, errCode: Int, errMsg: String, type: Int = 2) {
        try {
            val intent = Intent()
            intent.action = BROADCAST_ACTION_SERVICE
            intent.setPackage("com.zennorix.acc")
            intent.putExtra(BROADCAST_ACTION_TYPE, BROADCAST_ACTION_ACC_REPORT)
            intent.putExtra(BROADCAST_ACTION_ACC_REPORT_TYPE, type)
            intent.putExtra(BROADCAST_ACTION_ACC_REPORT_ERR_CODE, errCode)
            intent.putExtra(BROADCAST_ACTION_ACC_REPORT_ERR_MSG, errMsg)
            intent.putExtra("GAME_INFO_EXTRA", game)
            ctx.sendBroadcast(intent)
            XLog.i(TAG, "发送广播 [accReport] ${game.id} ${game.gameState}")
        } catch (e: Exception) {
            XLog.e(TAG, "广播发送失败 [accReport] $game")
        }
    }

    /**
     * The receiver ignores the game for this type and only calls Tracker.accelerateStop.
     */
    fun sendEngineStop(ctx: Context, game: GameInfo) {
        try {
            val intent = Intent()
            intent.action = BROADCAST_ACTION_SERVICE
            intent.setPackage("com.zennorix.acc")
            intent.putExtra(BROADCAST_ACTION_TYPE, BROADCAST_ACTION_ENGINE_STOP)
            intent.putExtra("GAME_INFO_EXTRA", game)
            ctx.sendBroadcast(intent)
            XLog.i(TAG, "发送广播 [sendEngineError] ${game.id} ${game.gameState}")
        } catch (e: Exception) {
            XLog.e(TAG, "广播发送失败 [sendEngineError] $game")
        }
    }

    /**
     * 正常停止加速
     */
    fun sendNormalStopAcc(ctx: Context, game: GameInfo, accTime: Long) {
        try {
            val intent = Intent()
            intent.action = BROADCAST_ACTION_SERVICE
            intent.setPackage("com.zennorix.acc")
            intent.putExtra(BROADCAST_ACTION_TYPE, MOBILE_SERVICE_ACC_NORMAL_STOP)
            intent.putExtra("GAME_INFO_EXTRA", game)
            // Becomes the time value of AccNormalEndEvent on the receiving side.
            intent.putExtra(ACC_TIME_EXTRA, accTime)
            ctx.sendBroadcast(intent)
            XLog.i(TAG, "发送广播 [sendNormalStopAcc] id:${game.id} gameState:${game.gameState} accTime:$accTime")
        } catch (e: Exception) {
            XLog.e(TAG, "广播发送失败 [sendNormalStopAcc] $game")
        }
    }

    fun sendGameNormalState(ctx: Context, game: GameInfo) {
        // This mutates the caller's object, so game.gameState is still 5 after the call returns.
        // The receiver saves state 5 through GameTools, but because 5 is not 6 it does not count a
        // success.
        game.gameState = 5
        sendBroadcast(ctx, game)
    }
}
