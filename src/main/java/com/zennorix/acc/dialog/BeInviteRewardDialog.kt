/*
 * Shows a centered popup telling an invited user about the membership reward they were granted,
 * with texts filled from the given InviteRewardBean once the layout is inflated. Both the close
 * icon and the confirm button dismiss it, and the optional callback then runs from onDismiss.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.bean.InviteRewardBean
import com.zennorix.acc.databinding.DialogBeInviteRewardLayoutBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.lxj.xpopup.core.CenterPopupView

/**
 * 被邀请领取会员成功弹窗
 */
class BeInviteRewardDialog(
    context: Context,
    private val result: InviteRewardBean,
    private val dismissCallBack: (() -> Unit)? = null
) : CenterPopupView(context) {
    private val binding by lazy {
        DialogBeInviteRewardLayoutBinding.bind(popupImplView)
    }
    override fun onCreate() {
        super.onCreate()
        initData()
        initListener()
    }

    private fun initData() {
        // gift_time is shown raw here and is also passed as the format argument of be_invite_tip
        // below.
        binding.tvVipDays.text = result.gift_time
        binding.tvInviteTip.text =
            context.getString(R.string.be_invite_tip, result.gift_time)
    }

    private fun initListener() {
        binding.ivClose.setMultipleClicks { dismiss() }
        binding.tvConfirm.setMultipleClicks {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Placed here rather than in the click handlers, so the callback follows every dismissal
        // that reaches onDismiss, whichever button caused it.
        dismissCallBack?.invoke()
    }

    override fun getImplLayoutId() = R.layout.dialog_be_invite_reward_layout

}
