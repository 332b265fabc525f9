/*
 * Shows a centred popup whose content is chosen by showType 1, 2 or 3 (free acceleration trial
 * ended, normal line in use, free acceleration time used up). onCreate sets the background by
 * language and fills the title, subtitle and switch-line link for that type. It then wires the
 * member, switch-line and share buttons, and each one closes the popup before running its action.
 * While the popup is shown, the companion field holds showType; onDismiss clears it, so other code
 * can read which type is on screen.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogFreeTimeOutBinding
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.BLTimeTools
import com.zennorix.acc.tools.LanguageTools
import com.zennorix.acc.tools.ShareUtils
import com.zennorix.acc.tools.Tracker
import com.zennorix.acc.ui.other.activity.WebActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * 免费时间结束
 *
 */
class FreeTimeOutDialog(context: Context, private val showType:Int,private val switchNormal:Boolean,private val refreshTime:Long,private val discountText:String,private val callNormal:()->Unit,private val callVip:()->Unit): CenterPopupView(context) {

    /**
     * Bound lazily to popupImplView, which XPopup inflates from getImplLayoutId, so the binding is
     * first touched in onCreate, after inflation.
     */
    private val binding by lazy {
        DialogFreeTimeOutBinding.bind(popupImplView)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cleared on every dismiss, pairing with the assignment in onCreate, so the field is
        // non-null only between create and dismiss of this popup.
        isShowDialogFreeType = null
    }

    override fun onCreate() {
        super.onCreate()
        Tracker.gamepayDialog()
        isShowDialogFreeType = showType
        // The English locale gets its own background image; every other language uses the default
        // one.
        if (LanguageTools.getAppLanguage() == LanguageX.EN) {
            binding.ivBg.setImageResource(R.mipmap.bg_free_time_out_en)
        } else {
            binding.ivBg.setImageResource(R.mipmap.bg_free_time_out)
        }
        binding.tvShareAddVip.text =
            getString(R.string.invite_friends_award_vip_members)
        // A showType outside 1..3 matches no branch, leaving the title, subtitle and switch link
        // as the layout defines them.
        when(showType){
            1 ->{//vpn体验结束
                binding.switchNormal.visibility = View.GONE
                binding.freeTimeTitle.text = context.getString(R.string.high_speed_acc_experience)
                binding.freeTimeSubTitle.visibility = View.VISIBLE
                // Type 1 formats refreshTime with formatAccTime, while type 3 passes the same
                // parameter to secondsToHours.
                binding.freeTimeSubTitle.text = MyApp.applicationContent.resources.getString(R.string.be_used_for_free,BLTimeTools.formatAccTime(refreshTime))
            }
            2 ->{//普通线路剩余时长
                binding.switchNormal.visibility = View.GONE
                binding.freeTimeTitle.text = context.getString(R.string.ordinary_line_being_used)
                binding.freeTimeSubTitle.visibility = View.GONE
            }
            3 ->{//加速免费时长用完
                // The link is visible only when the caller passes switchNormal true; its
                // underlined text is set either way.
                binding.switchNormal.visibility = if (switchNormal) View.VISIBLE else View.GONE
                SpanUtils.with(binding.switchNormal).append(getString(R.string.switch_to_normal_line)).setUnderline().create()

                if (LanguageTools.getAppLanguage() == LanguageX.EN) {
                    binding.freeTimeTitle.text =  getString(R.string.free_time_over_limit)
                } else {
                    // The cached TOTAL_FREE_TIME value, or 0 when absent, is multiplied by 60
                    // before secondsToHours, so a cached 120 becomes 7200; the cast to Number
                    // throws if the cache holds a non-numeric value.
                    binding.freeTimeTitle.text =  MyApp.applicationContent.resources.getString(
                        R.string.free_time_over_limit_zn,
                        BLTimeTools.secondsToHours((CacheMemoryStaticUtils.get("TOTAL_FREE_TIME", 0) as Number).toDouble().toLong() * 60)
                    )
                }
                binding.freeTimeSubTitle.visibility = View.VISIBLE
                binding.freeTimeSubTitle.text = MyApp.applicationContent.resources.getString(R.string.refresh_24h,BLTimeTools.secondsToHours(refreshTime))
            }
        }
        binding.tvDiscount.text = discountText
        binding.beMember.setOnClickListener {
            // dismissWith runs its block after the popup has closed, so tracking, callVip and
            // opening the member page happen in that order, once the popup is gone.
            dismissWith {
                Tracker.paymentShow("speed")
                callVip.invoke()
                WebActivity.startMember(context)
            }
        }
        binding.switchNormal.setMultipleClicks {
            dismissWith {
                callNormal.invoke()
            }
        }
        binding.tvShareAddVip.setMultipleClicks {
            dismissWith {
                ShareUtils.gotoShareWeb(context)
            }
        }
        // Consumes clicks on the content so they don't reach the dismissing root
        binding.layoutRootShow.setOnClickListener {  }
        // A tap on the root outside the content closes the popup without invoking callNormal or
        // callVip.
        binding.layoutRoot.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_time_out
    }

    /**
     * Shared by all instances, as static state readable without a reference to the popup.
     */
    companion object{
        //1 :vpn体验结束  2 普通线路剩余时长   3 加速免费时长用完
        var isShowDialogFreeType:Int? = null
    }
}
