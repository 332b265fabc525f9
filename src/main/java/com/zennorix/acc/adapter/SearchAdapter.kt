/*
 * Binds game search rows with a rounded icon, title and description, and passes the tapped
 * GameInfo to clickGameItem.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemSearchBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.loadRound
import com.zennorix.acc.ext.setMultipleClicks

/**
 * type 1 labels the list as search results; any other value labels it as popular recommendations.
 */
class SearchAdapter(private val type:Int) : BaseAdapter<GameInfo, ItemSearchBinding>(R.layout.item_search) {

    var clickGameItem : ((GameInfo) -> Unit)? = null

    override fun bindViewHolder(binding: ItemSearchBinding, position: Int, item: GameInfo) {
        // Only the first row shows the header, so the list reads as one titled section.
        binding.tvTypeTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.tvTypeTitle.text = getString(if(type == 1) R.string.result_search else R.string.popular_recommendation)
        binding.ivGameIcon.loadRound(NetConfig.pictureHost + item.smallImage,getPx(12),R.drawable.default_img_game_icon)
        binding.tvGameName.text = item.title
        binding.tvGameDesc.text = item.gameInfo
        binding.viewItem.setMultipleClicks {
            clickGameItem?.invoke(item)
        }
    }

}
