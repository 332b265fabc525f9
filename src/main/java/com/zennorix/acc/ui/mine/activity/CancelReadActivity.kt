/*
 * Shows an account-cancellation agreement and lets the user request cancellation only after a
 * countdown has finished and the agreement checkbox is ticked. The companion start method puts the
 * SMS code, key and type into Intent extras, and the lazy properties read them back under the same
 * keys. The next button starts disabled. Both the countdown's finish callback and the checkbox
 * listener check the other condition, so the two can happen in either order. Confirming the dialog
 * calls applyUserCancel, and the screen closes only when a non-empty ticket comes back.
 */
package com.zennorix.acc.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseActivity
import com.zennorix.acc.databinding.ActivityCancelReadBinding
import com.zennorix.acc.dialog.ConfirmDialog
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ext.startCountDown
import com.zennorix.acc.login.LoginUtils
import com.blankj.utilcode.util.SpanUtils
import kotlinx.coroutines.launch
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class CancelReadActivity : BaseActivity<ActivityCancelReadBinding>(R.layout.activity_cancel_read) {

    /**
     * A missing extra becomes an empty string here and is still sent to applyUserCancel.
     */
    val smsCode by lazy { intent.getStringExtra("CANCEL_SMS_CODE") ?: "" }

    val smsKey by lazy { intent.getStringExtra("LOGIN_CODE_KEY") ?: "" }
    /**
     * Unlike the two values above, this one has no default, so it stays null if the extra is
     * missing.
     */
    val type by lazy { intent.getStringExtra("LOGIN_COMMON_TYPE") }

    /**
     * Set to true only in the countdown's finish callback and never reset, so later checkbox
     * toggles alone decide whether the button is enabled.
     */
    private var isCountEnd = false

    override fun initView() {
        super.initView()
        // Keeps the button disabled until both the countdown and the checkbox allow it.
        binding.btnNext.isEnabled = false
    }

    override fun initListener() {
        // Unchecking the box disables the button even after the countdown has ended.
        binding.cbPrivacy.onCheckedChange { _, isChecked ->
            binding.btnNext.isEnabled = isChecked && isCountEnd
        }
        binding.btnNext.setMultipleClicks {
            ConfirmDialog(this@CancelReadActivity)
                .setTitle(getString(R.string.cancel_account_title))
                .setMessage(getString(R.string.cancel_account_tip))
                .setPositiveClickListener(getString(R.string.request_cancel)) {
                    // The request runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed before it returns.
                    lifecycleScope.launch {
                        val ticket = LoginUtils.applyUserCancel(smsCode, smsKey, type)
                        // A null or empty ticket leaves the screen open, and no error is shown
                        // here.
                        if (!ticket.isNullOrEmpty()) {
                            // The flag and ticket are recorded before finish() so that they are
                            // stored before the activity closes.
                            LoginUtils.updateCancelAccount(true, ticket)
                            finish()
                        }
                    }
                }
                .show()
        }
    }

    override fun initData() {
        // On each tick the label shows the remaining count, for example "(7s)". On finish the
        // plain label comes back, and the button is enabled only if the box is already checked.
        startCountDown(10, lifecycleScope,
            invoke = {
                binding.btnNext.text = getString(R.string.request_cancel) + " (${it}s)"
            },
            finish = {
                binding.btnNext.text = getString(R.string.request_cancel)
                isCountEnd = true
                if(binding.cbPrivacy.isChecked) binding.btnNext.isEnabled = true
            })
        addText()
    }


    /**
     * Each setBold call applies to the segment appended just before it, so only headings and
     * selected clauses become bold. The spans are applied to tvContent by create().
     */
    private fun addText() {
        SpanUtils.with(binding.tvContent)
            .append("在您申请注销比邻回国加速器账号（以下简称“本账号”）之前，请您仔细阅读并同意本《比邻回国加速器账号注销协议》。在同意全部内容后，按照我们的注销操作指引点击进行下一步操作，您勾选本注销协议并点击下一步注销操作的行为即视为您已经同意签署和遵守本协议全部内容。\n" +
                    "我们在此善意提醒您，注销账号为不可恢复的操作，请确认您在注销账号前已妥善处理与本账号相关的所有服务以及资金问题。账号注销后您将无法再以本账号登录和使用比邻及其关联公司的所有产品与服务以及产品和服务中与第三方合作的服务内容，比邻也将同时终止在该账号下为您提供我们各项产品与服务（即使您使用相同的手机号码再次注册并使用比邻），这同时也不可避免地会给您的售后维权带来不便。请您在注销前慎重考虑。\n\n")
            .setBold()
            .append("一、您知悉并同意：在您的比邻回国加速器账号注销后，将（可能）产生包括但不限于如下结果，并需要您自行承担：\n")
            .setBold()
            .append("1.1您将无法登录、使用该账号（也包括无法再使用该账号作为第三方账号登录其他产品），也就是说您将无法再以此账号登录/使用/继续使用比邻及其关联公司所有产品与服务以及产品和服务中与第三方合作的服务内容；\n" +
                    "1.2除法律法规或本协议另有规定外，您该产品账号下的个人信息将会被删除或匿名化处理。您无法再找回您的个人信息，也无权要求我们找回，前述个人信息包括但不限于：头像、昵称、充值和消费记录、发言记录等内容（如有）；如您的账号曾因违反国家相关法律法规及（或）本产品或服务的相关协议、规则相关规定被我们采取封号及（或）其他处理措施的，为了维护您及其他相关权利人的合法权益所必须，在您账号注销后我们可能会对与该账号违规行为有关的数据进行保留。在保留期限内，我们除将该数据用于维护您及其他相关权利人的合法权益外，不会用于其他目的 ；\n")
            .append("1.3您知悉并同意，比邻回国加速器账号注销的，该产品账号下的相关收益将会被删除，包括但不限于：APP、PC端加速会员时长、活动会员时长、待使用券码等所有权益。据此，也特别提示您，在您注销比邻回国加速器账号前请您妥善处理您账号下的相关收益或权益。一旦您注销本账号，如该账号下还存在相关收益或权益的（包括在本产品使用期间已产生的及未来可能产生的收益），视为您自愿放弃该等收益或权益，我们有权对该账号下的全部收益或权益做清除处理，因此产生的后果由您自行承担，您同意不会要求我们恢复或赔偿该等收益或权益。\n")
            .setBold()
            .append("1.4比邻回国加速器账号一旦注销，将无法恢复。即使您在注销后以相同手机号码再次向我们申请注册登录本产品或服务的，此时该账号将视为新的用户账号；\n")
            .append("1.5比邻回国加速器账号一旦注销，您与我们签署的有关本产品或服务的服务协议终止（但已约定继续生效的除外）。但前述服务协议的终止并不影响该账号注销前您使用本产品或服务应当承担的相关责任，您仍需要对该账号注销前使用本产品或服务的行为承担相应责任，包括但不限于可能产生的违约责任、损害赔偿责任及履约义务等；\n")
            .append("1.6其他因账号注销（可能）产生的结果。\n\n")
            .append("二、账号注销申请流程\n").setBold()
            .append("2.1您需按照我们的注销流程和操作指引，在相关功能设置页面进行注销操作；\n")
            .append("2.2为保障您的账号安全和财产权益，我们有权进行注销申请的身份验证以判断您是该账号的有权使用人。如身份验证失败的，您的注销可能会失败，您可以按照我们的指引进行后续操作或联系客服协助处理。")
            .append("即使我们判断您符合注销条件的，也是基于您的承诺（即您自身确保账号符合上述注销条件的承诺）进行的形式审查，仍由您自身对账号符合本协议约定的注销条件承担保证责任，我们对此不承担相应的法律责任；\n")
            .setBold()
            .append("2.3您已经完全阅读并同意同意本注销协议的全部内容；\n")
            .append("2.4我们将在15个工作日内完成您的注销申请核查和处理。您在注销过程中可以随时取消注销。若此期间您没有发起取消注销申请，即审核完成后，账号即自动注销。若此期间有非本人或误操作等原因找回账号，请联系客服申诉。\n\n")
            .append("三、其他\n").setBold()
            .append("3.1您知悉并同意：即使您该产品（或服务）的账号被注销，也并不减轻或免除您应根据相关法律法规、相关协议、规则等（可能）需要承担的相关责任。\n")
            .append("3.2本协议的成立、生效、履行、解释及纠纷解决，适用中华人民共和国大陆地区法律（不包括冲突法）。\n")
            .append("3.3您和比邻之间因本协议发生的（和/或与本协议有关的）任何纠纷或争议，首先友好协商解决；协商不成的，您同意将纠纷或争议提交至深圳国际仲裁院进行仲裁。\n")
            .append("3.4如在账号注销过程中有任何问题您无法处理的或在处理过程中有任何疑惑的，可联系客服协助处理。")
            .create()
    }

    companion object {
        /**
         * The extra keys here must match the ones read by the lazy properties, or those values
         * fall back to their defaults.
         */
        fun start(context: Context, smsCode: String, smsKey: String, type: String) {
            Intent(context, CancelReadActivity::class.java).apply {
                putExtra("CANCEL_SMS_CODE", smsCode)
                putExtra("LOGIN_CODE_KEY", smsKey)
                putExtra("LOGIN_COMMON_TYPE", type)
            }.also { context.startActivity(it) }
        }
    }
}
