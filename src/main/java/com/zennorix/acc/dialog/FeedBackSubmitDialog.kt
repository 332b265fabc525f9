/*
 * Shows a centered popup that asks the user to pick one of four reasons for a poor experience,
 * with optional extra text, and then sends it to the server. onCreate sets the texts, registers
 * the four checkboxes in checker, wires the listeners and computes param once. Every checkbox or
 * text change rebuilds param. That value is both the text that gets sent and the switch that
 * enables or greys out the send button. Pressing send dismisses the popup. Only when source is 1
 * does it launch pushAccScore, which builds the request map, attaches an uploaded log URL and
 * shows the result as a toast.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogFeedbackInputBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.LogUpdateUtil
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quick.qt.analytics.autotrack.ClickTracker
import android.widget.CheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedBackSubmitDialog(
    context: Context,
    private val source: Int,
    private val score: Int?,
    private val feedbackId: Int?,
    private val country: String?
) : CenterPopupView(context) {

    companion object {
        /**
         * Back presses and outside taps do not close the popup, so its own close and send buttons
         * are the ways out.
         */
        fun show(context: Context, source: Int, score: Int?, feedbackId: Int?, country: String) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .autoFocusEditText(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(FeedBackSubmitDialog(context, source, score, feedbackId, country))
                .show()
        }
    }

    /**
     * Bound lazily to popupImplView, so the first access happens in onCreate, after the layout
     * from getImplLayoutId is in place.
     */
    private val binding: DialogFeedbackInputBinding by lazy {
        DialogFeedbackInputBinding.bind(popupImplView)
    }

    /**
     * Holds the four option boxes that initChecker walks. It is filled in onCreate before any
     * listener can fire.
     */
    private val checker = mutableListOf<CheckBox>()
    /**
     * Holds the selected reason label, optionally followed by a comma and the free text. An empty
     * value means no reason is picked and sending is disabled.
     */
    private var param = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feedback_input
    }

    override fun getMaxWidth(): Int {
        // Limits the popup to 90% of the screen width; for example, 1080 px gives 972 px.
        return (resources.displayMetrics.widthPixels * 9 / 10)
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before getFeedbackParam because param is read from the tvFeedbackN labels set here.
        textInit()

        checker.add(binding.cbFeedback1)
        checker.add(binding.cbFeedback2)
        checker.add(binding.cbFeedback3)
        checker.add(binding.cbFeedback4)

        initListener()
        // No box is checked yet, so this first call leaves the send button grey and disabled.
        getFeedbackParam()
    }

    private fun initListener() {
        binding.ivClose.apply {
            setOnClickListener {
                dismiss()
                ClickTracker.trackViewOnClick(it)
            }
        }

        binding.tvSendFeedback.apply {
            setOnClickListener {
                // Dismisses before the request finishes, so the outcome is reported only through a
                // toast. For any source other than 1, nothing is sent.
                dismiss()
                if (source == 1) {
                    // This scope is not tied to the popup, so the request keeps running after the
                    // dismissal above.
                    CoroutineScope(Dispatchers.IO).launch {
                        pushAccScore()
                    }
                }
                ClickTracker.trackViewOnClick(it)
            }
        }

        binding.viewFeedback1.apply {
            setOnClickListener {
                // Tapping the row toggles the box, which in turn fires that box's change listener
                // below.
                binding.cbFeedback1.isChecked = !binding.cbFeedback1.isChecked
                ClickTracker.trackViewOnClick(it)
            }
        }

        binding.viewFeedback2.apply {
            setOnClickListener {
                binding.cbFeedback2.isChecked = !binding.cbFeedback2.isChecked
                ClickTracker.trackViewOnClick(it)
            }
        }

        binding.viewFeedback3.apply {
            setOnClickListener {
                binding.cbFeedback3.isChecked = !binding.cbFeedback3.isChecked
                ClickTracker.trackViewOnClick(it)
            }
        }

        binding.viewFeedback4.apply {
            setOnClickListener {
                binding.cbFeedback4.isChecked = !binding.cbFeedback4.isChecked
                ClickTracker.trackViewOnClick(it)
            }
        }

        // Checking a box unchecks the others through initChecker. Each of those boxes fires its
        // own listener with false, which only rebuilds param.
        binding.cbFeedback1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                initChecker(binding.cbFeedback1)
            }
            getFeedbackParam()
            ClickTracker.trackViewOnClick(buttonView)
        }

        binding.cbFeedback2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                initChecker(binding.cbFeedback2)
            }
            getFeedbackParam()
            ClickTracker.trackViewOnClick(buttonView)
        }

        binding.cbFeedback3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                initChecker(binding.cbFeedback3)
            }
            getFeedbackParam()
            ClickTracker.trackViewOnClick(buttonView)
        }

        binding.cbFeedback4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                initChecker(binding.cbFeedback4)
            }
            getFeedbackParam()
            ClickTracker.trackViewOnClick(buttonView)
        }

        // Only onTextChanged matters, so param and the button state follow every edit.
        binding.etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getFeedbackParam()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun textInit() {
        binding.tvFeedbackTitle.text = getString(R.string.seems_experience_not_good)
        binding.tvFeedbackTips.text = getString(R.string.please_tell_reason)
        binding.tvFeedback1.text = getString(R.string.feedback_send_1)
        binding.tvFeedback2.text = getString(R.string.feedback_send_2)
        binding.tvFeedback3.text = getString(R.string.feedback_send_3)
        binding.tvFeedback4.text = getString(R.string.feedback_send_4)
        binding.tvFeedback6.text = getString(R.string.others)
        binding.tvSendFeedback.text = getString(R.string.send_feedback)
        binding.tvFeedbackTips4.text = getString(R.string.please_indicate_name_app_website_detailed_description_below)
        binding.tvShareTips.text = getString(R.string.once_accepted_you_can_get_one_month_vip_membership)
    }

    // Unchecks every other option so only one reason stays selected
    private fun initChecker(checkBox: CheckBox) {
        // Matches boxes by view id, so each of the four boxes needs a distinct id.
        checker.forEach {
            if (it.id != checkBox.id) {
                it.isChecked = false
            }
        }
    }

    /**
     * Later boxes overwrite earlier ones, so if several were somehow checked, the highest-numbered
     * one wins. Free text counts only alongside a checked box. For example, box 2 plus the text
     * "slow" gives label2,slow, while text alone leaves param empty.
     */
    private fun getFeedbackParam() {
        param = ""
        if (binding.cbFeedback1.isChecked) {
            param = binding.tvFeedback1.text.toString()
        }

        if (binding.cbFeedback2.isChecked) {
            param = binding.tvFeedback2.text.toString()
        }

        if (binding.cbFeedback3.isChecked) {
            param = binding.tvFeedback3.text.toString()
        }

        if (binding.cbFeedback4.isChecked) {
            param = binding.tvFeedback4.text.toString()
        }

        if (param.isNotEmpty() && binding.etOther.text.toString().isNotEmpty()) {
            param += "," + binding.etOther.text.toString()
        }

        if (param.isNotEmpty()) {
            binding.tvSendFeedback.apply {
                setBackgroundResource(R.drawable.bg_round_03cb8e_r6)
                this.isEnabled = true
            }
        } else {
            binding.tvSendFeedback.apply {
                setBackgroundResource(R.drawable.bg_round_9f9f9f_r6)
                this.isEnabled = false
            }
        }
    }

    /**
     * Builds the request from the constructor values and the current param. A null score is sent
     * as 1. The id field is added only when feedbackId is present. The mobile and province fields
     * fall back to empty strings.
     */
    private suspend fun pushAccScore() {
        val params = mutableMapOf<String, Any>()
        params["os_type"] = 1
        params["account_token"] = LoginUtils.getToken()
        params["mobile"] = LoginUtils.loginState.value?.mobileNum ?: ""
        params["client_version"] = "2.1.5(35)"
        params["score"] = score ?: 1
        params["contact_desc"] = param
        params["province"] = country ?: ""
        feedbackId?.let {
            params["id"] = it
        }
        // The log is uploaded before the feedback itself. If it returns null, log_url is sent as
        // an empty string.
        val logInfo = LogUpdateUtil.uploadFeedbackLog()
        params["log_url"] = logInfo?.url ?: ""
        val response = withContext(Dispatchers.IO) {
            Api.apiService.pushAccScore(params)
        }
        if (response.success) {
            ToastUtils.showLong(R.string.thank_feedback)
        } else {
            // Shows the server's message when there is one, otherwise a fixed fallback text.
            ToastUtils.showLong(response.msg ?: "上报失败")
        }
    }
}
