/*
 * Binds games into a download-management list where each row shows cover, title, a status line and
 * an action button chosen from the numeric gameState. A header appears above the first row and a
 * footer below the last, and the header text carries the total row count. setEditMode swaps every
 * row's action button for a selection checkbox, whose look follows each item's
 * downloadManagerSelect flag.
 */
package com.zennorix.acc.adapter

import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.BaseAdapter
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.ItemDownloadManagerBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.ext.getDouble
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.load
import com.zennorix.acc.tools.CacheUtil
import com.zennorix.acc.tools.XLog
import com.blankj.utilcode.util.ColorUtils

class DownloadManagerItemAdapter :
        BaseAdapter<GameInfo, ItemDownloadManagerBinding>(R.layout.item_download_manager) {
    /**
     * When true, rows show the checkbox instead of the action button; it changes only through
     * setEditMode.
     */
    private var editMode: Boolean = false
    private val TAG = "DownloadManagerItemAdapter"
    /**
     * 切换编辑模式可供选择
     */
    fun setEditMode(b: Boolean) {
        editMode = b
        // Both controls' visibility is set in bindViewHolder, so all rows must be rebound for the
        // switch to show.
        notifyDataSetChanged()
    }

    override fun bindViewHolder(binding: ItemDownloadManagerBinding, position: Int, item: GameInfo) {
        binding.gameImg.load(NetConfig.pictureHost + item.gamePicUrl, R.drawable.default_img_game_cover)
        binding.gameName.text = item.title.orEmpty()

        // A single-item list shows both header and footer on its only row; otherwise the first row
        // gets the header, the last gets the footer, and middle rows get neither. With three
        // items: row 0 header, row 1 none, row 2 footer.
        if (position == 0 && items.size == 1) {
            binding.itemHeader.visibility = View.VISIBLE
            binding.itemFoot.visibility = View.VISIBLE
        } else if (position == 0) {
            binding.itemHeader.visibility = View.VISIBLE
            binding.itemFoot.visibility = View.GONE
        } else if (position == items.size - 1) {
            binding.itemHeader.visibility = View.GONE
            binding.itemFoot.visibility = View.VISIBLE
        } else {
            binding.itemHeader.visibility = View.GONE
            binding.itemFoot.visibility = View.GONE
        }

        // Reset to grey on every bind because state 2 turns it the primary colour, which a
        // recycled row would otherwise keep.
        binding.gameDesc.setTextColor(ColorUtils.getColor(R.color.color_b2b2b2))

        when (item.gameState) {
            0 -> {
                XLog.e(TAG, "NOT_INSTALLED_NOT_DOWNLOADED 此状态的game 就不应该这下载管理出现")
            }
            1 -> {
                // State label plus the overall item count, so four items give the label followed
                // by "(4)".
                binding . itemHeader . text = getString (R . string . dl_downloading) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = item.gameInfo
                // Progress is stored as a percentage and the button takes a fraction: 45 becomes
                // 0.45.
                binding.funBtn.setResumeProgress(item.nativeFileDownloadProgress / 100.0)

            }
            2 -> {
                binding . itemHeader . text = getString (R . string . dl_downloading) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = CacheUtil.getFormatSize(item.curDownloadSpeed.getDouble()) + "/s"
                binding.gameDesc.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                binding.funBtn.setAccState(AccState.PROGRESS)
                binding.funBtn.setProgress(item.nativeFileDownloadProgress / 100.0)
            }
            3 -> {
                binding . itemHeader . text = getString (R . string . dl_download_success) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = getString(R.string.download_finished)
                binding.funBtn.setAccState(AccState.INSTALL)

            }
            4 -> {
                binding . itemHeader . text = getString (R . string . installed) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = getString(R.string.download_finished)
                binding.funBtn.setAccState(AccState.UPDATE)
            }
            5 -> {
                binding . itemHeader . text = getString (R . string . installed) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = getString(R.string.download_finished)
                // States 5 and 6 choose alike: appGameType "0" gets AccState.ACC, any other value
                // AccState.INSTALLED.
                if (item.appGameType == "0") {
                    binding.funBtn.setAccState(AccState.ACC)
                } else {
                    binding.funBtn.setAccState(AccState.INSTALLED)
                }
            }
            6 -> {
                binding . itemHeader . text = getString (R . string . installed) +
                        "${"(" + "${items.size}" + ")"}"
                binding.gameDesc.text = getString(R.string.download_finished)
                if (item.appGameType == "0") {
                    binding.funBtn.setAccState(AccState.ACC)
                } else {
                    binding.funBtn.setAccState(AccState.INSTALLED)
                }
            }


        }

        // INVISIBLE rather than GONE keeps the hidden control's space in the layout.
        if (editMode) {
            binding.funBtn.visibility = View.INVISIBLE
            binding.check.visibility=View.VISIBLE
        } else {
            binding.funBtn.visibility = View.VISIBLE
            binding.check.visibility = View.INVISIBLE
        }
        // Applied in both modes, so a row's selection is kept across toggles while the item keeps
        // its flag.
        binding.check.isSelected=item.downloadManagerSelect

    }
    companion object {
        const val DOWNLOADING = 0
        const val DOWNLOAD_COMPLETED = 1
        const val ALREADY_INSTALLED = 2
    }

}
