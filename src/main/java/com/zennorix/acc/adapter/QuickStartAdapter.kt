/*
 * Binds quick-start game tiles: the small image is loaded from NetConfig.pictureHost with a
 * default icon as fallback, and gameState decides whether the icon is greyed and whether the title
 * is replaced by an install or update label.
 */
package com.zennorix.acc.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemQuickAppBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.load
import com.blankj.utilcode.util.ColorUtils

class QuickStartAdapter : BaseAdapter<GameInfo, ItemQuickAppBinding>(R.layout.item_quick_app) {
    /**
     * Saturation 0 turns the image greyscale; the matrix is built on first use and shared by every
     * row.
     */
    private val colorMatrix: ColorMatrix by lazy {
        ColorMatrix().apply { setSaturation(0f) }
    }

    override fun bindViewHolder(binding: ItemQuickAppBinding, position: Int, item: GameInfo) {
        binding.appImg.load(NetConfig.pictureHost + item.smallImage,R.drawable.default_img_game_icon)
        binding.appName.text = item.title
        // Every branch sets both the filter and the text colour, so a recycled view does not keep
        // the look of its previous item; states 3 and 4 also overwrite the title set just above.
        when (item.gameState) {
            0, 1, 2 -> {
                binding.appImg.colorFilter = ColorMatrixColorFilter(colorMatrix)
                binding.appName.setTextColor(ColorUtils.getColor(R.color.color_ababab))
            }
            3 -> {
                binding.appImg.clearColorFilter()
                binding.appName.text = getString(R.string.install)
                binding.appName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            4 ->{
                binding.appImg.clearColorFilter()
                binding.appName.text = getString(R.string.update)
                binding.appName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            }
            else -> {
                binding.appImg.clearColorFilter()
                binding.appName.setTextColor(ColorUtils.getColor(R.color.color_ababab))
            }

        }
    }
}
