/*
 * Shows a centered warm-tips popup asking the user to bind a phone number. Its single button
 * closes the popup and then opens the phone-binding screen through
 * BindPhoneMailActivity.startPhone with the constructor's context.
 */
package com.zennorix.acc.dialog

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogBindIphoneBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.ui.mine.activity.BindPhoneMailActivity
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.launch

/**
 * 绑定手机号码
 */
class BindIphoneDialog(private val context: Context) : CenterPopupView(context) {
    private val binding by lazy {
        DialogBindIphoneBinding.bind(popupImplView)
    }

    /**
     * Caps the width at four fifths of the screen, multiplying before dividing so the integer
     * result stays exact, e.g. 1080 px gives 864 px.
     */
    override fun getMaxWidth() = resources.displayMetrics.widthPixels * 4 / 5

    override fun onCreate() {
        binding.apply {
            tvTitle.text = getString(R.string.warm_tips)
            tvContent.text = getString(R.string.go_bind_iphone_tips)
            positive.text = getString(R.string.go_bind_iphone)
            positive.setMultipleClicks {
                // Runs in the popup's own lifecycleScope: dismiss is called first, then the
                // binding activity is started.
                lifecycleScope.launch {
                    dismiss()
                    BindPhoneMailActivity.startPhone(context)
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_bind_iphone
}
