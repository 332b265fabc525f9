/*
 * Shows search history as one header row holding a nested wrapping list of entries; the delete
 * icon calls clickHistoryDeleteItem and a tapped entry reaches clickHistoryItem through the nested
 * adapter.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.databinding.ItemSearchHistoryBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class SearchHistoryAdapter : BaseAdapter<List<String>, ItemSearchHistoryBinding>(R.layout.item_search_history) {

    var clickHistoryDeleteItem : (() -> Unit)? = null
    var clickHistoryItem : ((String) -> Unit)? = null
    fun setList(list: List<String>?){
        // A null or empty list gives no rows, which hides the header too; otherwise the whole
        // history becomes the single item, so three terms still give one row.
        submitList(list.takeIf { !it.isNullOrEmpty() }?.let { listOf(it) } ?: emptyList())
    }

    override fun bindViewHolder(binding: ItemSearchHistoryBinding, position: Int, item: List<String>) {
        binding.tvTitle.text = getString(R.string.search_history)
        binding.ivDelete.setMultipleClicks {
            clickHistoryDeleteItem?.invoke()
        }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context,FlexDirection.ROW)
        binding.recyclerView.adapter = SearchHistoryItemAdapter().apply {
            this.historyItem = {
                clickHistoryItem?.invoke(it)
            }
            submitList(item)
        }
    }

}
