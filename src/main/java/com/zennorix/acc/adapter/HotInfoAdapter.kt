/*
 * Binds a hot-info entry to a row: a cover image, the title and the summary. The image URL is the
 * picture host plus the item's relative path, with a default cover used as the placeholder.
 * Tapping the row passes the item to itemClick.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.databinding.ItemHotInfoBinding
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks

@Deprecated("需求废弃")
class HotInfoAdapter : BaseAdapter<HotInfo, ItemHotInfoBinding>(R.layout.item_hot_info) {
    override fun bindViewHolder(binding: ItemHotInfoBinding, position: Int, item: HotInfo) {
        binding.ivCover.load(NetConfig.pictureHost + item.imageUrl, R.drawable.default_img_game_cover)
        binding.tvInfoTitle.text = item.title
        binding.tvInfoContent.text = item.summary

        // itemClick is read when the tap happens, so it can be set after binding; when it is null,
        // a tap does nothing.
        holder.itemView.setMultipleClicks {
            itemClick?.invoke(item)
        }
    }

    var itemClick: ((HotInfo) -> Unit)? = null
}
