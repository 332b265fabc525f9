/*
 * Binds each GameInfo to a square game card. The cover image is loaded from the picture host plus
 * the item's small-image path, and the title and description are filled in. The corner badge is
 * hidden, and the item's numeric game state picks the AccState shown on the action button.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemGameSquareBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.ext.load
import com.zennorix.acc.tools.AccView

class AppItemAllAdapter : BaseAdapter<GameInfo, ItemGameSquareBinding>(R.layout.item_game_square) {
    override fun bindViewHolder(binding: ItemGameSquareBinding, position: Int, item: GameInfo) {
        binding.gameImg.load(NetConfig.pictureHost + item.smallImage, R.drawable.default_img_game_icon)
        binding.gameName.text = item.title ?: ""
        binding.gameDesc.text = item.gameInfo

        binding.corner.visibility = View.GONE

        when (item.gameState) {
            0 -> binding.funBtn.setAccState(AccState.DOWNLOAD)
            1 -> binding.funBtn.setAccState(AccState.RESUME)
            2 -> {
                binding.funBtn.setAccState(AccState.PROGRESS)
                // Progress is stored on a 0 to 100 scale and the button takes a fraction, so 45
                // becomes 0.45.
                binding.funBtn.setProgress(item.nativeFileDownloadProgress / 100.0)
            }
            3 -> binding.funBtn.setAccState(AccState.INSTALL)
            4 -> binding.funBtn.setAccState(AccState.INSTALLED)
            5,6 -> binding.funBtn.setAccState(AccState.INSTALLED)
        }
    }

}
