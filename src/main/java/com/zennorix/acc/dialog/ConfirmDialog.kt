/*
 * Collects popup settings through chained setters that each return the same instance. show() hands
 * all stored values to the XPopup builder and to ConfirmDialogImpl. Values are read only when
 * show() runs, so setters called afterwards do not change a popup that is already open. The built
 * popup is kept so dismiss() and getIsShow() can reach it; calling show() again replaces that
 * reference.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.Gravity
import com.zennorix.acc.R
import com.zennorix.acc.ext.getString
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

class ConfirmDialog(private val context: Context){
    private var  title:String=""
    private var  titleColor:Int=ColorUtils.getColor(R.color.black)
    private var  message:CharSequence=""
    private var  gravity:Int=Gravity.CENTER
    private var  messageColor:Int=ColorUtils.getColor(R.color.color_333333)
    private var  negativeVisible:Boolean=true
    private var positiveClickListener: ((BasePopupView) -> Unit)? = null
    private var positiveBtnText = getString(R.string.confirm)
    private var negativeBtnText = getString(R.string.cancel)
    private var negativeListener: ((BasePopupView) -> Unit)? = null
    private var dismissOnTouchOutsideEnabled=true
    private var dismissOnBackPressedEnabled=true
    private var hasShadowBgEnabled=true
    private var hasBlurBgEnabled=true
    /**
     * An empty callback by default, so show() always passes a non-null callback to the builder.
     */
    private var simpleCallback: SimpleCallback= object : SimpleCallback(){}
    /**
     * Passed through unchanged to ConfirmDialogImpl together with the positive listener.
     */
    private var positiveBeforeDismiss=true
    private var popup:BasePopupView?=null

    fun getIsShow():Boolean{
        // Returns false until show() has built a popup.
        return popup?.isShow?:false
    }
    fun setTitle(text: String, color: Int=ColorUtils.getColor(R.color.black)):ConfirmDialog {
        this.title = text
        this.titleColor=color
        return this
    }
    /**
     * This default colour applies only when setMessage is called; without the call, the field's
     * own default colour stays in effect.
     */
    fun setMessage(text: CharSequence, color: Int=ColorUtils.getColor(R.color.color_b2b2b2)): ConfirmDialog {
        this.message = text
        this.messageColor=color
        return this
    }
    fun setMessageGravity(gravity:Int): ConfirmDialog {
        this.gravity = gravity
        return this
    }
    fun setNegativeButtonVisible(negativeVisible: Boolean):ConfirmDialog {
        this.negativeVisible=negativeVisible
        return this
    }

    /**
     * Sets the listener and the button label together, so a caller who only needs a different
     * label can use setPositiveText instead.
     */
    fun setPositiveClickListener(
        btnText: String=getString(R.string.confirm),
        call: (BasePopupView) -> Unit
    ): ConfirmDialog {
        this.positiveClickListener = call
        this.positiveBtnText = btnText
        return this
    }
    fun setPositiveText( btnText: String=getString(R.string.cancel)): ConfirmDialog {
        this.positiveBtnText = btnText
        return this
    }

    fun setPositiveBeforeDismiss(dismissEnable:Boolean=true): ConfirmDialog {
        this.positiveBeforeDismiss = dismissEnable
        return this
    }

    /**
     * Both the listener and the label are stored, and either may be left unset until show().
     */
    fun setNegativeListener(
        btnText: String = getString(R.string.cancel),
        call: (BasePopupView) -> Unit
    ): ConfirmDialog {
        this.negativeListener = call
        this.negativeBtnText=btnText
        return this
    }
    fun setNegativeText(btnText: String=getString(R.string.cancel)): ConfirmDialog {
        this.negativeBtnText = btnText
        return this
    }
    fun dismissOnTouchOutside(dismissOnTouchOutsideEnabled: Boolean): ConfirmDialog {
        this.dismissOnTouchOutsideEnabled=dismissOnTouchOutsideEnabled
        return this
    }

    fun dismissOnBackPressed(dismissOnBackPressedEnabled: Boolean): ConfirmDialog {
        this.dismissOnBackPressedEnabled=dismissOnBackPressedEnabled
        return this
    }
    fun hasShadowBg(hasShadowBgEnabled: Boolean): ConfirmDialog {
        this.hasShadowBgEnabled=hasShadowBgEnabled
        return this
    }
    fun hasBlurBg(hasBlurBgEnabled: Boolean): ConfirmDialog {
        this.hasBlurBgEnabled=hasBlurBgEnabled
        return this
    }

    fun setPopupCallback(callback: SimpleCallback): ConfirmDialog {
        this.simpleCallback=callback
        return this
    }
    /**
     * Builder options are set before asCustom, and the popup is shown immediately after it is
     * created.
     */
    fun  show() {
         popup=XPopup.Builder(context)
            .dismissOnBackPressed(dismissOnBackPressedEnabled)
             .dismissOnTouchOutside(dismissOnTouchOutsideEnabled)
             .hasShadowBg(hasShadowBgEnabled)
             .hasBlurBg(hasBlurBgEnabled)
             .setPopupCallback(simpleCallback)
             .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)   //设置动画模式
            .asCustom(
                ConfirmDialogImpl(
                    context,
                    title,
                    titleColor,
                    message,
                    gravity,
                    messageColor,
                    negativeVisible,
                    positiveClickListener,
                    positiveBtnText,
                    positiveBeforeDismiss,
                    negativeListener ,
                    negativeBtnText
                )
            ).show()
    }
    /**
     * Does nothing before the first show(), and otherwise closes only the most recently shown
     * popup.
     */
    fun dismiss(){
        popup?.dismiss()
    }
}
