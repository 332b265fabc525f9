/*
 * Handles the answer to the first VPN permission request. If permission is granted, it starts
 * BLVpnService with the DNS list encoded as JSON. If it is refused, it shows a confirm dialog. The
 * dialog's positive button asks for permission again through VpnPermissionDialogPositiveClick. The
 * negative button marks the game refused and reports the refusal.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.XLog

internal class StarVpnServiceCallback(
    private val context: Context,
    private val accGameInfo: GameInfo,
    private val accDns: List<String>,
    private val engineConfig: String
) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        XLog.i("AccManager", "reqVpnPermission callback is : $it")
        if (it) {
            BLVpnService.start(context, accGameInfo, accDns.toJson(), engineConfig)
        } else {
            ConfirmDialog(context).setTitle(R.string.acc_proxy_permission_dlg_title.getString())
                .setMessage(R.string.acc_proxy_permission_open_tip.getString()).setPositiveClickListener(
                    R.string.acc_authorization.getString(),
                    VpnPermissionDialogPositiveClick(
                        context, accGameInfo, accDns, engineConfig
                    )
                )
                .setNegativeListener { VpnPermissionDialogNegativeClick(accGameInfo).invoke(it) }.show()
        }
    }
}
