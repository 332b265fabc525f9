/*
 * Runs when the user accepts the retry dialog. It asks for VPN permission again and sends the
 * result to VpnPermissionResultCallback, so a second refusal does not reopen the dialog.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.db.entity.GameInfo
import com.lxj.xpopup.core.BasePopupView

internal class VpnPermissionDialogPositiveClick(
    private val context: Context,
    private val accGameInfo: GameInfo,
    private val accDns: List<String>,
    private val engineConfig: String
) : (BasePopupView) -> Unit {
    override fun invoke(it: BasePopupView) {
        AccManager.reqVpnPermission(
            context, VpnPermissionResultCallback(
                context, accGameInfo, accDns, engineConfig
            )
        )
    }
}
