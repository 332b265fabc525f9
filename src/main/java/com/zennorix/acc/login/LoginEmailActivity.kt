/*
 * Collects an email address, requests a verification code for it, and then opens the
 * verification-code screen with arguments chosen by the business type in the launching intent. The
 * start overloads write the type and optional extras, and lazy fields read those extras once when
 * first used. initView sets the labels, and initListener wires the input and the button. sendSms
 * runs the request in lifecycleScope behind a loading dialog and navigates only when the response
 * is non-empty.
 */
package com.zennorix.acc.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityLoginEmaillBinding
import com.zennorix.acc.dialog.DialogUtils
import com.zennorix.acc.ext.clear
import com.zennorix.acc.ext.setMultipleClicks
import kotlinx.coroutines.launch

/**
 * 邮箱登录
 */
class LoginEmailActivity : BaseActivity<ActivityLoginEmaillBinding>(R.layout.activity_login_emaill) {

    /**
     * Every overload writes LOGIN_COMMON_TYPE, and the overloads differ only in which extra keys
     * they add.
     */
    companion object {
        fun start(context: Context, type: String) {
            val intent = Intent(context, LoginEmailActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE", type)
            context.startActivity(intent)
        }

        /**
         * bilinCode is stored under WX_LOGIN_CODE_KEY and read back as wxCode, which sendSms uses
         * only in the VER_CODE_LOGIN_EMAIL branch.
         */
        fun start(context: Context, type: String, bilinCode: String) {
            val intent = Intent(context, LoginEmailActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE", type)
            intent.putExtra("WX_LOGIN_CODE_KEY", bilinCode)
            context.startActivity(intent)
        }

        /**
         * These two values are passed on unchanged to the verification screen in the
         * VER_CODE_EMAIL branch.
         */
        fun start(context: Context, type: String, verCode: String, verCodeKey: String) {
            val intent = Intent(context, LoginEmailActivity::class.java)
            intent.putExtra("LOGIN_COMMON_TYPE", type)
            intent.putExtra("CHANGER_VERIFY_CODE", verCode)
            intent.putExtra("CHANGER_VERIFY_CODE_KEY", verCodeKey)
            context.startActivity(intent)
        }
    }

    private val wxCode by lazy { intent.getStringExtra("WX_LOGIN_CODE_KEY") }
    /**
     * Falls back to an empty string when the extra is absent, so a non-null value can always be
     * forwarded.
     */
    private val verCode by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE") ?: "" }
    private val verCodeKey by lazy { intent.getStringExtra("CHANGER_VERIFY_CODE_KEY") ?: "" }

    // 业务类型
    private val type by lazy { intent.getStringExtra("LOGIN_COMMON_TYPE") }
    /**
     * Captured when the button is clicked, so the address sent onward is the one that was
     * requested.
     */
    private var email = ""

    override fun initView() {
        binding.tvTip2.text = com.zennorix.acc.ext.getString(R.string.pls_enter_email)
        binding.tvTip3.text = com.zennorix.acc.ext.getString(R.string.register_tip_email)
        binding.etEmail.hint = com.zennorix.acc.ext.getString(R.string.input_email)
        binding.btnNext.text = com.zennorix.acc.ext.getString(R.string.next)

        // A null type or any other value leaves tvTip1 unchanged.
        type?.let {
            when (it) {
                "VER_CODE_LOGIN_EMAIL" -> {
                    binding.tvTip1.text = com.zennorix.acc.ext.getString(R.string.sign_by_sms_code_email)
                }

                "VER_CODE_EMAIL" -> {
                    binding.tvTip1.text = com.zennorix.acc.ext.getString(R.string.bind_mail)
                }
            }
        }
    }

    override fun initListener() {

        binding.ivEditClear.setMultipleClicks {
            binding.etEmail.clear()
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                var content = s.toString()
                if (content.trim() != content) {
                    binding.etEmail.setText(content.trim())
                    binding.etEmail.setSelection(content.trim().length)

                    content = content.trim()
                }

                // The clear icon shows for any non-empty text, but next is enabled only when the
                // trimmed text passes RegexUtils.isEmail.
                binding.ivEditClear.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
                binding.btnNext.isEnabled = RegexUtils.isEmail(content)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnNext.setMultipleClicks {
            // Empty randString and ticket values are sent with this request.
            sendSms("", "")
        }
    }

    private fun sendSms(randString: String, ticket: String) {
        email = binding.etEmail.text.toString()

        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            DialogUtils.showLoadingDialog(this@LoginEmailActivity)
            val response = LoginUtils.sendEmailSmsCode(email, randString, ticket)
            DialogUtils.dismissLoadingDialog()

            // A null or empty response keeps the user on this screen; otherwise the returned
            // string is forwarded as the verification screen's second argument.
            if (!response.isNullOrEmpty()) {
                when (type) {
                    "VER_CODE_LOGIN_EMAIL" -> {
                        // A non-empty wxCode switches the flow to WX_LOGIN_EMAIL and passes that
                        // code along.
                        if (!wxCode.isNullOrEmpty()) {
                            VerificationCodeActivity.start(this@LoginEmailActivity, email, response, null, "WX_LOGIN_EMAIL", wxCode!!)
                        } else {
                            VerificationCodeActivity.start(this@LoginEmailActivity, email, response, null, "VER_CODE_LOGIN_EMAIL")
                        }
                    }

                    "VER_CODE_EMAIL" -> {
                        VerificationCodeActivity.start(this@LoginEmailActivity, email, response, null, verCode, verCodeKey, "VER_CODE_CHANGE_EMAIL")
                    }

                    else -> {}
                }
            }
        }
    }
}
