/*
 * Lists GameArea channels with one checked row, held in selectIem, and a divider between rows.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.GameArea
import com.zennorix.acc.databinding.ItemGohomeChannelBinding

class GoHomeChannelAdapter :
        BaseAdapter<GameArea, ItemGohomeChannelBinding>(R.layout.item_gohome_channel) {
    private var selectIem: GameArea? = null
    /**
     * Stores the choice and rebinds all rows so the old mark clears; null returns to checking the
     * first row.
     */
    fun setSelect(select: GameArea?) {
        selectIem = select
        notifyDataSetChanged()
    }

    fun getSelect(): GameArea? {
        return selectIem
    }

    override fun bindViewHolder(
            binding: ItemGohomeChannelBinding,
            position: Int,
            item: GameArea
    ) {
        binding.title.text = item.title.orEmpty()
        binding.desc.text = item.subTitle.orEmpty()
        binding.check.isSelected = if (selectIem == null && position == 0) {
            //如果没有预设强制显示第一项被选中
            true
        } else {
            //有预设也是显示预设
            selectIem?.id == item.id
        }

        // The last row hides its divider with INVISIBLE, keeping its height, so dividers appear
        // only between rows.
        if (items.size - 1 != position) {
            binding.div.visibility = View.VISIBLE
        } else {
            binding.div.visibility = View.INVISIBLE
        }

    }

}
