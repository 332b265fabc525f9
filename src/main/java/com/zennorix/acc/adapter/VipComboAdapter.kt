/*
 * Shows VIP price plans as a list in which at most one row is highlighted. Tapping a row calls
 * selected, which flags only that index in the list and resubmits it. Each bind then styles the
 * row by its flag and reports a selected plan through selectVipCombo.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.VipPrice
import com.zennorix.acc.databinding.ItemVipComboBinding
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import org.jetbrains.anko.textColor

class VipComboAdapter :
    BaseAdapter<VipPrice, ItemVipComboBinding>(R.layout.item_vip_combo) {
    /**
     * Called from bindViewHolder for every bound row whose select flag is set, so it can fire on
     * any rebind, not only on a tap.
     */
    var selectVipCombo: ((item: VipPrice) -> Unit)? = null
    /**
     * Only changes the selected-row style: 1 gives the gradient background with dark text, and any
     * other value gives the bordered background with white text.
     */
    var vipType: Int = 2

    /**
     * Sets select true only at position. For example, position 2 in a list of four leaves only
     * index 2 set. A null or empty list is ignored, and an out-of-range position clears every
     * flag.
     */
    fun selected(position: Int, itemList: List<VipPrice>?) {
        if (itemList.isNullOrEmpty()) return
        itemList.forEachIndexed { index, vipComboPrice ->
            vipComboPrice.select = index == position
        }
        submitList(itemList)
    }

    override fun bindViewHolder(binding: ItemVipComboBinding, position: Int, item: VipPrice) {
        if (item.select) {
            selectVipCombo?.invoke(item)
            when (vipType) {
                1 -> {
                    binding.itemVip.setBackgroundResource(R.drawable.bg_gradually_ffeaca_f4be97_r10)
                    binding.tvVipTitle.textColor = R.color.color_333333.getColor()
                    binding.tvAmount.textColor = R.color.color_333333.getColor()
                    binding.tvTotalPrice.textColor = R.color.color_333333.getColor()
                    binding.tvAmountDay.textColor = R.color.color_333333.getColor()
                }

                else -> {
                    binding.itemVip.setBackgroundResource(R.drawable.bg_border_2_03cb8e_r10)
                    binding.tvVipTitle.textColor = R.color.white.getColor()
                    binding.tvAmount.textColor = R.color.white.getColor()
                    binding.tvTotalPrice.textColor = R.color.white.getColor()
                    binding.tvAmountDay.textColor = R.color.white.getColor()
                }
            }
        } else {
            binding.itemVip.setBackgroundResource(R.drawable.bg_round_2d2f32_r10)
            binding.tvVipTitle.textColor = R.color.white.getColor()
            binding.tvAmount.textColor = R.color.white.getColor()
            binding.tvTotalPrice.textColor = R.color.white.getColor()
            binding.tvAmountDay.textColor = R.color.white.getColor()
        }
        binding.tvTotalPrice.text = MyApp.applicationContent.resources
            .getString(R.string.total, item.priceNum)
        binding.tvVipTitle.text = item.priceTitle
        binding.tvAmount.text = item.priceDesc
        binding.tvAmountDay.text = item.priceShortDesc

        // The label is shown only for a non-empty clientFlagImg, loaded from pictureHost plus that
        // path with a default cover.
        if (!item.clientFlagImg.isNullOrEmpty()) {
            with(binding.ivLabel) {
                visibility = View.VISIBLE
                load(
                    NetConfig.pictureHost.plus(item.clientFlagImg),
                    R.drawable.default_img_game_cover
                )
            }
        }else{
            binding.ivLabel.visibility = View.GONE
        }

        // Passes this row's bound position and the adapter's current items.
        binding.itemVip.setMultipleClicks {
            selected(position, items)
        }
    }
}
