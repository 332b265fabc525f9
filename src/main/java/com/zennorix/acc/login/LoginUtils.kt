/*
 * Holds the signed-in user in observable state inherited from LoginNetUtil and answers read-only
 * questions from it: whether someone is signed in, the VIP flag and the user id. Logout stops an
 * active acceleration VPN first, then clears the state, the stored token and id, and the other
 * login provider. handleLoginExpire turns a status into a message and shows at most one dialog
 * that cannot be dismissed. Its button logs out and returns to MainActivity. updateCancelAccount
 * changes the current user in place and posts it again.
 */
package com.zennorix.acc.login

import androidx.lifecycle.LiveData
import com.zennorix.acc.R
import com.zennorix.acc.acc.AccDiskCacheTools
import com.zennorix.acc.acc.BLVpnService
import com.zennorix.acc.bean.UserBean
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.net.Status
import com.zennorix.acc.net.Status.BE_KICKED
import com.zennorix.acc.net.Status.TOKEN_EXPIRE
import com.zennorix.acc.net.Status.TO_LOGIN
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

object LoginUtils : LoginNetUtil() {

    val loginState: LiveData<UserBean> get() = privateLoginState

    /**
     * Logout clears the state with postValue, which is asynchronous, so this can still return true
     * briefly after logout.
     */
    fun isLogin() = privateLoginState.value != null

    fun isVip() = privateLoginState.value?.isVip ?: false

    /**
     * Returns an empty string, never null, when there is no user or no id.
     */
    fun getUserId() = privateLoginState.value?.userId.orEmpty()

    /**
     * 退出登录
     * @param source 调用地
     */
    public override fun logout(source: String) {
        XLog.d(TAG, "触发logout(来源${source}")
        Tracker.onProfileSign(false)
        // 加速中则先停止加速
        if (AccDiskCacheTools.isGameAccelerationActive) {
            BLVpnService.forceStop(Utils.getApp())
            logoutByCleanData()
        } else {
            logoutByCleanData()
        }
    }

    private fun logoutByCleanData(){
        // postValue lets this run from any thread; observers receive null on the next main-thread
        // dispatch.
        privateLoginState.postValue(null)
        SP.appSp.remove("USER_TOKEN")
        SP.appSp.remove("USER_ID")
        OtherLoginUtils.logout()
        XLog.d(TAG, "logoutByCleanData")
    }

    /**
     * Kept so that a repeated expiry event while the dialog is showing returns early instead of
     * stacking a second dialog.
     */
    private var handleLoginExpireDialog: ConfirmDialog? = null

    /**
     * 登录过期对话框
     */
    fun handleLoginExpire(status: Status?) {
        if (handleLoginExpireDialog?.getIsShow() == true) {
            return
        }
        // TOKEN_EXPIRE and TO_LOGIN share the expiry text, and BE_KICKED gets the kicked text; a
        // null or any other status gives null, and then no dialog is shown.
        val reason = when (status) {
            TOKEN_EXPIRE, TO_LOGIN -> {
                getString(R.string.expired_tip)
            }
            BE_KICKED -> {
                getString(R.string.be_kicked_tip)
            }
            else -> {
                null
            }
        }
        XLog.d(TAG, "handleLoginExpire -> $reason")
        reason?.let {
            // The dialog is attached to whichever activity is on top at this moment.
            handleLoginExpireDialog = ConfirmDialog(ActivityUtils.getTopActivity())
            handleLoginExpireDialog!!
                .setTitle(getString(R.string.warm_tips))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setMessage(reason)
                .setNegativeButtonVisible(false)
                .setNegativeListener {
                    logout("handleLoginExpireDialog,setNegativeListener")
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                }
                .setPositiveClickListener {
                    logout("handleLoginExpireDialog,setPositiveClickListener")
                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                    ActivityUtils.startActivity(LoginActivity::class.java)
                }.show()
        }
    }

    /**
     * 更新账号注销状态
     */
    fun updateCancelAccount(state: Boolean, cancelTime: String) {
        // Does nothing when no user is signed in.
        privateLoginState.value?.let {
            // A true state stores 2 and a false state stores 0; the same object is posted again so
            // that observers are notified.
            it.delete = if (state) 2 else 0
            it.cancelProtectTime = cancelTime
            privateLoginState.postValue(it)
        }
    }
}
