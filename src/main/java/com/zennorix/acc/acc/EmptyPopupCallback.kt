package com.zennorix.acc.acc

import com.lxj.xpopup.core.BasePopupView

/**
 * emptyPopupCallback 空 弹窗回调
 */
val emptyPopupCallback: (BasePopupView) -> Unit = {
}
