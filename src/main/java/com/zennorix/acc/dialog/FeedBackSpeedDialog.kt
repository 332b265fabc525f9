/*
 * Shows a centered popup that reports network speed before and after acceleration and asks the
 * user to rate the result. It fills its labels from the given parameter, then waits for one of
 * three ratings. The chosen rating is stored in a shared score field, which also turns the submit
 * button on. On submit, the popup closes, posts the score and then opens one of two follow-up
 * dialogs depending on that score. The companion show method is the entry point that builds and
 * displays the popup.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.bean.AccFeedbackDialogParam
import com.zennorix.acc.databinding.DialogAccFeedbackBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.net.Api
import com.zennorix.acc.tools.XLog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.quick.qt.analytics.autotrack.ClickTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the context only to open the follow-up dialogs after this popup has been dismissed.
 */
class FeedBackSpeedDialog(private val context: Context, private val param: AccFeedbackDialogParam) : CenterPopupView(context) {

    /**
     * Binds lazily to popupImplView, so the first access must come after the popup has inflated
     * the layout given by getImplLayoutId; in this class that first access is textInit inside
     * onCreate.
     */
    private val binding by lazy { DialogAccFeedbackBinding.bind(popupImplView) }
    /**
     * The score that is sent and used to choose the follow-up dialog; scoreUI sets it to 0, 1, 3
     * or 5, and it is 0 only while the submit button is disabled.
     */
    private var seekbarProgress = 0


    /**
     * Each state maps to a fixed score in scoreUI: DEFAULT 0, DIFFERENT 1, SAME 3, GOOD 5.
     */
    private enum class ScoreEnum {
        DEFAULT,
        DIFFERENT,
        SAME,
        GOOD
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 90% of the screen width, for example 1080 px gives 972 px.
        return resources.displayMetrics.widthPixels * 9 / 10
    }

    override fun onCreate() {
        // textInit and initViewData run before the listeners are attached, so submit is already
        // disabled by scoreUI(DEFAULT) when clicks become possible.
        super.onCreate()
        textInit()
        initViewData()
        initListener()
    }

    private fun initViewData() {
        // The resource string takes two format arguments: the percentage with a % suffix, for
        // example an overDigit of 85 becomes "85%", and the country.
        binding.tvAccDescribe.text = MyApp.applicationContent.resources.getString(
            R.string.more_than_users,
            "${param.overDigit}%",
            param.country
        )
        binding.tvAccFrontMs.text = "${param.beforePing}ms"
        binding.tvAccFrontMbps.text = "${param.beforeBandwidth}Mbps"
        binding.tvAccBackMs.text = "${param.afterPing}ms"
        binding.tvAccBackMbps.text = "${param.afterBandwidth}Mbps"
        binding.tvDuration.text = param.accTimeStr
        binding.tvAccSpeedPercentage.text = "${param.improvement}%"
        scoreUI(ScoreEnum.DEFAULT)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_acc_feedback
    }

    private fun initListener() {
        binding.tvSubmit.setMultipleClicks {
            dismiss()
            // The dialog is dismissed before the request starts, so the follow-up dialog is shown
            // from a main-thread coroutine that is not tied to this view's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                val id = pushAccScore()
                // Only GOOD (score 5) is above 3; DIFFERENT (1) and SAME (3) open the submit
                // dialog with the score and an id that is null when the response carried no data.
                if (seekbarProgress > 3) {
                    FeedBackHighOpinionDialog.show(context, param)
                } else {
                    FeedBackSubmitDialog.show(
                        context,
                        1,
                        seekbarProgress,
                        id,
                        param.country
                    )
                }
            }
        }

        // Each rating has an icon and a text label, and both are wired to the same state so that
        // either one selects it.
        binding.ivSource1.setOnClickListener {
            scoreUI(ScoreEnum.DIFFERENT)
            ClickTracker.trackViewOnClick(it)
        }

        binding.tvScore1.setOnClickListener {
            scoreUI(ScoreEnum.DIFFERENT)
            ClickTracker.trackViewOnClick(it)
        }

        binding.ivSource2.setOnClickListener {
            scoreUI(ScoreEnum.SAME)
            ClickTracker.trackViewOnClick(it)
        }

