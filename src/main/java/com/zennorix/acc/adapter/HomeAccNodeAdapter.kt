/*
 * Binds each speed node to a row. The row label is a speed-tier word plus an alias in the app
 * language, and high-speed rows get their own colours. Two outside fields, selectNode and
 * bestNodeID, are read on every bind to decide the selected state and the best badge. Nothing here
 * redraws rows when those fields change, so whoever sets them must refresh the list for the change
 * to show.
 */
package com.zennorix.acc.adapter

import android.view.View
import androidx.core.view.isVisible
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.bean.AccNode
import com.zennorix.acc.databinding.ItemAccNodeBinding
import com.zennorix.acc.enums.LanguageX
import com.zennorix.acc.ext.getColor
import com.zennorix.acc.tools.LanguageTools
import org.jetbrains.anko.textColor

class HomeAccNodeAdapter :
    BaseAdapter<AccNode.SpeedNode, ItemAccNodeBinding>(R.layout.item_acc_node) {

    var selectNode: AccNode.SpeedNode? = null

    override fun bindViewHolder(
        binding: ItemAccNodeBinding,
        position: Int,
        item: AccNode.SpeedNode
    ) {
        binding.nodeName.text = StringBuilder().apply {
            // The label is the tier string, a space, then the English or default alias. An EN
            // high-speed node aliased Tokyo becomes the highSpeed string followed by " Tokyo".
            append(if (item.isHighSpeed) context.getString(R.string.highSpeed) else context.getString(R.string.normal_line))
            append(' ')
            append(
                if (LanguageTools.appLanguage == LanguageX.EN)
                    item.lineTitleAliasEn
                else item.lineTitleAlias
            )
        }.toString()

        // The badge needs both a matching lineId and a high-speed node, so a normal line sharing
        // the best id shows no badge.
        if (bestNodeID == item.lineId && item.isHighSpeed) {
            binding.nodeBest.visibility = View.VISIBLE
        } else {
            binding.nodeBest.visibility = View.GONE
        }
        if (item.title.isNullOrEmpty()) {
            binding.tvTitle.isVisible = false
        } else {
            binding.tvTitle.isVisible = true
            binding.tvTitle.text = item.title
        }
        // Both branches set colour, background and tips visibility, so a recycled view never keeps
        // the style of the row it showed before.
        if (item.isHighSpeed) {
            binding.nodeName.textColor = getColor(R.color.colorPrimary)
            binding.nodeDelay.textColor = getColor(R.color.colorPrimary)
            binding.itemLayoutNode.setBackgroundResource(R.drawable.bg_f5fffc_r4)
            binding.ivVipTips.visibility = View.VISIBLE
        } else {
            binding.nodeName.textColor = getColor(R.color.color_808080)
            binding.nodeDelay.textColor = getColor(R.color.color_fa6400)
            binding.itemLayoutNode.setBackgroundResource(R.drawable.bg_ffffff_r4)
            binding.ivVipTips.visibility = View.GONE
        }

        // Nodes with the same lineId but a different tier count as different entries. When
        // selectNode is null, the null check makes this false before the !! is reached.
        binding.nodeSelect.isSelected =
            item.lineId == selectNode?.lineId && selectNode != null && item.isHighSpeed == selectNode!!.isHighSpeed
        // An empty or null delay shows "--". A delay of "35" shows "35ms".
        binding.nodeDelay.text =
            if (item.networkDelay.isNullOrEmpty()) "--" else "${item.networkDelay}ms"
    }

    /**
     * Until this is set, only a node whose lineId is "-1" could get the badge.
     */
    var bestNodeID: String = "-1"
}
