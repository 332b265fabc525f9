/*
 * Binds games into a ranked square-tile list, each tile showing its 1-based rank on a coloured
 * corner badge, plus icon, title, description and an action button. The button state comes from
 * gameState; when isGooglePackage() is true, states 0 to 3 show NOT_INSTALL and state 4 shows ACC
 * instead of UPDATE, while states 5 and 6 are the same either way.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemGameSquareBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.ext.isGooglePackage
import com.zennorix.acc.ext.load

class GameItemAllAdapter : BaseAdapter<GameInfo, ItemGameSquareBinding>(R.layout.item_game_square) {

    override fun bindViewHolder(binding: ItemGameSquareBinding, position: Int, item: GameInfo) {
        binding.gameImg.load(NetConfig.pictureHost + item.smallImage, R.drawable.default_img_game_icon)
        binding.gameName.text = item.title.orEmpty()
        binding.gameDesc.text = item.gameInfo
        binding . corner . apply {
            // Rank is position plus one, so the first row shows "1".
            text = (position+1).toString()
            // The top three ranks each get their own background; rank 4 onward share one.
            when (position) {
                0->{setBackgroundResource(R.drawable.corner_f53c6b_tl_12_rb_12)}
                1->{setBackgroundResource(R.drawable.corner_fd6f3f_tl_12_rb_12)}
                2->{setBackgroundResource(R.drawable.corner_fead3f_tl_12_rb_12)}
                else-> {
                    setBackgroundResource(R.drawable.corner_7e9bd2_tl_12_rb_12)
                }
            }
            // Forced visible on every bind, whatever the layout or a recycled view had.
            visibility = View.VISIBLE
        }

        when (item.gameState) {
            0 -> {
                binding.funBtn.setAccState(if (isGooglePackage()) AccState.NOT_INSTALL else AccState.DOWNLOAD)
            }
            1 -> {
                if (isGooglePackage()) {
                    binding.funBtn.setAccState(AccState.NOT_INSTALL)
                } else {
                    // States 1 and 2 pass the stored percentage as a fraction, e.g. 30 becomes
                    // 0.3; state 1 uses setResumeProgress and state 2 setProgress.
                    binding.funBtn.setResumeProgress(item.nativeFileDownloadProgress / 100.0)
                }
            }
            2 -> {
                if (isGooglePackage()) {
                    binding.funBtn.setAccState(AccState.NOT_INSTALL)
                } else {
                    binding . funBtn . setProgress (item . nativeFileDownloadProgress / 100.0)
                }
            }
            3->{
                binding . funBtn . setAccState (if (isGooglePackage()) AccState . NOT_INSTALL else AccState . INSTALL)
            }
            4->{
                binding . funBtn . setAccState (if (isGooglePackage()) AccState . ACC else AccState . UPDATE)
            }
            5->{
                binding . funBtn . setAccState (AccState . ACC)
            }
            6->{
                binding . funBtn . setAccState (AccState . ACC_IN)
            }

        }

    }

}
