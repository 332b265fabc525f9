/*
 * Runs when the user declines the retry dialog. It sets gameState to 5 on the shared GameInfo in
 * place, posts that same object on GuavaBus, and then reports CONFIG_INIT_ERROR.
 */
package com.zennorix.acc.acc

import com.zennorix.acc.bus.GuavaBus
import com.zennorix.acc.db.entity.GameInfo
import com.lxj.xpopup.core.BasePopupView

internal class VpnPermissionDialogNegativeClick(private val accGameInfo: GameInfo) :
    (BasePopupView) -> Unit {
    override fun invoke(it: BasePopupView) {
        // 用户拒绝VPN授权时，更新游戏状态并通知
        GuavaBus.post(accGameInfo.apply {
            gameState = 5
        })
        AccManager.pushAccBuried(accGameInfo, "用户禁止VPN授权", AccStatusCode.CONFIG_INIT_ERROR)
    }
}
