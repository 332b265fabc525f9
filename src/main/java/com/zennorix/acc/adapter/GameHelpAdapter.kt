/*
 * Binds banner entries into a help list, each row showing a title and an icon loaded from the
 * picture host plus the banner's imgUrl, with a default game icon passed to load.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.bean.BannerX
import com.zennorix.acc.databinding.ItemGameHelpBinding
import com.zennorix.acc.ext.load

class GameHelpAdapter :
        BaseAdapter<BannerX, ItemGameHelpBinding>(R.layout.item_game_help) {
    override fun bindViewHolder(binding: ItemGameHelpBinding, position: Int, item: BannerX) {
        binding.name.text = item.title
        binding.icon.load(NetConfig.pictureHost + item.imgUrl, R.drawable.default_img_game_icon)
    }
}
