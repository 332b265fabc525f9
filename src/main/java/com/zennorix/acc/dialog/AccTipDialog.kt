/*
 * Shows a centered usage-reminder popup. onCreate fills its title, body, tip and button texts from
 * string resources after the library has inflated the layout named by getImplLayoutId, and the
 * single button only dismisses the popup.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogAccTipBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.lxj.xpopup.core.CenterPopupView

class AccTipDialog(context: Context) : CenterPopupView(context) {
    /**
     * Binds to the already inflated popupImplView, so it must first be read in onCreate or later.
     */
    private val binding by lazy {
        DialogAccTipBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvTitle.text = getString(R.string.usage_reminder)
            tvContent.text = getString(R.string.acc_tip_desc)
            tvTips.text = getString(R.string.usage_reminder_tips)
            positive.text = getString(R.string.i_know)
            positive.setMultipleClicks {
                dismiss()
            }

        }
    }

    override fun getImplLayoutId() = R.layout.dialog_acc_tip
}
