/*
 * Supplies a trailing row that shows a fixed end-of-list message.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemGameAllTrailingBinding
import com.zennorix.acc.ext.getString

class GameItemAllTrailingAdapter : BaseAdapter<String, ItemGameAllTrailingBinding>(R.layout.item_game_all_trailing) {

    /**
     * Seeds one placeholder string so there is a row to bind; its text is never read.
     */
    init {
        submitList(arrayListOf("init"))
    }

    override fun bindViewHolder(binding: ItemGameAllTrailingBinding, position: Int, item: String) {
        binding.tvTips.text = getString(R.string.end_of_it)
    }
}
