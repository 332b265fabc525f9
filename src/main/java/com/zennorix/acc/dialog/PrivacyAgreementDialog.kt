/*
 * Centered consent popup for the privacy clause: Disagree and Agree report false or true to
 * listener and then close the popup. Below the content, one text view is built from four spans.
 * The user-protocol and privacy-protocol phrases are clickable and open WebActivity with their
 * titles and NetConfig addresses, while the joining text is grey.
 */
package com.zennorix.acc.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.DialogPrivacyPolicyBinding
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ui.other.activity.WebActivity
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PrivacyAgreementDialog(context: Context, private val listener: (isAgree: Boolean) -> Unit) :
    CenterPopupView(context) {
    private val binding by lazy { DialogPrivacyPolicyBinding.bind(popupImplView) }

    /**
     * Limits width to five sixths of the screen, e.g. 1080 px wide gives 900 px; multiplying
     * before dividing keeps integer precision.
     */
    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels * (5) / 6

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = getString(R.string.private_clause)
        binding.tvContent.text = getString(R.string.private_dialog_content)
        binding.tvLeft.text = getString(R.string.disagree)
        binding.tvRight.text = getString(R.string.agree)
        // The listener runs before dismiss, so it sees the choice while the popup is still
        // showing.
        binding.tvLeft.setOnClickListener {
            listener(false)
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            listener(true)
            dismiss()
        }
        // Each setForegroundColor or setClickSpan styles the span appended just before it;
        // create() writes the result into completePrivate.
        SpanUtils.with(binding.completePrivate)
            .append(getString(R.string.complete_private))
            .setForegroundColor(getColor(R.color.color_808080))
            .append(getString(R.string.user_protocol))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(
                    context,
                    getString(R.string.user_protocol),
                    NetConfig.APP_USER_PROTOCOL
                )
            }
            .append(getString(R.string.and))
            .setForegroundColor(getColor(R.color.color_808080))
            .append(getString(R.string.privacy_protocol))
            .setClickSpan(getColor(R.color.colorPrimary), false) {
                WebActivity.start(
                    context,
                    getString(R.string.privacy_protocol),
                    NetConfig.APP_PRIVACY_PROTOCOL
                )
            }
            .create()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

}
