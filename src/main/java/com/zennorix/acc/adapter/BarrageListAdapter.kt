/*
 * Binds hot-information entries to colored chips. Footer entries are kept as invisible
 * placeholders that still take up space. Real entries show an optional rounded icon, the title,
 * and text and background colors picked by position, and a tap reports the entry through
 * itemClick.
 */
package com.zennorix.acc.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.databinding.ItemInformationHomeBinding
import com.zennorix.acc.ext.loadRound
import com.zennorix.acc.ext.setMultipleClicks
import kotlin.collections.listOf

class BarrageListAdapter :
    BaseAdapter<HotInfo, ItemInformationHomeBinding>(R.layout.item_information_home) {

    /**
     * Paired by index with colorText, so each chip's background matches its text color; keep both
     * lists the same length.
     */
    private val colorBg = listOf("#B3BEFB", "#ACE9B9", "#FFDAA1","#FFA6C1")


    private val colorText = listOf( "#7D87C8", "#03CB8E", "#C19A58","#E17699")


    var itemClick: ((HotInfo) -> Unit)? = null

    override fun bindViewHolder(binding: ItemInformationHomeBinding, position: Int, item: HotInfo) {
        if (item.footer) {
            binding.tvText.text = item.title
            binding.root.visibility = View.INVISIBLE
            return
        }
        // Visibility and alpha are reset because a recycled view may have been hidden by the
        // footer path.
        binding.root.visibility = View.VISIBLE
        binding.root.alpha = 1F

        //页面 占位图设置为默认图片，
        if (!item.imageUrl.isNullOrEmpty()) {
            binding.ivIcon.loadRound(NetConfig.pictureHost + item.imageUrl, 3,R.drawable.default_img_game_icon)
            binding.ivIcon.visibility = View.VISIBLE
        } else {
            binding.ivIcon.visibility = View.GONE
        }

        binding.tvText.text = item.title

        // Position wraps over four colors, so position 5 uses index 1 in both palettes.
        binding.tvText.setTextColor(Color.parseColor(colorText[position % colorText.size]))
        val drawable = binding.bgView.background as GradientDrawable
        drawable.setColor(Color.parseColor(colorBg[position % colorBg.size]))

        binding.bgView.setMultipleClicks {
            itemClick?.invoke(item)
        }
    }

}
