/*
 * A popup callback that accepts a BasePopupView and ignores it.
 */
package com.zennorix.acc.ui.acc.frgament

import com.lxj.xpopup.core.BasePopupView

internal val AccHomePopupNoop: (BasePopupView) -> Unit = {}
