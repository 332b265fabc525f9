/*
 * A centered XPopup confirmation dialog that shows an optional title and message, an optional
 * negative button and a positive button, and hands the dialog itself to caller callbacks on click.
 * All configuration comes in through the constructor and is applied once in onCreate. The negative
 * button always dismisses before its listener runs, while positiveBeforeDismiss decides whether
 * the positive callback runs after dismissal or with the dialog still showing.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.View
import com.zennorix.acc.databinding.ConfirmDialogBinding
import com.zennorix.acc.ext.setMultipleClicks
import com.zennorix.acc.tools.XLog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ConfirmDialogImpl(context: Context,
                             val title: String,
                             val titleColor: Int,
                             val message: CharSequence,
                             val gravity: Int,
                             var messageColor: Int,
                             var negativeVisible: Boolean,
                             var positiveClickListener: ((BasePopupView) -> Unit)?,
                             var positiveBtnText: String,
                             var positiveBeforeDismiss: Boolean,
                             var negativeListener: ((BasePopupView) -> Unit)?,
                             var negativeBtnText: String) :
    CenterPopupView(context) {
    /**
     * Bound on first access, which is in onCreate, so popupImplView must already hold the inflated
     * confirm_dialog layout by then.
     */
    private val binding by lazy {
        ConfirmDialogBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = com.zennorix.acc.R.layout.confirm_dialog

    override fun getMaxWidth(): Int {
        // Multiplies before dividing to keep integer precision, e.g. a 1080 px wide screen gives
        // 1080 * 5 / 6 = 900 px.
        return context.resources.displayMetrics.widthPixels  * 5 / 6
    }

    override fun onCreate() {
        super.onCreate()
        XLog.i("ConfirmDialogImpl", "show title: $title , message: $message")
        // An empty title hides the view entirely rather than leaving a blank row.
        if (title.isEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.setTextColor(titleColor)
            binding.title.text = title
        }
        // Color and gravity are only applied when the message is shown; styled CharSequence text
        // is passed through as is.
        if (message.isEmpty()) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.content.setTextColor(messageColor)
            binding.content.text = message
            binding.content.gravity = gravity
        }
        if (negativeVisible) {
            binding.negative.visibility = View.VISIBLE
            binding.negative.text = negativeBtnText
            // The listener runs after dismissal; a null listener just closes the dialog.
            binding.negative.setMultipleClicks {
                dismissWith {
                    negativeListener?.invoke(this@ConfirmDialogImpl)

                }
            }
        } else {
            binding.negative.visibility = View.GONE
        }
        binding.positive.text = positiveBtnText
        binding.positive.setMultipleClicks {
            // When false, the callback runs while the dialog is still showing and must dismiss it
            // through the passed dialog if it should close.
            if (positiveBeforeDismiss) {
                dismissWith {
                    positiveClickListener?.invoke(this@ConfirmDialogImpl)
                }
            } else {
                positiveClickListener?.invoke(this@ConfirmDialogImpl)
            }
        }
    }
}
