/*
 * Shows a dark bubble popup attached beside an item, offering cancel and delete. Cancel just
 * dismisses it. Delete runs the caller's action only after the dismissal finishes.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.graphics.Color
import com.zennorix.acc.R
import com.zennorix.acc.databinding.ItemGameDeleteBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView

class ItemGameDeletePopup(context: Context,private val delete:()->Unit) :BubbleHorizontalAttachPopupView(context) {

    private val binding: ItemGameDeleteBinding by lazy {
        ItemGameDeleteBinding.bind(popupImplView)
    }
    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ColorUtils.getColor(R.color.color_111111))
        setBubbleShadowSize(SizeUtils.dp2px(3F))
        setBubbleShadowColor(Color.BLACK )
        // Clears the content view's own background, leaving the bubble colour and shadow set above
        // as the visible styling.
        popupImplView.setBackgroundResource(0)
        binding.cancel.setMultipleClicks{
            dismiss()
        }
        binding.delete.setMultipleClicks{
            // The delete action is deferred until the popup has finished dismissing, rather than
            // run right away.
            dismissWith {
                delete.invoke()
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.item_game_delete
    }
}
