/*
 * Binds message entries, held as HotInfo, to list rows. The cover is hidden when there is no
 * image, an unread dot shows for unread items, and the divider is dropped on the last row. A tap
 * reports both the position and the item through itemClick.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.databinding.ItemMessageListBinding
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks

class MessageAdapter : BaseAdapter<HotInfo, ItemMessageListBinding>(R.layout.item_message_list) {

    var itemClick: ((Int, HotInfo) -> Unit)? = null

    override fun bindViewHolder(binding: ItemMessageListBinding, position: Int, item: HotInfo) {
        // A null or empty imageUrl hides the cover completely instead of showing the placeholder.
        if (item.imageUrl.isNullOrEmpty()) {
            binding.ivMsgCover.visibility = View.GONE
        } else {
            binding.ivMsgCover.visibility = View.VISIBLE
            binding.ivMsgCover.load(NetConfig.pictureHost + item.imageUrl, R.drawable.default_img_game_cover)
        }
        binding.tvMsgTitle.text = item.title
        binding.tvMsgDesc.text = item.subTitle
        // Only isRead equal to 0 shows the dot; any other value hides it.
        binding.ivMsgDot.visibility = if (item.isRead==0) View.VISIBLE else View.GONE
        binding.tvMsgTime.text = item.createTime
        // With 5 items, position 4 is the last one, so its divider is hidden.
        binding.viewLine.visibility = if (position==items.size-1) View.GONE else View.VISIBLE

        // 使用防抖点击
        holder.itemView.setMultipleClicks{
            // The position passed on is the one captured when this row was bound.
            itemClick?.invoke(position, item)
        }
    }
}
