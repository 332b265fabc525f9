/*
 * A centered popup inviting the user to share and win VIP days, which fills its localized texts,
 * shows the VIP days the user and a friend each get, and wires close and share buttons. onCreate
 * applies static text, then the day counts from ShareUtils, then the listeners. The companion show
 * builds the popup so that back presses and outside taps cannot close it, leaving only the two
 * buttons. shareWechat assembles a share URL with query parameters from the feedback param, the
 * login nickname and the language.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.AccFeedbackDialogParam
import com.zennorix.acc.databinding.DialogFeedbackHighOpinionBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.ShareUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.net.URLEncoder

class FeedBackHighOpinionDialog(context: Context, private val param:AccFeedbackDialogParam) :
    CenterPopupView(context) {
    private val binding by lazy {
        DialogFeedbackHighOpinionBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_feedback_high_opinion
    override fun getMaxWidth(): Int {
        // For example, a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
        return resources.displayMetrics.widthPixels  * 4 / 5
    }

    override fun onCreate() {
        super.onCreate()
        textInit()
        initViewData()
        initListener()
    }

    private fun initViewData() {
        val days = getString(R.string.lang_day)

        // No space is added between number and day label, so with selfObtainVip 7 and a label "
        // days" the text reads "7 days VIP"; any spacing must come from the resource.
        binding.tvGetNum.text = "${ShareUtils.selfObtainVip}$days VIP"

        binding.tvGetFriendNum.text = "${ShareUtils.friendsObtainVip}$days VIP"
    }

    private fun initListener() {
        //取消按钮
        binding.tvClose.setOnClickListener {
            this@FeedBackHighOpinionDialog.dismiss()
        }
        //分享按钮
        binding.tvShare.setOnClickListener {
            // Dismisses first, then opens the share web page using the dialog's context.
            this@FeedBackHighOpinionDialog.dismiss()
            ShareUtils.gotoShareWeb(this@FeedBackHighOpinionDialog.context)
        }
    }

    private fun textInit(){
        binding.tvAccTitle                         .text =  getString(R.string.invite_friends_to_win_vip          )
        binding.tvAccDescribe             .text =  getString(R.string.enjoy_vip_privileges_together       )
        binding.tvGet                              .text =  getString(R.string.you_will_get                       )
        binding.tvGetFriend                        .text =  getString(R.string.your_friends_will_get              )
        binding.tvTips                             .text =  getString(R.string.vip_can_enjoy_unlimited_time       )
        binding.tvClose                            .text =  getString(R.string.let_talk_about_next                )
        binding.tvShare                            .text =  getString(R.string.share_with_friends                 )
    }

    companion object {
        fun show(context: Context,
                 param: AccFeedbackDialogParam) {
            // Back press and outside touch are disabled, so only tvClose or tvShare can close the
            // popup.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .hasBlurBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(FeedBackHighOpinionDialog(context = context, param = param))
                .show()
        }
    }

    private fun shareWechat() {
        val h5Host = NetConfig.h5Host
        val shareUrl = h5Host + "/m/common/share"


        // Joins four values with commas, e.g. pings 80 and 30 with bandwidths 10 and 50 give
        // "80,10,30,50", which URLEncoder turns into "80%2C10%2C30%2C50".
        val accureSpeed = "${param.beforePing},${param.beforeBandwidth},${param.afterPing},${param.afterBandwidth}"
        val accureArea = "${param.overDigit},${param.country}"
        val accureSpeedEncode = URLEncoder.encode(accureSpeed, "UTF-8") // 加速效果(加速前延迟,加速前带宽,加速后延迟,加速后带宽)
        val accureAreaEncode = URLEncoder.encode(accureArea, "UTF-8") // 加速区域(游戏数量,大区)
        // A null nickname, including when the login state has no value, falls back to a fixed
        // default name.
        var nickName = LoginUtils.loginState.value?.nickname
        if (nickName == null) {
            nickName = "bilin用户"
        }
        val nickNameEncode = URLEncoder.encode(nickName, "UTF-8") // 用户昵称

        // Parameter order is acc_speed, acc_area, user_name, lang; lang is appended without
        // encoding, unlike the other three.
        shareUrl + "?acc_speed=" + accureSpeedEncode + "&acc_area=" + accureAreaEncode + "&user_name=" + nickNameEncode + "&lang=" + param.lang
    }


}
