/*
 * Login screen offering phone, email, Google, WeChat and Apple sign-in. initView sets the labels
 * and builds a privacy line with two clickable spans that open the user and privacy agreements in
 * a WebActivity. initListener routes every entry through loginShowDialog. If the privacy checkbox
 * is unchecked, that method first shows an agreement popup whose callback calls loginClick;
 * otherwise it calls loginClick directly. initData marks the last-used method from the stored
 * "loginSource" value. Google sign-in starts an activity through a result launcher, and its result
 * is handed to OtherLoginUtils.
 */
package com.zennorix.acc.login

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ActivityLoginBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.dialog.LoginPrivacyAgreementDialog
import com.zennorix.acc.ext.getColor as resColor
import com.zennorix.acc.ext.getString as resString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.string
import com.zennorix.acc.tools.SP
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.tools.XLog
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lxj.xpopup.XPopup

//登录页面
class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    override fun initView() {
        super.initView()
        binding.tvLoginTip1.text = resString(R.string.login_page_tip1)
        binding.tvLoginTip2.text = resString(R.string.login_page_tip2)
        binding.tvPhoneLogin.text = resString(R.string.phone_login_register)
        binding.tvEmailLogin.text = resString(R.string.email_login_register)
        binding.tvGoogleLogin.text = resString(R.string.google_account_login)
        binding.tvWxLogin.text = resString(R.string.one_click_login_on_wechat)
        binding.tvAppleLogin.text = resString(R.string.apple_id_login)
        //隐私协议
        SpanUtils.with(binding.tvPrivacy)
            .append(resString(R.string.login_agree_privacy))
            .setForegroundColor(resColor(R.color.color_808080))
            .append(resString(R.string.user_protocol))
            .setForegroundColor(resColor(R.color.colorPrimary))
            .setClickSpan(resColor(R.color.colorPrimary), false) {
                // Each clickable span opens its own agreement, using the same string as the page
                // title.
                WebActivity.start(this@LoginActivity,
                    resString(R.string.user_protocol),
                    NetConfig.APP_USER_PROTOCOL)
            }
            .append(resString(R.string.and))
            .setForegroundColor(resColor(R.color.color_808080))
            .append(resString(R.string.privacy_protocol))
            .setClickSpan(resColor(R.color.colorPrimary), false) {
                WebActivity.start(this@LoginActivity,
                    resString(R.string.privacy_protocol),
                    NetConfig.APP_PRIVACY_PROTOCOL)
            }.create()
        Tracker.loginShow()
    }

    override fun initListener() {
        super.initListener()
        binding.layoutPhoneLogin.setMultipleClicks {
            loginShowDialog(LoginType.PHONE)
        }
        binding.tvEmailLogin.setMultipleClicks {
            loginShowDialog(LoginType.EMAIL)
        }
        binding.tvAppleLogin.setMultipleClicks {
            loginShowDialog(LoginType.APPLE)
        }
        // Google sign-in needs Play services, so devices that lack them get a toast and no popup
        // or login.
        binding.tvGoogleLogin.setMultipleClicks {
            //检测设备是否有google谷歌的GMS服务
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this@LoginActivity) != ConnectionResult.SUCCESS
            ) {
                ToastUtils.showLong(R.string.no_service_google)
                return@setMultipleClicks
            }
            loginShowDialog(LoginType.GOOGLE)
        }
        // WeChat passes 1000 to setMultipleClicks, while the other entries use its default.
        binding.tvWxLogin.setMultipleClicks(1000) {
            loginShowDialog(LoginType.WECHAT)
        }
        binding.ivBilinIcon.setOnClickListener {
            // The count never resets, so taps 5, 10, 15 and so on each copy the OAID and show it
            // in a toast.
            clickCount++
            if (clickCount % 5 == 0) {
                ClipboardUtils.copyText(LoginUtils.getAndroidOAID())
                ToastUtils.showLong(string(R.string.copy_oaid_tip,LoginUtils.getAndroidOAID()))
            }
        }
    }

    /**
     * Declared after initListener, but property initializers run at construction, before any click
     * can happen.
     */
    private var clickCount = 0

    override fun initData() {
        // All hints are hidden first, so at most one is made visible below.
        binding.tvLastMail.visibility = View.GONE
        binding.tvLastApple.visibility = View.GONE
        binding.tvLastGoogle.visibility = View.GONE
        binding.tvLastWechat.visibility = View.GONE
        // Defaults to 0 when nothing is stored. Values 2 to 5 each show one hint, and 0, 1 or any
        // other value leaves all of them hidden.
        val lastLoginWay = SP.appSp.getInt("loginSource", 0)
        when (lastLoginWay) {
            2 -> {
                //邮箱登录
                binding.tvLastMail.visibility = View.VISIBLE
            }
            3 -> {
                //google登录
                binding.tvLastGoogle.visibility = View.VISIBLE
            }
            4 -> {
                //微信登录
                binding.tvLastWechat.visibility = View.VISIBLE
            }
            5 -> {
                //apple登录
                binding.tvLastApple.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        //登录类型
        enum class LoginType {
            PHONE,
            EMAIL,
            GOOGLE,
            WECHAT,
            APPLE,
        }
    }

    //执行登录
    fun loginClick(loginType: LoginType) {
        when (loginType) {
            LoginType.PHONE -> {
                Tracker.loginClick("phone")
                LoginPhoneActivity.start(this, "VER_CODE_LOGIN_PHONE")
            }
            LoginType.EMAIL -> {
                Tracker.loginClick("mail")
                LoginEmailActivity.start(this, "VER_CODE_LOGIN_EMAIL")
            }
            LoginType.GOOGLE -> {
                Tracker.loginClick("google")
                DialogUtils.showLoadingDialog(this, false)
                // The loading dialog is shown before the Google intent launches; the result
                // arrives in googleSignRegisterForActivityResult.
                googleSignRegisterForActivityResult.launch(OtherLoginUtils.loginGoogle(this@LoginActivity))
            }
            LoginType.WECHAT -> {
                Tracker.loginClick("wechat")
                OtherLoginUtils.relate(false).loginWX(this)
            }
            LoginType.APPLE -> {
                Tracker.loginClick("appstore")
                DialogUtils.showLoadingDialog(this, false)
                // Apple also shows the loading dialog but has no result launcher here; its outcome
                // is handled inside OtherLoginUtils.
                OtherLoginUtils.relate(false).loginApple()
            }
        }
    }

    //根据是否同意协议选择是否弹框
    private fun loginShowDialog(loginType: LoginType) {
        // An unchecked box defers the login: the popup's callback passes the same loginType to
        // loginClick.
        if (!binding.cbPrivacy.isChecked) {
            //未同意协议
            XPopup.Builder(this)
                .hasBlurBg(true).asCustom(LoginPrivacyAgreementDialog(this,loginType) {
                        loginClick(it)  }).show()
        } else {
            loginClick(loginType)
        }
    }

    //google登录回调
    private val googleSignRegisterForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            XLog.d("OtherLoginUtils", "googleSignRegisterForActivityResult")
            OtherLoginUtils.relate(false).signedInAccountFromIntent(result.data)
        }
}
