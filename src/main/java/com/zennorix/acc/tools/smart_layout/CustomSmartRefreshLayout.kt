/*
 * Extends SmartRefreshLayout with its own background painting and a guarded touch dispatch;
 * bottomBounds is the only state the two overrides use.
 */
package com.zennorix.acc.tools.smart_layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.tools.XLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 背景只绘制到 bottomBounds 高度；分发触摸事件时的异常被捕获并记录。
 */
class CustomSmartRefreshLayout : SmartRefreshLayout {
    /**
     * Set once, at creation, to getPx(100); nothing here changes it.
     */
    private var bottomBounds: Int = getPx(100)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }



    /**
     * super.onDraw is not called, so this background is the only thing drawn here.
     */
    override fun onDraw(canvas: Canvas) {
        background?.setBounds(0, 0, measuredWidth, bottomBounds)
        background?.draw(canvas)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        }catch (e:Exception){
            XLog.e(e.message)
        }
        // After a caught exception the event is reported as consumed, so the parent does not
        // handle it.
        return true
    }
}
