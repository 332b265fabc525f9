/*
 * Binds each history entry as a text chip and passes the entry to historyItem when tapped, reading
 * the listener at tap time so one set after binding is still used.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemSearchHistoryItemBinding
import com.zennorix.acc.ext.setMultipleClicks

class SearchHistoryItemAdapter : BaseAdapter<String, ItemSearchHistoryItemBinding>(R.layout.item_search_history_item) {
    var historyItem : ((String) -> Unit)? = null

    override fun bindViewHolder(binding: ItemSearchHistoryItemBinding, position: Int, item: String) {
        binding.tvName.text = item
        binding.tvName.setMultipleClicks {
            historyItem?.invoke(item)
        }
    }

}
