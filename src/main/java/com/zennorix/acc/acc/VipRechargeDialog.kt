/*
 * Shows the reminder dialog that asks the user to recharge. The recharge button waits for payment
 * through GoRechargeListener, and the cancel button ends the flow through CancelAccListener.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils

internal class VipRechargeDialog(
    private val context: Context,
    private val preconditionCompleted: (isVip: Boolean) -> Unit,
    private val accGameInfo: GameInfo,
    private val startAccCall: (success: Boolean) -> Unit,
) {
    /**
     * A null firstPayTime, including when no user is loaded, selects the first-time guidance text;
     * otherwise the expiry text is shown.
     */
    fun show() {
        // The positive button does not dismiss the dialog, so it stays open during payment until
        // VipStateCallback closes it.
        ConfirmDialog(context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setTitle(getString(R.string.reminder))
            .setMessage(getString(if (LoginUtils.loginState.value?.firstPayTime == null) R.string.gecharge_guidance_first else R.string.gecharge_guidance_expire))
            .setPositiveClickListener(
                getString(R.string.go_recharge),
                GoRechargeListener(context, preconditionCompleted, accGameInfo, startAccCall)
            ).setPositiveBeforeDismiss(false)
            .setNegativeListener(call = CancelAccListener(preconditionCompleted, startAccCall))
            .show()
    }
}
