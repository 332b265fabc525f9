/*
 * Bottom sheet that lists GameArea channels so the user can pick one and confirm. The adapter
 * holds the current selection. Item taps change it, and curGameArea preselects the entry with the
 * same id. Submit closes the sheet and passes the selection to call, or the first item when
 * nothing is selected; the close button dismisses without calling back.
 */
package com.zennorix.acc.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.GoHomeChannelAdapter
import com.zennorix.acc.bean.GameArea
import com.zennorix.acc.databinding.DialogGoHomeChannelBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.core.BottomPopupView

/**
 * 返厂选择
 */
class GoHomeChannelBottomDialog(context: Context,private val channelList:List<GameArea>,private val curGameArea:GameArea?,val call:(area: GameArea?)->Unit): BottomPopupView(context){

    private val binding by lazy {
        DialogGoHomeChannelBinding.bind(popupImplView)
    }

    private val goHomeChannelAdapter by lazy {
        GoHomeChannelAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        binding.channel.apply {
            layoutManager = LinearLayoutManager(this@GoHomeChannelBottomDialog.context)
            adapter = goHomeChannelAdapter
        }
        // The list must be submitted before the preselection below, because that search runs over
        // the adapter's items.
        goHomeChannelAdapter.submitList(channelList)
        goHomeChannelAdapter.setOnDebouncedItemClick { _, _, position ->
            val findItem = goHomeChannelAdapter.items[position]
            goHomeChannelAdapter.setSelect(findItem)
        }
        if (curGameArea != null){
            // Matched by id rather than by object identity; if no item has that id, find yields
            // null and null is passed to setSelect.
            goHomeChannelAdapter.setSelect(goHomeChannelAdapter.items.find { it.id == curGameArea.id })
        }
        binding.close.setMultipleClicks {
            dismiss()
        }
        binding.tvSubmit.setMultipleClicks {
            dismissWith {
                // Runs after the sheet has closed; with no selection, the first list item is used
                // as the default.
                call.invoke(goHomeChannelAdapter.getSelect() ?: goHomeChannelAdapter.getItem(0))
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_go_home_channel
    }
}
