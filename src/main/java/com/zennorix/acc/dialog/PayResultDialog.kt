/*
 * Centered popup that reports a payment outcome from a result code and offers one action button.
 * The code picks the icon, title, body and button text: success shows the membership end date or a
 * custom tip, cancel hides the body, and any other code shows a network hint. The action button
 * passes the same code to clickCallback and closes the popup. Every dismissal, from either button,
 * then runs the optional beDismissDialog.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogPayResultBinding
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.quick.qt.analytics.autotrack.ClickTracker

//0  成功 1 取消 其他 失败
class PayResultDialog(
    context: Context,
    private val source: Int,
    private val payResult: Int,
    private val vipTime: String? = null,
    private var paySuccessTips: String? = null,
    private val beDismissDialog: (() -> Unit)? = null,
    private val clickCallback: (payResult: Int) -> Unit
) : CenterPopupView(context) {
    private val binding by lazy { DialogPayResultBinding.bind(popupImplView) }
    /**
     * Caps the width at four fifths of the screen, for example 864 px on a display 1080 px wide.
     */
    override fun getMaxWidth(): Int {
        val displayMetrics = resources.displayMetrics;
        val mMinWidth = displayMetrics.widthPixels * 4 / 5
        return mMinWidth
    }

    override fun onDismiss() {
        super.onDismiss()
        beDismissDialog?.invoke()
    }

    override fun getImplLayoutId() = R.layout.dialog_pay_result

    override fun onCreate() {
        binding.ivClose.setOnClickListener {
            dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // The callback receives the original code so the caller can tell a success from a retry
        // request. It runs before the popup closes.
        binding.tvClick.setMultipleClicks{
            clickCallback.invoke(payResult)
            dismiss()
        }

        // A vipTime that parses is reformatted to dot-separated year.month.day. TimeUtils returns
        // -1 when parsing fails, and the raw string is then kept. A null value stays null and
        // becomes an empty suffix below.
        var time = vipTime
        if (!time.isNullOrEmpty()) {
            val str2Milli: Long = TimeUtils.string2Millis(vipTime)
            if (str2Milli != -1L) {
                time = TimeUtils.millis2String(str2Milli, TimeUtils.getSafeDateFormat("yyyy.MM.dd"))
            }
        }

        when(payResult) {
            0 -> {
                binding.ivPayStatus.setImageResource(R.drawable.ic_pay_result_success)
                binding.tvPayResult.visibility = View.VISIBLE
                // A non-empty paySuccessTips replaces the whole expiry sentence.
                if (paySuccessTips.isNullOrEmpty()) {
                    SpanUtils.with(binding.tvPayResult)
                        .append(getString(R.string.your_membership_is_valid_until))
                        .setForegroundColor(getColor(R.color.color_666666))
                        .append(" ${time ?: ""}")
                        .setForegroundColor(getColor(R.color.color_ed5211))
                        .create()
                } else {
                    binding.tvPayResult.text = paySuccessTips
                }

                binding.tvPayStatus.text = getString(R.string.recharge_successful)
                // Only source 1 labels the button as going to acceleration. Any other source shows
                // a plain confirm label.
                if (source == 1) {
                    binding.tvClick.text = getString(R.string.go_to_acceleration)
                } else {
                    binding.tvClick.text = getString(R.string.confirm)
                }
            }
            1 -> {
                binding.ivPayStatus.setImageResource(R.drawable.ic_pay_result_failed)
                binding.tvPayStatus.text = getString(R.string.pay_cancel)
                // INVISIBLE keeps the body's space in the layout, unlike GONE.
                binding.tvPayResult.visibility = View.INVISIBLE
                binding.tvClick.text = getString(R.string.pay_again)
            }
            else -> {
                binding.ivPayStatus.setImageResource(R.drawable.ic_pay_result_failed)
                binding.tvPayStatus.text = getString(R.string.the_recharge_failed_please_try_again)
                binding.tvPayResult.visibility = View.VISIBLE
                binding.tvPayResult.text = getString(R.string.please_check_your_network_environment_and_pay_again)
                binding.tvClick.text = getString(R.string.pay_again)
            }
        }
    }
}
