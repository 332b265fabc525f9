/*
 * Handles the answer to the repeated VPN permission request. On success it starts BLVpnService
 * just as the first callback does. On refusal it does not show a dialog, and instead does the same
 * as a declined dialog: it sets gameState to 5, posts the game and reports the refusal.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.toJson

internal class VpnPermissionResultCallback(
    private val context: Context,
    private val accGameInfo: GameInfo,
    private val accDns: List<String>,
    private val engineConfig: String
) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            BLVpnService.start(context, accGameInfo, accDns.toJson(), engineConfig)
        } else {
            // 用户拒绝VPN授权时，更新游戏状态并通知
            GuavaBus.post(accGameInfo.apply {
                gameState = 5
            })
            AccManager.pushAccBuried(accGameInfo, "用户禁止VPN授权", AccStatusCode.CONFIG_INIT_ERROR)
        }
    }
}
