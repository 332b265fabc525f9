/*
 * Shows a centred popup with an invite reward result taken from InviteRewardBean. Confirm
 * dismisses the popup and opens a share dialog for the invite activity URL with a token appended.
 * The detail link opens the share web page without dismissing. The optional callback runs from
 * onDismiss.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.InviteRewardBean
import com.zennorix.acc.databinding.DialogInviteRewardLayoutBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.WebToken
import com.zennorix.acc.tools.pay.WebShare
import com.lxj.xpopup.core.CenterPopupView
import androidx.fragment.app.FragmentActivity

class InviteRewardDialog(context: Context, private val result: InviteRewardBean,private val dismissCallBack:(() -> Unit)?=null) : CenterPopupView(context) {

    private val binding: DialogInviteRewardLayoutBinding by lazy {
        DialogInviteRewardLayoutBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        initListener()
    }

    private fun initData() {
        binding.tvVipDays.text =result.gift_time
        // The next-level tip is visible only when next_level_user_num is 1 or 2.
        binding.tvVipRewardTip.visibility = if (result.next_level_user_num==1||result.next_level_user_num==2)View.VISIBLE else View.GONE
        // Integer division turns days into whole months, so 90 gives 3, 45 gives 1 and anything
        // under 30 gives 0.
        val month = result.next_level_gift_day/30
        // The tip text is filled even when the tip is hidden.
        binding.tvVipRewardTip.text=context.getString(R.string.continue_to_invite_rewards_tip,result.next_level_user_num.toString(),month.toString())
    }

    private fun initListener() {
        binding.ivClose.setMultipleClicks {
            dismiss()
        }
        binding.tvConfirm.setMultipleClicks {
            dismiss()
            var url =
                WebToken.appendToken(NetConfig.INVITE_ACTIVITY_SHARE_URL)
            // Dismissal is requested before the share dialog opens, using the host activity.
            ShareUtils.shareToShowDialog(activity as FragmentActivity,createWebShareBean(url))
        }
        binding.tvLookDetail.setMultipleClicks {
            // The reward popup stays open behind the web page.
            ShareUtils.gotoShareWeb(activity)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal that goes through onDismiss, including close and confirm.
        dismissCallBack?.invoke()
    }
    private fun createWebShareBean(url: String): WebShare{
        val title = context.getString(R.string.share_invite_activity_title)
        val desc = context.getString(R.string.share_invite_activity_des,result.gift_time)
        // Only the title, description and URL are filled in. The first and fifth arguments are
        // empty strings and the last two are null.
        return WebShare(
            "",
            title,
            desc,
            url,
            "",
            null,
            null,
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_reward_layout
    }
}
