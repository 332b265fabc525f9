/*
 * Centered popup that plays the loading animation from R.drawable.loading through the load
 * extension once the popup is created.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogLoadingBinding
import com.zennorix.acc.ext.load
import com.lxj.xpopup.core.CenterPopupView

class LoadingDialog(context: Context) : CenterPopupView(context) {
    private val binding by lazy { DialogLoadingBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.dialog_loading

    override fun onCreate() {
        super.onCreate()
        binding.lottieView.load(R.drawable.loading)
    }
}
