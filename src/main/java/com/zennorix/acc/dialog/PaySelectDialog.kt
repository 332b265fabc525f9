/*
 * Bottom sheet that lists payment methods, lets the user pick one and reports it through
 * selectPayResult. The adapter's selectPayType callback keeps selectPayType in step with the list
 * and enables the confirm button only while a choice exists. The confirm handler then checks that
 * the matching app is installed before passing the choice on. Which methods are listed depends on
 * a flag in the in-memory cache.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.os.Build
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennorix.acc.R
import com.zennorix.acc.adapter.PayListAdapter
import com.zennorix.acc.databinding.DialogPaySelectBinding
import com.zennorix.acc.enums.PayType
import com.zennorix.acc.ext.setMultipleClicks
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class PaySelectDialog(context: Context, private val selectPayResult: (payType: PayType) -> Unit) :
    BottomPopupView(context) {
    /**
     * Last choice reported by the adapter; it stays null until the user picks, which keeps btnOk
     * disabled.
     */
    private var selectPayType: PayType? = null
    private val binding by lazy { DialogPaySelectBinding.bind(popupImplView) }
    private val payAdapter: PayListAdapter by lazy { PayListAdapter() }

    override fun onCreate() {
        super.onCreate()
        // Applies the bottom system-bar inset as bottom padding so the sheet's content sits above
        // the navigation bar; the insets are returned unconsumed.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            } else {
                insets.systemWindowInsetBottom
            }

            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottom
            )
            insets
        }
        binding.ivClose.setMultipleClicks {
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = payAdapter
        payAdapter.selectPayType = {
            binding.btnOk.isEnabled = it != null
            selectPayType = it
        }
        binding.btnOk.setMultipleClicks {
            dismiss()
            // The popup is dismissed first, so when the app is missing only the toast remains;
            // Paypal falls to else and needs no installed app.
            when (selectPayType!!) {
                PayType.WX -> {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastUtils.showLong(R.string.uninstalled_wechat)
                        return@setMultipleClicks
                    }
                }
                PayType.Alipay -> {
                    if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                        ToastUtils.showLong(R.string.uninstalled_alipay)
                        return@setMultipleClicks
                    }
                }
                else -> {}
            }
            selectPayResult(selectPayType!!)
        }
        // The cache flag reads false when absent; true removes Alipay, so the list becomes WX then
        // Paypal.
        val status = CacheMemoryStaticUtils.get("SWITCH_ALIPAY_STATUS", false)
        if (status) {
            payAdapter.submitList(listOf(PayType.WX, PayType.Paypal))
        } else {
            payAdapter.submitList(listOf(PayType.Alipay, PayType.WX, PayType.Paypal))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_select
    }
}
