/*
 * Opens the robot verification dialog and gives it a callback from verifyResultCallback, which
 * carries forward the same context, game and callbacks to resume or deny acceleration.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.tools.robotcheck.RobotDialog

/**
 * showRobotVerify 机器人验证 方法
 */
fun showRobotVerify(
    context: Context,
    preconditionCompleted: (Boolean) -> Unit,
    accGameInfo: GameInfo,
    startAccCall: (Boolean) -> Unit
) {
    RobotDialog.showVerify(context, verifyResultCallback(context, preconditionCompleted, accGameInfo, startAccCall))
}
