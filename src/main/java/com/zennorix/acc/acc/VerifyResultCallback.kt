/*
 * Builds the callback that receives a robot verification result. On success it reruns
 * AccManager.checkAccGameAndStartAcc with the captured arguments. On failure it reports false to
 * both callbacks, precondition first.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.db.entity.GameInfo

/**
 * verifyResultCallback 验证结果 回调
 */
fun verifyResultCallback(
    context: Context,
    preconditionCompleted: (Boolean) -> Unit,
    accGameInfo: GameInfo,
    startAccCall: (Boolean) -> Unit
): (Boolean) -> Unit {
    return { isSucc ->
        if (isSucc) {
            AccManager.checkAccGameAndStartAcc(context, preconditionCompleted, accGameInfo, startAccCall)
        } else {
            preconditionCompleted.invoke(false) // 失败
            startAccCall.invoke(false) // 失败
        }
    }
}
