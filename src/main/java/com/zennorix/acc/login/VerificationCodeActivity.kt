/*
 * Runs a verification-code entry screen whose behaviour is chosen by the "LOGIN_COMMON_TYPE"
 * extra: login by phone or email, "WX_LOGIN_*" binding, adding or changing a bound phone or email,
 * and the cancel and re-verify flows. One of the companion start overloads fills the intent
 * extras, which the lazy fields read once. initView picks the hint text, and initData seeds
 * smsCodeKey from the caller and starts a 60-step countdown. When the code input reports
 * completion, request() sends the code and smsCodeKey to the LoginUtils call for the type and then
 * navigates. After the countdown the button resends through retryCode(), and codeCaptcha() swaps
 * in the new key and restarts the countdown.
 */
package com.zennorix.acc.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityVerificationCodeBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.startCountDown
import com.zennorix.acc.tools.GeeTestUtils
import com.zennorix.acc.tools.edit_code.CodeInputCallback
import com.zennorix.acc.tools.edit_code.CodeInputEditText
import com.zennorix.acc.ui.MainActivity
import com.zennorix.acc.ui.mine.activity.CancelReadActivity
import com.zennorix.acc.ui.mine.activity.SettingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

/**
 * 提供一个通用的输入验证码（发送方式、手机号、邮箱）截取或发送验证码
 */
