/*
 * Wraps the QtConfigure/QtTrackAgent analytics SDK. preInitTracker and initTracker configure it
 * with an app key and the channel name, and most remaining methods each report one named event.
 * Every event passes through uploadTrack, which adds debug and login fields and sends the map
 * against the current top activity. onProfileSign ties the analytics profile to the logged-in user
 * and also reports a profile event built from LoginUtils.loginState.
 */
package com.zennorix.acc.tools

import android.app.Application
import android.content.Context
import com.zennorix.acc.login.LoginUtils
import com.blankj.utilcode.util.ActivityUtils
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.commonsdk.QtConfigure

object Tracker {
    private const val TAG = "Tracker"

    fun preInitTracker(application: Application) {
        // The custom domain is set before preInit, so it is already in place when
        // pre-initialization runs.
        QtConfigure.setCustomDomain("https://quicktracking-api.example",null)

        QtConfigure.preInit(
            application,
            "YOUR_QT_APP_KEY",
            ChannelUtils.getChannelName()
        )
    }

    fun initTracker(application: Application) {
        QtConfigure.init(
            application,
            "YOUR_QT_APP_KEY",
            ChannelUtils.getChannelName(),
            1,
            ""
        )
        QtTrackAgent.enableFragmentPageCollection(true)
        QtConfigure.setLogEnabled(false)

    }
    fun killProcess(context: Context) {
        QtTrackAgent.onKillProcess(context)

    }
    /**
     * On sign-in the profile is bound to the user id first. If loginState holds no user info, the
     * function returns after that and no profile event is sent.
     */
    fun onProfileSign(loginState: Boolean) {
        if (loginState) {
            QtTrackAgent.onProfileSignIn(LoginUtils.getUserId())
            val userinfo = LoginUtils.loginState.value
            if (userinfo == null) {
                return
            }
            val eventMap= mutableMapOf<String,Any>()
            eventMap["account_token"] = ""
            eventMap["userId"] = userinfo.userId ?: ""
            eventMap["mail"] = userinfo.mail ?: ""
            // String templating prints a null part as the text null, so a null country code with
            // number 123 yields "null 123".
            eventMap["mobile"] = "${userinfo.countryCode} ${userinfo.mobileNum}"
            eventMap["nickname"] = userinfo.nickname?:""
            eventMap["sex"] = userinfo.sex_2
            eventMap["isVip"] = userinfo.isVip

            // The escaped dollars make the event key the literal text $$_user_profile.
            uploadTrack("\$\$_user_profile", eventMap)
        } else {
            QtTrackAgent.onProfileSignOff()
        }

    }
    /**
     * The country property is registered against whatever activity is currently on top.
     */
    fun registerGlobalProperties(country: String) {
        XLog.d(TAG, "registerGlobalProperties："+country)
        QtTrackAgent.registerGlobalProperties(
            ActivityUtils.getTopActivity(),
            mapOf("country" to country)
        )
    }

    /**
     * When a map is given, it is the caller's own object that gets the extra keys, so h5Track
     * callers see debug and login added to their HashMap. A null map is replaced by a fresh one.
     */
    private fun uploadTrack(eventKey: String?, eventMap: MutableMap<String, Any>? = null) {
        val eventMap1 = eventMap ?: mutableMapOf()
        eventMap1["debug"] = false
        // The flag is 1 when the user is not logged in and 0 when logged in.
        eventMap1["login"] = if (!LoginUtils.isLogin()) 1 else 0
        QtTrackAgent.onEventObject(ActivityUtils.getTopActivity(), eventKey, eventMap1)
    }

    /**
     * Lets H5 pages report arbitrary event keys through the same path as native events, with the
     * same added fields.
     */
    fun h5Track(eventKey: String, eventMap : HashMap<String,Any>){
        uploadTrack(eventKey,eventMap)
    }

    //首页页面浏览
    fun home() {
        uploadTrack("home")
    }

    //首页卡片点击
    fun accelerateClick(type: String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["type"] = type
        uploadTrack("accelerate_click", eventMap)
    }

    //登录页展示
    fun loginShow() {
        uploadTrack("login_show")
    }

    //登陆点击
    fun loginClick(login_method: String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["login_method"] = login_method
        uploadTrack("login_click", eventMap)
    }

    //    登陆成功
    fun loginSuccess(login_method: String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["login_method"] = login_method
        uploadTrack("login_success", eventMap)
    }

    //    授权弹窗展示
    fun authorizationShow(type: String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["type"] = type
        uploadTrack("authorization_show", eventMap)
    }

    //    首页点击加速开始
    fun accelerateStart() {
        uploadTrack("accelerate_start")
    }

    //    加速成功
    fun accelerateSuccess() {
        uploadTrack("accelerate_success")
    }

    //   线路选择开始点击
    fun lineClick(accerate: Int) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["accerate"] = accerate
        uploadTrack("line_click", eventMap)
    }

    //    线路选中
    fun lineSelect(line: String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["line"] = line
        uploadTrack("line_select", eventMap)
    }

    //    加速页点击加速关闭
    fun accelerateStop() {
        uploadTrack("accelerate_stop")
    }

    //    付费页展示
    fun paymentShow(case:String) {

        val eventMap = mutableMapOf<String, Any>()
        eventMap["case"] = case
        // Records 1 if the user is already a VIP when the payment page shows, else 0; pay uses the
        // same rule.
        eventMap["purchased"] = if (LoginUtils.isVip()) 1 else 0

        uploadTrack("payment_show",eventMap)
    }

    // 游戏点弹窗展示
    fun gamepayDialog() {
        uploadTrack("gamepay_dialog")
    }

    // 支付点击
    fun pay(price_id:String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["price_id"] = price_id
        eventMap["purchased"] = if (LoginUtils.isVip()) 1 else 0

        uploadTrack("pay",eventMap)
    }

    // 支付成功
    fun paySuccess(price_id:String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["price_id"] = price_id

        uploadTrack("pay_success",eventMap)
    }

    // 加速失败
    fun accelerateFailed(error_code:String, detail:String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["error_code"] = error_code
        eventMap["detail"] = detail

        uploadTrack("accelerate_failed",eventMap)
    }

    // 展示邀请赚钱分享弹窗
    fun accInviteShare() {
        uploadTrack("invite_dialog_show")
    }

    // 点击分享平台
    fun accInviteShareClick(value:String) {
        val eventMap = mutableMapOf<String, Any>()
        eventMap["channel"] = value

        uploadTrack("send_invitation",eventMap)
    }

}
