/*
 * Binds rows from pairs of resource ids: the first is set as the icon image, and the second is
 * resolved to the description string.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemVipDescBinding
import com.zennorix.acc.ext.getString

class VipDescAdapter : BaseAdapter<Pair<Int, Int>, ItemVipDescBinding>(R.layout.item_vip_desc) {
    override fun bindViewHolder(binding: ItemVipDescBinding, position: Int, item: Pair<Int, Int>) {
        binding.ivIcon.setImageResource(item.first)
        binding.tvDesc.text = item.second.getString()
    }
}
