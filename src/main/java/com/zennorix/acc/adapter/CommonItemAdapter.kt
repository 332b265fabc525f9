/*
 * Renders settings-style rows from CommonItemX. A row is either a footer caption or a titled entry
 * whose icon, content, red tip, description, arrow, new-version badge, lines, paddings and switch
 * each show only when the item sets them. Content text is styled through applyStyle, which falls
 * back to a grey size-14 style. Taps go through a login check, may toggle the switch, and then
 * report the item's title through itemClick.
 */
package com.zennorix.acc.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.CommonItemX
import com.zennorix.acc.databinding.ItemListCommonBinding
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.login.LoginActivity
import com.zennorix.acc.login.LoginUtils
import com.blankj.utilcode.util.ActivityUtils
import com.quick.qt.analytics.autotrack.ClickTracker
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

//通用列表项Adapter
class CommonItemAdapter :
    BaseAdapter<CommonItemX, ItemListCommonBinding>(R.layout.item_list_common) {

    /**
     * Receives the item's title value rather than the adapter position, so callers tell rows apart
     * by title.
     */
    var itemClick: ((Int) -> Unit)? = null

    override fun bindViewHolder(
        binding: ItemListCommonBinding,
        position: Int,
        item: CommonItemX
    ) {


        // Footer rows hide the whole entry block and show only the caption. Other rows reverse
        // this, so a recycled view is never left in the wrong mode.
        if(item.isFooter){
            binding.viewItem.visibility = View.GONE
            binding.tvFooter.visibility = View.VISIBLE
            binding.tvFooter.text = item.title.getString()

        }else{
            // A title equal to this one fixed value gets a hard-coded debug label instead of its
            // looked-up string.
            binding.tvTitle.text = if (item.title == 20240306) "调试入口(DEBUG)" else item.title.getString()
            binding.viewItem.visibility = View.VISIBLE
            binding.tvFooter.visibility = View.GONE
        }

        binding.ivIcon.visibility = if (item.icon != null) View.VISIBLE else View.GONE
        item.icon?.let {
            binding.ivIcon.setImageResource(it)
        }
        binding.tvContent.visibility = if (item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.content?.let {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = it
        }


        if(item.contentTextStyle!=null){
            applyStyle(binding.tvContent,item.contentTextStyle!!)
        }else{
            // Resetting to the default style when none is set keeps a recycled row from showing
            // the previous item's color, size or background.
            applyStyle(binding.tvContent,CommonItemX.TextStyle(R.color.color_b2b2b2,14,null))
        }


        binding.tvRedTip.visibility =
            if (item.redTip.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvDes.visibility =
            if (item.des.isNullOrEmpty()) View.GONE else View.VISIBLE
        item.des?.let {
            binding.tvDes.text = it
        }

        //设置 ivIcon 的宽高
        item.iconParam?.let {
            val layoutParams = binding.ivIcon.layoutParams
            layoutParams.width = it.getPx()
            layoutParams.height = it.getPx()
            binding.ivIcon.layoutParams = layoutParams
        }
        binding.ivRight.visibility = if (item.isRight == true) View.VISIBLE else View.GONE
        binding.tvCheckNewVersion.visibility =
            if (item.isNewVersion == true) View.VISIBLE else View.GONE
        binding.topLine.visibility = if (item.isTopLine == true) View.VISIBLE else View.GONE
        binding.bottomLine.visibility =
            if (item.isBottomLine == true) View.VISIBLE else View.GONE
        // A null isSwitch means the row has no switch; true or false sets its initial checked
        // state.
        binding.viewSwitch.visibility = if (item.isSwitch != null) View.VISIBLE else View.GONE
        item.isSwitch?.let {
            // The previous row's listener is cleared before the checked state is set, so only this
            // item's listener is attached afterwards.
            binding.viewSwitch.setOnCheckedChangeListener(null)
            binding.viewSwitch.isChecked = it
            binding.viewSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                item.switchChange?.invoke(isChecked)
                ClickTracker.trackViewOnClick(buttonView)
            }
        }
        binding.topPadding.visibility =
            if (item.isTopPadding == true) View.VISIBLE else View.GONE
        binding.bottomPadding.visibility =
            if (item.isBottomPadding == true) View.VISIBLE else View.GONE

        binding.viewItem.setMultipleClicks(800) {



            // Rows that need login send logged-out users to the login screen and stop there, so
            // neither the switch nor itemClick is touched.
            if (item.isLoginState && !LoginUtils.isLogin()) {
                ActivityUtils.startActivity(LoginActivity::class.java)
                return@setMultipleClicks
            }
            // Toggling here fires the checked listener, so switchChange and tracking run before
            // itemClick.
            if(binding.viewSwitch.visibility==View.VISIBLE){
                binding.viewSwitch.isChecked = !binding.viewSwitch.isChecked
            }


            itemClick?.invoke(item.title)
        }
    }


    /**
     * Applies a TextStyle to a TextView. A null size becomes 14 and a null color becomes
     * color_b2b2b2, and the background is cleared when none is given.
     */
    private fun applyStyle(tv: TextView, textStyle: CommonItemX.TextStyle) {
       tv.textSize = textStyle.textSize?.toFloat() ?:14F
       tv.textColor = getColor(textStyle.textColor ?:R.color.color_b2b2b2)
       tv.typeface = if (textStyle.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
       textStyle.textBackground?.let {
           tv.setBackgroundResource(it)
       } ?: run {
           tv.backgroundDrawable = null // 清除背景
       }

       // The single leftPadding value is applied to both the left and right edges. Without it both
       // are zeroed, and top and bottom padding are kept.
       textStyle.leftPadding?.let {
           tv.setPadding(it.getPx(), tv.paddingTop, it.getPx(), tv.paddingBottom)
       } ?: run {
           tv.setPadding(0, tv.paddingTop, 0, tv.paddingBottom) // 清除左右间距
       }



    }

}