class VerificationCodeActivity :
    BaseActivity<ActivityVerificationCodeBinding>(R.layout.activity_verification_code) {
    /**
     * Only the fourth start overload puts this extra; for both "WX_LOGIN_*" types request() shows
     * an error toast and stops when it is null or empty.
     */
    private val wxCode by lazy {
        intent.getStringExtra("WX_LOGIN_CODE_KEY")
    }

    //是否是添加邮箱类型
    private val isAddCode by lazy {
        // Defaults to false and is only put by the second start overload, and only when addCode is
        // non-null; request() uses it to choose the next screen after a
        // "VER_CODE_EMAIL"/"VER_CODE_PHONE" check.
        intent.getBooleanExtra("VER_ADD_CODE", false)
    }

    //变更手机号需要验证邮箱
    private val verCode by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE") ?: "" }
    /**
     * Both default to an empty string and are only set by the third start overload; request()
     * passes them on as the earlier code and key to addOrChangeEmail and addOrChangePhone.
     */
    private val verCodeKey by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE_KEY") ?: "" }

    //手机号国家区号
    private val code by lazy { intent.getStringExtra("LOGIN_PHONE_CODE") }

    //登录手机号/邮箱
    private val inputString by lazy { intent.getStringExtra("LOGIN_INPUT_TEXT") ?: "" }

    //登录类型
    private val type by lazy { intent.getStringExtra("LOGIN_COMMON_TYPE")!! }

    //发送验证码返回的key
    private var smsCodeKey = ""

    //输入验证码，提交手机号/邮箱登录
    private var inputCode = ""

    //极验证码
    private val geeTestUtils by lazy {
        // Lazy, so the helper is first built in initData by initGeeTest(), before any phone resend
        // can call clickCaptcha.
        GeeTestUtils(this)
    }

    /**
     * Fills tvTip2 from the verify_code_sent format with a channel word and a destination. The
     * logged-in types take the destination from LoginUtils.loginState and the others from the
     * extras. A type matching no branch leaves tvTip2 unchanged.
     */
    override fun initView() {
        binding.tvTip1.text = getString(R.string.pls_input_verify_code)
        // Defers the keyboard request by 200 ms rather than asking for it directly during
        // initView.
        binding.etCode.postDelayed({
            KeyboardUtils.showSoftInput(binding.etCode)
        }, 200)

        when (type) {
            "VER_CODE_CANCEL_EMAIL", "VER_CODE_EMAIL" -> {
                val user = LoginUtils.loginState.value
                binding.tvTip2.text =
                    MyApp.applicationContent.resources.getString(
                        R.string.verify_code_sent,
                        getString(R.string.email),
                        user?.mail
                    )
            }

            "VER_CODE_CANCEL_PHONE", "VER_CODE_PHONE" -> {
                val user = LoginUtils.loginState.value
                val phone = "+${user?.countryCode} ${user?.mobileNum}"
                binding.tvTip2.text =
                    MyApp.applicationContent.resources.getString(
                        R.string.verify_code_sent,
                        getString(R.string.sms),
                        phone
                    )
            }

            "WX_LOGIN_EMAIL", "VER_CODE_LOGIN_EMAIL", "VER_CODE_CHANGE_EMAIL" -> {
                binding.tvTip2.text =
                    MyApp.applicationContent.resources.getString(
                        R.string.verify_code_sent,
                        getString(R.string.email),
                        inputString
                    )
            }

            "WX_LOGIN_PHONE", "VER_CODE_LOGIN_PHONE", "VER_CODE_CHANGE_PHONE" -> {
                // Built from the country-code extra and the input text, e.g. code "44" and input
                // "123456" give "+44 123456".
                val phone = "+$code $inputString"
                binding.tvTip2.text =
                    MyApp.applicationContent.resources.getString(
                        R.string.verify_code_sent,
                        getString(R.string.sms),
                        phone
                    )
            }
        }
        // btnNext doubles as the resend button; it stays disabled until the countdown's finish
        // callback enables it.
        binding.btnNext.isEnabled = false
    }

    override fun initListener() {
        // No submit button exists; when the input reports it is finished, the code is stored and
        // request() fires right away.
        binding.etCode.setCodeInputListener(object : CodeInputCallback<CodeInputEditText> {
            override fun onInputFinish(ci: CodeInputEditText, inputResult: String) {
                inputCode = inputResult
                request()
            }
        })
        // Resends always pass empty strings for both of retryCode's arguments.
        binding.btnNext.setMultipleClicks(1000) {
            retryCode("", "")
        }
    }

    /**
     * The countdown starts at once because the caller has already obtained smsCodeKey, so
     * resending is locked for the first 60 steps.
     */
    override fun initData() {
        geeTestUtils.initGeeTest()
        smsCodeKey = intent.getStringExtra("LOGIN_CODE_KEY") ?: ""
        startCountDown()
    }

    /**
     ** 开始倒计时
     */
    private fun startCountDown() {
        // invoke gets the remaining count each step, e.g. 42 is formatted into login_recapture as
        // "42s". When it ends the text is cleared, the button is enabled and ivRetry is shown.
        startCountDown(count = 60, lifecycleScope,
            invoke = {
                binding.btnNext.text =
                    MyApp.applicationContent.resources.getString(
                        R.string.login_recapture, "${it}s"
                    )
            },
            finish = {
                binding.btnNext.text = ""
                binding.btnNext.isEnabled = true
                binding.ivRetry.visibility = View.VISIBLE
            }
        )
    }

    /**
     *是否重新发送验证码
     */
    private fun retryCode(txRandStr: String, txTicket: String) {
        // Email types request a new code directly, while phone types first run
        // geeTestUtils.clickCaptcha and pass the value it hands back. Every result goes to
        // codeCaptcha.
        when (type) {
            "WX_LOGIN_EMAIL", "VER_CODE_LOGIN_EMAIL", "VER_CODE_CHANGE_EMAIL" -> {
                //邮箱登录发送验证码//重新发送邮箱验证码
                lifecycleScope.launch {
                    codeCaptcha(
                        LoginUtils.sendEmailSmsCode(
                            inputString,
                            txRandStr, txTicket
                        )
                    )
                }
            }

            "VER_CODE_CANCEL_EMAIL", "VER_CODE_EMAIL" -> {
                // The logged-in email resend passes 2 and no extra value. The phone branch below
                // passes 1 and the clickCaptcha value.
                lifecycleScope.launch {
                    codeCaptcha(
                        LoginUtils.loggedSendCode(2, null)
                    )
                }
            }

            "VER_CODE_CANCEL_PHONE", "VER_CODE_PHONE" -> {
                geeTestUtils.clickCaptcha {
                    lifecycleScope.launch {
                        codeCaptcha(LoginUtils.loggedSendCode(1, it))
                    }
                }
                //发送手机短信
                //重新发送手机验证码和变更手机号发送验证码
            }

            "WX_LOGIN_PHONE", "VER_CODE_LOGIN_PHONE", "VER_CODE_CHANGE_PHONE" -> {
                geeTestUtils.clickCaptcha {
                    lifecycleScope.launch {
                        // Also forwards the country-code extra, which is null when the caller gave
                        // none.
                        codeCaptcha(
                            LoginUtils.sendPhoneSmsCode(
                                inputString,
                                txRandStr, txTicket, code, it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null or empty key changes nothing, so the button stays enabled for another try. Otherwise
     * it clears the input, disables resending, hides ivRetry and restarts the countdown. It also
     * stores the new key, so the next request() submits against the latest code.
     */
    fun codeCaptcha(key: String?) {
        if (!key.isNullOrEmpty()) {
            binding.etCode.clear()
            KeyboardUtils.showSoftInput(binding.etCode)
            binding.btnNext.isEnabled = false
            binding.ivRetry.visibility = View.GONE
            //开始倒计时
            startCountDown()
            smsCodeKey = key
        }
    }

    /**
     *请求事件
     */
    private fun request() {
        // Each branch runs in lifecycleScope. Only the branches that show a loading dialog dismiss
        // it, and a failed call in the remaining branches leaves the screen as it is with the
        // typed code.
        KeyboardUtils.hideSoftInput(binding.etCode)
        //请求
        lifecycleScope.launch {
            when (type) {
                "WX_LOGIN_EMAIL", "WX_LOGIN_PHONE" -> {
                    // return@launch ends only this coroutine; the screen stays open.
                    if (wxCode.isNullOrEmpty()) {
                        ToastUtils.showLong(R.string.common_unknown_error)
                        return@launch
                    }
                    //使用当前绑定邮箱登录
                    if (type == "WX_LOGIN_PHONE") {
                        // The phone binding passes type 1 with phone, country code and SMS key and
                        // code. The email branch passes type 2 with the mail fields. The call's
                        // result is not read here.
                        LoginUtils.wxBindAndLogin(
                            wxCode!!, type = 1,
                            phone = inputString,
                            smscode_key = smsCodeKey,
                            country_code = code, smscode = inputCode
                        )
                    } else {
                        LoginUtils.wxBindAndLogin(
                            wxCode!!, type = 2,
                            mailcode_key = smsCodeKey,
                            email = inputString,
                            mailcode = inputCode
                        )
                    }
                }

                "VER_CODE_CANCEL_EMAIL", "VER_CODE_CANCEL_PHONE" -> {
                    //邮箱和手机号验证码作为请求参数请求获取验证码ck token
                    CancelReadActivity.start(this@VerificationCodeActivity, inputCode, smsCodeKey, type)
                    // The code and key are not checked here; they go to CancelReadActivity as they
                    // are, and this screen is closed so back does not return to it.
                    finish()
                }

                "VER_CODE_EMAIL", "VER_CODE_PHONE" -> {
                    //主要验证验证码类型
                    val verDone = LoginUtils.verifyCode(inputCode, smsCodeKey)
                    // Navigation only happens on success. Without isAddCode, "VER_CODE_PHONE"
                    // opens LoginPhoneActivity and "VER_CODE_EMAIL" opens LoginEmailActivity. With
                    // it, the other screen opens. The checked code and key go along as verCode and
                    // verCodeKey.
                    if (verDone) {
                        if (type == "VER_CODE_PHONE") {
                            //跳转添加邮箱页面
                            if (isAddCode) {
                                LoginEmailActivity.start(
                                    this@VerificationCodeActivity,
                                    type = "VER_CODE_EMAIL",
                                    verCode = inputCode,
                                    verCodeKey = smsCodeKey
                                )
                            } else {
                                LoginPhoneActivity.start(
                                    this@VerificationCodeActivity,
                                    type = "VER_CODE_PHONE",
                                    verCode = inputCode,
                                    verCodeKey = smsCodeKey
                                )
                            }
                        } else {
                            //跳转手机号页面验证
                            if (isAddCode) {
                                LoginPhoneActivity.start(
                                    this@VerificationCodeActivity,
                                    type = "VER_CODE_PHONE",
                                    verCode = inputCode,
                                    verCodeKey = smsCodeKey
                                )
                            } else {
                                LoginEmailActivity.start(
                                    this@VerificationCodeActivity,
                                    type = "VER_CODE_EMAIL",
                                    verCode = inputCode,
                                    verCodeKey = smsCodeKey
                                )
                            }
                        }
                        // Closed only after a successful check; a failed check keeps the user here
                        // to enter the code again.
                        finish()
                    }
                }

                "VER_CODE_LOGIN_EMAIL", "VER_CODE_LOGIN_PHONE" -> {
                    //手机号码登录和邮箱登录验证码
                    DialogUtils.showLoadingDialog(this@VerificationCodeActivity)
                    //邮箱登录时候,手机短信验证码
                    val userLogin =
                        LoginUtils.loginRequest(
                            loginText = inputString,
                            inputCode = inputCode,
                            loginKey = smsCodeKey,
                            code = if (type == "VER_CODE_LOGIN_PHONE") {
                                // Only phone login sends the country code; email login sends null.
                                code
                            } else {
                                null
                            }
                        )
                    // Dismissed once loginRequest returns, whatever its result.
                    DialogUtils.dismissLoadingDialog()
                    if (userLogin) {
                        // On success every activity except MainActivity is finished, this screen
                        // included.
                        ActivityUtils.finishOtherActivities(MainActivity::class.java)
                    }
                }

                "VER_CODE_CHANGE_EMAIL" -> {
                    DialogUtils.showLoadingDialog(this@VerificationCodeActivity)
                    //新邮箱绑定
                    val user = LoginUtils.loginState.value
                    // isAdd is true when the current user has no mail (null user or null/empty
                    // mail), which tells addOrChangeEmail whether to add or replace.
                    val isAdd = user?.mail.isNullOrEmpty()
                    DialogUtils.dismissLoadingDialog()
                    val done =//邮箱类型添加验证码新邮箱，验证码，验证码key，旧校验码
                        LoginUtils.addOrChangeEmail(
                            inputString, inputCode,
                            smsCodeKey, verCode, verCodeKey, isAdd
                        )
                    if (done) {
                        // Finishes the activities above SettingActivity and keeps SettingActivity
                        // itself (isIncludeSelf is false).
                        ActivityUtils.finishToActivity(SettingActivity::class.java, false)
                    }
                }

                "VER_CODE_CHANGE_PHONE" -> {
                    DialogUtils.showLoadingDialog(this@VerificationCodeActivity)
                    //新手机号绑定
                    val user = LoginUtils.loginState.value
                    // isAdd is true when there is no bound mobile number, so addOrChangePhone adds
                    // instead of replacing.
                    val isAdd = user?.mobileNum.isNullOrEmpty()
                    // code!! requires the "LOGIN_PHONE_CODE" extra, which the start overloads only
                    // put when non-empty; without it this coroutine throws.
                    val done =
                        LoginUtils.addOrChangePhone(
                            code = code!!,
                            phone = inputString,
                            smsCode = inputCode,
                            smsCodeKey = smsCodeKey,
                            originSmsCode = verCode,
                            verifyKey = verCodeKey,
                            isAdd = isAdd
                        )
                    // Dismissed after addOrChangePhone returns, so the dialog covers the whole
                    // request.
                    DialogUtils.dismissLoadingDialog()
                    if (done) {
                        ActivityUtils.finishToActivity(SettingActivity::class.java, false)
                    }
                }
            }
        }
    }

    /**
     * Routes the toolbar back button through the same confirmation as the system back key.
     */
    override fun toolbarBackClick() {
        onBackPressed()
    }

    /**
     * super is not called, so back never closes the screen directly; only the dialog's negative
     * button finishes it.
     */
    override fun onBackPressed() {
        showDialogTips()
    }

    /**
     * The keyboard is hidden while the dialog shows. "Back" finishes this activity, and "wait a
     * minute" shows the keyboard again for further input.
     */
    private fun showDialogTips() {
        KeyboardUtils.hideSoftInput(binding.etCode)
        // The dialog is attached to ActivityUtils.getTopActivity() rather than to this activity
        // directly.
        ConfirmDialog(ActivityUtils.getTopActivity())
            .setTitle(getString(R.string.confirm_back))
            .setMessage(getString(R.string.sms_code_maybe_late))
            .setNegativeListener(getString(R.string.back)) {
                finish()
            }
            .setPositiveClickListener(getString(R.string.wait_a_minute)) {
                KeyboardUtils.showSoftInput(binding.etCode)
            }
            .show()
    }

    /**
     * Four start overloads share "LOGIN_COMMON_TYPE" and "LOGIN_CODE_KEY" and differ in the extra
     * fields they add. Each starts the activity from the given context.
     */
    companion object {
        //登录验证码
        fun start(
            context: Context, inputText: String,  //账号
            smsCodeKey: String,phoneCode: String? = null, //验证码
            type: String   //验证码请求类型
        ) {
            // The country code is left out when null or empty, so the code field then reads null.
            context.startActivity(Intent(context,
                        VerificationCodeActivity::class.java).apply {
                    putExtra("LOGIN_COMMON_TYPE", type)
                    putExtra("LOGIN_INPUT_TEXT", inputText)
                    putExtra("LOGIN_CODE_KEY", smsCodeKey)
                    if (!phoneCode.isNullOrEmpty()) {
                        putExtra("LOGIN_PHONE_CODE", phoneCode)
                    }
                })
        }

        //换绑新邮箱
        fun start(context: Context, smsKey: String, type: String, addCode: Boolean? = null) {
            // No "LOGIN_INPUT_TEXT" is put, so inputString is empty; this overload suits the types
            // whose destination comes from loginState.
            context.startActivity(Intent(context,
                        VerificationCodeActivity::class.java).apply {
                    putExtra("LOGIN_COMMON_TYPE", type)
                    putExtra("LOGIN_CODE_KEY", smsKey)
                    // When addCode is null the extra is omitted and isAddCode falls back to false.
                    if (addCode != null) {
                        putExtra("VER_ADD_CODE", addCode)
                    }
                })
        }

        //切换手机号
        fun start(
            context: Context, inputText: String, smsCodeKey: String,
            countCode: String? = null, verCode: String, verCodeKey: String,//校验码和校验码key
            type: String
        ) {
            // Adds the earlier code and key that the change flows submit with the new code.
            context.startActivity(Intent(context,
                        VerificationCodeActivity::class.java).apply {
                    putExtra("LOGIN_COMMON_TYPE", type)
                    putExtra("LOGIN_INPUT_TEXT", inputText)
                    putExtra("LOGIN_CODE_KEY", smsCodeKey)
                    putExtra("CHANGER_VERIFY_CODE", verCode)
                    putExtra("CHANGER_VERIFY_CODE_KEY", verCodeKey)
                    if (!countCode.isNullOrEmpty()) {
                        putExtra("LOGIN_PHONE_CODE", countCode)
                    }
                })
        }

        //邮箱登录,绑定手机号，发送短信验证码
        fun start(
            context: Context, inputText: String, smsCodeKey: String,
            countCode: String? = null, type: String, bilinCode: String
        ) {
            // bilinCode becomes "WX_LOGIN_CODE_KEY", which the "WX_LOGIN_*" branches of request()
            // require to be non-empty.
            context.startActivity(Intent(context,
                        VerificationCodeActivity::class.java).apply {
                    putExtra("LOGIN_COMMON_TYPE", type)
                    putExtra("LOGIN_INPUT_TEXT", inputText)
                    putExtra("LOGIN_CODE_KEY", smsCodeKey)
                    putExtra("WX_LOGIN_CODE_KEY", bilinCode)
                    if (!countCode.isNullOrEmpty()) {
                        putExtra("LOGIN_PHONE_CODE", countCode)
                    }
                })
        }
    }
}
