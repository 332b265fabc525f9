package com.zennorix.acc.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityVerificationCodeBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.login.VerificationCodeActivity
import com.zennorix.acc.tools.GeeTestUtils
import kotlinx.coroutines.launch

/**
 * Binding a first phone number or mail address (from BindPhoneMailActivity): sends the code to the
 * entered number or address (a phone only after the captcha), then goes on to
 * VerificationCodeActivity, which binds it once the code is typed. A mail is bound when no
 * country code is given. It shares the code screen's layout, showing only its tips and button.
 */
class CaptchaPhoneMailActivity :
    BaseActivity<ActivityVerificationCodeBinding>(R.layout.activity_verification_code) {

    /**
     * Empty without the extra; initData then closes the screen.
     */
    private val input by lazy { intent.getStringExtra(INPUT) ?: "" }

    //手机号国家区号，为空时绑定邮箱
    private val countryCode by lazy { intent.getStringExtra(COUNTRY_CODE) }

    /**
     * start() never stores an empty country code, so any non-empty one here means a phone number.
     */
    private val isPhone get() = !countryCode.isNullOrEmpty()

    //极验证码
    private val geeTestUtils by lazy { GeeTestUtils(this) }

    override fun initView() {
        binding.tvTip1.text = getString(if (isPhone) R.string.bind_phone else R.string.bind_mail)
        // Where the code goes, e.g. "+86 13800000000" or the mail address.
        binding.tvTip2.text = if (isPhone) "+$countryCode $input" else input
        binding.btnNext.text = getString(R.string.next)
        // The code is typed on the next screen.
        binding.etCode.visibility = View.GONE
        binding.ivRetry.visibility = View.GONE
        geeTestUtils.initGeeTest()
    }

    override fun initListener() {
        // The first code goes out on opening; this button sends it again.
        binding.btnNext.setMultipleClicks(1000) { sendCode() }
    }

    override fun initData() {
        // A missing number or address leaves nothing to bind.
        if (input.isEmpty()) {
            finish()
            return
        }
        // Sends at once on opening, without waiting for a tap.
        sendCode()
    }

    private fun sendCode() {
        if (isPhone) {
            geeTestUtils.clickCaptcha {
                lifecycleScope.launch {
                    // isPhone has checked that countryCode is non-empty, so !! does not throw
                    // here.
                    val key = LoginUtils.sendPhoneSmsCode(input, "", "", countryCode!!, it)
                    toVerificationCode(key)
                }
            }
        } else {
            lifecycleScope.launch {
                DialogUtils.showLoadingDialog(this@CaptchaPhoneMailActivity)
                val key = LoginUtils.sendEmailSmsCode(input, "", "")
                DialogUtils.dismissLoadingDialog()
                toVerificationCode(key)
            }
        }
    }

    private fun toVerificationCode(key: String?) {
        // A null or empty key means no code was sent; the screen stays so the user can send again.
        if (key.isNullOrEmpty()) return
        // Nothing was bound before, so there is no earlier verify code or key to pass on.
        VerificationCodeActivity.start(
            this, input, key, if (isPhone) countryCode else null, "", "",
            if (isPhone) "VER_CODE_CHANGE_PHONE" else "VER_CODE_CHANGE_EMAIL"
        )
        // Closed so that going back from the code screen skips this one.
        finish()
    }

    companion object {
        private const val INPUT = "CAPTCHA_INPUT_TEXT"
        private const val COUNTRY_CODE = "CAPTCHA_COUNTRY_CODE"

        /**
         * @param input phone number or mail address to bind
         * @param countryCode country code of the phone number; null for a mail address
         */
        fun start(context: Context, input: String, countryCode: String?) {
            context.startActivity(Intent(context, CaptchaPhoneMailActivity::class.java).apply {
                putExtra(INPUT, input)
                // An empty code is left out, so the screen reads null and binds a mail.
                if (!countryCode.isNullOrEmpty()) putExtra(COUNTRY_CODE, countryCode)
            })
        }
    }
}
