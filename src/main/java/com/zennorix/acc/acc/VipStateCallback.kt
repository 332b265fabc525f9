/*
 * Receives login state updates after a recharge and resumes the acceleration flow once the user is
 * VIP.
 */
package com.zennorix.acc.acc

import android.content.Context
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.db.entity.GameInfo
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class VipStateCallback(
    private val popup: BasePopupView,
    private val preconditionCompleted: (isVip: Boolean) -> Unit,
    private val context: Context,
    private val accGameInfo: GameInfo,
    private val startAccCall: (success: Boolean) -> Unit,
) : (UserBean?) -> Unit {
    /**
     * A null user or a non-VIP state does nothing, so the callback keeps waiting for later
     * updates. On VIP, the dialog closes first, then the caller is told true and fetchAccConfig
     * continues on IO.
     */
    override fun invoke(it: UserBean?) {
        // 已是会员：关闭弹窗后继续加速
        if (it?.isVip == true) {
            popup.dismissWith {
                preconditionCompleted.invoke(true)
                MainScope().launch(Dispatchers.IO) { fetchAccConfig(startAccCall, accGameInfo, context) }
            }
        }
    }
}
