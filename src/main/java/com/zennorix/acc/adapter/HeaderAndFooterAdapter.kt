/*
 * Supplies one spacer row of configurable size for use as a list header or footer.
 */
package com.zennorix.acc.adapter

import android.view.ViewGroup
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemSearchHeaderFooterBinding

class HeaderAndFooterAdapter(private val height: Int = 0, private val width: Int = 0) : BaseAdapter<String, ItemSearchHeaderFooterBinding>(
        R.layout.item_search_header_footer
) {
    /**
     * Seeds one placeholder item so the spacer row exists; its text is never shown.
     */
    init {
        submitList(arrayListOf("init"))
    }

    override fun bindViewHolder(
            binding: ItemSearchHeaderFooterBinding,
            position: Int,
            item: String
    ) {
        // Zero for either dimension means MATCH_PARENT, any other value is pixels: height = 120
        // gives a 120 px tall, full-width spacer.
        binding.viewHeight.layoutParams = binding.viewHeight.layoutParams.apply {
            width = if(this@HeaderAndFooterAdapter.width==0) ViewGroup.LayoutParams.MATCH_PARENT else this@HeaderAndFooterAdapter.width
            height = if(this@HeaderAndFooterAdapter.height==0) ViewGroup.LayoutParams.MATCH_PARENT else this@HeaderAndFooterAdapter.height
        }
    }
}
