/*
 * Binds games into a wide-card list with cover, title and description, choosing the action
 * button's state from gameState. When isGooglePackage() is true, states 0 to 3 show NOT_INSTALL
 * and state 4 shows ACC; otherwise they show DOWNLOAD, resumed or live progress, INSTALL and
 * UPDATE. States 5 and 6 map to ACC and ACC_IN either way.
 */
package com.zennorix.acc.adapter

import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemGameWideBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.load

class GameItemMineAdapter : BaseAdapter<GameInfo, ItemGameWideBinding>(R.layout.item_game_wide) {

    override fun bindViewHolder(binding: ItemGameWideBinding, position: Int, item: GameInfo) {
        // Uses gamePicUrl with the cover placeholder, whereas the square list uses smallImage.
        binding.gameImg.load(NetConfig.pictureHost + item.gamePicUrl, R.drawable.default_img_game_cover)
        binding.gameName.text = item.title.orEmpty()
        binding.gameDesc.text = item.gameInfo

        when (item.gameState) {
            0 -> {
                binding.funBtn.setAccState(if (isGooglePackage()) AccState.NOT_INSTALL else AccState.DOWNLOAD)
            }
            1 -> {
                if (isGooglePackage()) {
                    binding.funBtn.setAccState(AccState.NOT_INSTALL)
                } else {
                    // The stored progress is a percentage and the button takes a fraction: 80
                    // becomes 0.8.
                    binding.funBtn.setResumeProgress(item.nativeFileDownloadProgress / 100.0)
                }
            }
            2 -> {
                if (isGooglePackage()) {
                    binding.funBtn.setAccState(AccState.NOT_INSTALL)
                } else {
                    binding.funBtn.setProgress(item.nativeFileDownloadProgress / 100.0)
                }
            }
            3 -> {
                binding . funBtn . setAccState (if (isGooglePackage()) AccState . NOT_INSTALL else AccState . INSTALL)
            }
            4 -> {
                binding.funBtn.setAccState(if (isGooglePackage()) AccState.ACC else AccState.UPDATE)
            }
            5 -> {
                binding.funBtn.setAccState(AccState.ACC)
            }
            6 -> {
                binding.funBtn.setAccState(AccState.ACC_IN)
            }

        }
    }
}
