/*
 * Bottom sheet that asks the user to accept the privacy and user agreements before logging in.
 * Accepting closes the sheet and passes the login type it was built with back to the caller
 * through loginClick; the close icon only dismisses the sheet. The body is one styled string in
 * which both agreement names are tappable links that open WebActivity at the matching NetConfig
 * address. Each click is also reported to ClickTracker.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.DialogLoginPrivacyAgreementBinding
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.quick.qt.analytics.autotrack.ClickTracker

class LoginPrivacyAgreementDialog(
    context: Context,
    private val loginType: LoginActivity.Companion.LoginType,
    private val loginClick: (
        loginType: LoginActivity.Companion.LoginType
    ) -> Unit
) : BottomPopupView(context) {
    private val binding by lazy { DialogLoginPrivacyAgreementBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.dialog_login_privacy_agreement

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = getString(R.string.login_prompts)
        binding.tvLogin.text = getString(R.string.agree)
        binding.ivClose.setOnClickListener {
            dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // The sheet closes first, then the caller receives loginType unchanged from the
        // constructor.
        binding.tvLogin.setOnClickListener {
            dismiss()
            loginClick.invoke(loginType)
            ClickTracker.trackViewOnClick(it)
        }

        // SpanUtils applies each setter to the text appended just before it, so every color and
        // click span must come after its own append. create() writes the finished text into
        // tvContent.
        SpanUtils.with(binding.tvContent)
            .append(getString(R.string.by_logging_in_you_agree))
            .setForegroundColor(getColor(R.color.color_72767d))
            .append(getString(R.string.privacy_protocol))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(
                    context,
                    getString(R.string.privacy_protocol),
                    NetConfig.APP_PRIVACY_PROTOCOL
                )
                ClickTracker.trackViewOnClick(it)
            }
            .append(getString(R.string.and))
            .setForegroundColor(getColor(R.color.color_72767d))
            .append(getString(R.string.user_protocol))
            .setForegroundColor(getColor(R.color.colorPrimary))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(
                    context,
                    getString(R.string.user_protocol),
                    NetConfig.APP_USER_PROTOCOL
                )
                ClickTracker.trackViewOnClick(it)
            }
            .create()
    }
}
