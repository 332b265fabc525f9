/*
 * Shows DebugInfoBean entries as name and value pairs, one per row.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.DebugInfoBean
import com.zennorix.acc.databinding.ItemDebugInfoBinding

class DebugInfoAdapter : BaseAdapter<DebugInfoBean, ItemDebugInfoBinding>(
        R.layout.item_debug_info
) {
    override fun bindViewHolder(
            binding: ItemDebugInfoBinding,
            position: Int,
            item: DebugInfoBean
    ) {
        // The title gets a trailing " :", so a bean named "Model" reads "Model :" beside its
        // value.
        binding.title.text = item.name + " :"
        binding.value.text = item.value
    }
}
