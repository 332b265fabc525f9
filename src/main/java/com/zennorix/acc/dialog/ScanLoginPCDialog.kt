/*
 * Full-screen prompt asking the user to authorize a login for another client, showing the product
 * name, device and address passed in. All three buttons report to cancelLogin with the dialog
 * itself and a type code: close gives -1, authorize 1 and reject 3. Close and reject dismiss
 * before calling back. Authorize leaves the popup open, so the callback holds the dialog to close
 * it later.
 */
package com.zennorix.acc.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogScanLoginBinding
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * @ClassName:      ScanLoginPCDialog
 * Description:     扫码登录弹窗
 */
@SuppressLint("ViewConstructor")
class ScanLoginPCDialog(
    context: Context,
    private val product: String,
    private val device: String,
    private val address: String,
    private val cancelLogin: (dialog: ScanLoginPCDialog, type: Int) -> Unit
) :
    FullScreenPopupView(context) {
    private val binding by lazy { DialogScanLoginBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.toolsTitle.text = getString(R.string.login_authorization)
        binding.tvLoginLocation.text = getString(R.string.login_location)
        binding.tvLoginDevice.text = getString(R.string.device_name)
        binding.tvLoginOk.text = getString(R.string.authorized_login)
        binding.tvLoginNo.text = getString(R.string.reject_authorization)

        binding.ivClose.setOnClickListener {
            dismiss()
            cancelLogin(this@ScanLoginPCDialog, -1)
        }
        binding.tvLoginOk.setMultipleClicks {
            cancelLogin(this@ScanLoginPCDialog, 1)
        }
        binding.tvLoginNo.setMultipleClicks {
            dismiss()
            cancelLogin(this@ScanLoginPCDialog, 3)
        }

        binding.ivSource.setImageResource(getSourceImg())
        // The product name is padded with spaces and drawn in the primary color between the two
        // fixed phrases.
        SpanUtils.with(binding.tvSource)
            .append(getString(R.string.login_bilin))
            .setForegroundColor(Color.parseColor("#CC000000"))
            .append(" $product ")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .append(getString(R.string.client))
            .setForegroundColor(Color.parseColor("#CC000000"))
            .create()
        binding.tvAddress.text = address
        binding.tvDevice.text = device
    }

    /**
     * Picks the header icon from product, ignoring case. Windows is tested first, so "Windows TV"
     * gets the Windows icon, "Android TV" gets the TV icon, and anything else falls back to the
     * Windows icon.
     */
    private fun getSourceImg(): Int {
        return when {
            product.contains("Windows", ignoreCase = true) -> R.drawable.ic_scan_login_windows
            product.contains("TV", ignoreCase = true) -> R.drawable.ic_scan_login_tv
            else -> R.drawable.ic_scan_login_windows
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_login
    }

}
