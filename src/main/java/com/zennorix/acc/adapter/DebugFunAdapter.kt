/*
 * Lists DebugInfoBean entries as action rows that show only each bean's name; the bean's value is
 * not displayed here.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.DebugInfoBean
import com.zennorix.acc.databinding.ItemDebugActionBinding

class DebugFunAdapter : BaseAdapter<DebugInfoBean, ItemDebugActionBinding>(
        R.layout.item_debug_action
) {
    override fun bindViewHolder(
            binding: ItemDebugActionBinding,
            position: Int,
            item: DebugInfoBean
    ) {
        binding.name.text = item.name
    }
}
