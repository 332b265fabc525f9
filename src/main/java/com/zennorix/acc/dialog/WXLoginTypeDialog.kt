/*
 * Shows a centered popup with four login choices before a WX login. Each button reports its
 * WXLoginType to selectWXType and then dismisses the popup, so the caller learns of a cancel tap
 * through the same callback as the other choices.
 */
package com.zennorix.acc.dialog

import android.content.Context
import com.zennorix.acc.R
import com.zennorix.acc.databinding.DialogLoginWxTypeBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.lxj.xpopup.core.CenterPopupView

/**
 * wx 登录之前的选择界面
 */
class WXLoginTypeDialog(context: Context, private val selectWXType: (WXLoginType) -> Unit) :
    CenterPopupView(context) {
    companion object {
        enum class WXLoginType {
            NEW, MOBILE, EMAIL, CANCEL
        }
    }

    override fun getMaxWidth(): Int {
        // Five sixths of the screen width with integer division. For example, 1080 px gives 900.
        return resources.displayMetrics.widthPixels * 5 / 6
    }

    private val binding by lazy { DialogLoginWxTypeBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.tvLoginCancel.setMultipleClicks {
            // The callback runs before dismiss(), so the caller handles the choice while the popup
            // is still attached.
            selectWXType.invoke(WXLoginType.CANCEL)
            dismiss()
        }
        binding.tvLoginNew.setMultipleClicks {
            selectWXType.invoke(WXLoginType.NEW)
            dismiss()
        }
        binding.tvLoginMobile.setMultipleClicks {
            selectWXType.invoke(WXLoginType.MOBILE)
            dismiss()
        }
        binding.tvLoginEmail.setMultipleClicks {
            selectWXType.invoke(WXLoginType.EMAIL)
            dismiss()
        }
    }


    override fun getImplLayoutId() = R.layout.dialog_login_wx_type
}