        binding.tvScore2.setOnClickListener {
            scoreUI(ScoreEnum.SAME)
            ClickTracker.trackViewOnClick(it)
        }

        binding.ivSource3.setOnClickListener {
            scoreUI(ScoreEnum.GOOD)
            ClickTracker.trackViewOnClick(it)
        }

        binding.tvScore3.setOnClickListener {
            scoreUI(ScoreEnum.GOOD)
            ClickTracker.trackViewOnClick(it)
        }
    }

    private suspend fun pushAccScore(): Int? {
        // Values are typed Any because the map mixes numbers and strings in one request body.
        val params = mutableMapOf<String, Any>("os_type" to 1)
        params["account_token"] = LoginUtils.getToken()
        // When no user is logged in, loginState.value may be null and the mobile field is sent as
        // an empty string.
        val userBean = LoginUtils.loginState.value
        params["mobile"] = userBean?.mobileNum ?: ""
        params["client_version"] = "2.1.5(35)"
        // Read at call time, so it holds the rating last chosen before submit.
        params["score"] = seekbarProgress
        params["province"] = param.country
        params["contact_desc"] = ""

        // The caller runs on the main thread, so this switch keeps the network call off the
        // main thread.
        return withContext(Dispatchers.IO) {
            // A null data field yields a null id; an exception from the call is not caught here
            // and ends the launched coroutine before either follow-up dialog is shown.
            val result = Api.apiService.pushAccScore(params).data
            result?.id
        }
    }

    private fun textInit() {
        binding.apply {
            // Fills the static labels in code rather than in the layout, before initViewData sets
            // the dynamic values.
            tvAccTitle.text = getString(R.string.current_network_acceleration)
            tvAccFront.text = getString(R.string.before_accelerating)
            tvAccBack.text = getString(R.string.after_acceleration)
            tvDurationTitle.text = getString(R.string.accelerated_duration)
            tvBandwidth.text = getString(R.string.bandwidth)
            tvAccSpeedTitle.text = getString(R.string.internet_speed_improvement)
            tvSeekbarTitle.text = getString(R.string.slide_feedback_acc_experience)
            tvSubmit.text = getString(R.string.submit)
            tvScore1.text = getString(R.string.very_bad)
            tvScore2.text = getString(R.string.same)
            tvScore3.text = getString(R.string.amazing)
        }
    }

    //0 - 默认 1 - 差 3 - 差不多 5 - 好
    private fun scoreUI(type: ScoreEnum) {
        // Each branch sets the score, marks at most one icon as selected and sets the submit
        // button's background and enabled state together, so the look and the clickability always
        // match.
        when (type) {
            ScoreEnum.DEFAULT -> {
                seekbarProgress = 0
                binding.ivSource1.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource2.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource3.setImageResource(R.drawable.ic_score_not_select)
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_9f9f9f_r6)
                binding.tvSubmit.isEnabled = false
            }
            ScoreEnum.DIFFERENT -> {
                seekbarProgress = 1
                binding.ivSource1.setImageResource(R.drawable.ic_score_select)
                binding.ivSource2.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource3.setImageResource(R.drawable.ic_score_not_select)
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_03cb8e_r6)
                binding.tvSubmit.isEnabled = true
            }
            ScoreEnum.SAME -> {
                seekbarProgress = 3
                binding.ivSource1.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource2.setImageResource(R.drawable.ic_score_select)
                binding.ivSource3.setImageResource(R.drawable.ic_score_not_select)
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_03cb8e_r6)
                binding.tvSubmit.isEnabled = true
            }
            ScoreEnum.GOOD -> {
                seekbarProgress = 5
                binding.ivSource1.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource2.setImageResource(R.drawable.ic_score_not_select)
                binding.ivSource3.setImageResource(R.drawable.ic_score_select)
                binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_03cb8e_r6)
                binding.tvSubmit.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * Back presses and outside touches do not dismiss the popup, so the submit button, which
         * calls dismiss, is the only way out that this class provides.
         */
        fun show(
            context: Context,
            param: AccFeedbackDialogParam
        ) {
            XLog.d("FeedBackSpeedDialog", "param $param")
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    FeedBackSpeedDialog(
                        context,
                        param
                    )
                )
                .show()
        }
    }

}
