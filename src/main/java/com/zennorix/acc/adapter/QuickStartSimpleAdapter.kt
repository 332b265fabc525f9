/*
 * Binds compact quick-start icons, loading each game's small image from NetConfig.pictureHost with
 * a default icon as fallback.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemQuickSimpleAppBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.load

class QuickStartSimpleAdapter : BaseAdapter<GameInfo, ItemQuickSimpleAppBinding>(R.layout.item_quick_simple_app) {
    override fun bindViewHolder(binding: ItemQuickSimpleAppBinding, position: Int, item: GameInfo) {
        // An item whose id is "00" shows the local add icon instead of a remote image.
        if(item.id == "00"){
            binding.img.load(R.mipmap.ic_quick_start_add)
        }else{
            binding.img.load(NetConfig.pictureHost + item.smallImage,R.drawable.default_img_game_icon)
        }

    }
}
