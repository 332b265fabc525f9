/*
 * Justifies plain String text by drawing each laid-out line itself, character by character. Lines
 * other than the last are stretched to the view width, and the last line is drawn left-aligned at
 * `paddingLeft`. Text that is not a String, such as spanned text, uses the normal TextView
 * drawing. The normal drawing is also used if any exception is thrown during custom drawing.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MultilineTextView: AppCompatTextView {
    /**
     * When true and the text fits on one line, that line is also stretched. Otherwise a single
     * line counts as the last line and is drawn unstretched.
     */
    private var alignOnlyOneLine = false

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onDraw(canvas: Canvas?) {
        try {
            val text = text
            if(text is String){
                handleString(text, canvas)
            }else{
                super.onDraw(canvas)
            }
        }catch (e: Exception){
            super.onDraw(canvas)
        }
    }

    private fun handleString(text: String, canvas: Canvas?){
        val layout = layout
        val lineCount = layout.lineCount
        for(i in 0 until lineCount){
            // Layout baselines do not include padding, so paddingTop is added to place text inside
            // the padded area.
            val lineBaseLine: Float = (layout.getLineBaseline(i) + paddingTop).toFloat()
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            if(alignOnlyOneLine && layout.lineCount == 1){
                val line = text.substring(lineStart, lineEnd)
                drawScaledText(canvas, line, lineBaseLine, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint))
            }else if(i == layout.lineCount -1){
                val line = text.substring(lineStart)
                canvas?.drawText(line, paddingLeft.toFloat(), lineBaseLine, paint)
            }else{
                val line = text.substring(lineStart, lineEnd)
                drawScaledText(canvas, line, lineBaseLine, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint))
            }
        }
    }

    // Spreads the remaining width evenly between the characters so the line fills the view
    private fun drawScaledText(canvas: Canvas?, line: String, lineBaseLine: Float, width: Float){
        val length = line.length
        if(length == 0) return
        var x = paddingLeft.toFloat()
        // A line ending in a newline, or made of one character, is drawn as is. For one character
        // this also avoids dividing by zero below.
        if(line.toCharArray()[line.length -1] == '\n' || line.length -1 == 0){
            canvas?.drawText(line, x, lineBaseLine, paint)
            return
        }
        // Spare width divided among the gaps between characters. For example, with measuredWidth
        // 300, a line width of 200 and padding of 10 on each side, there are 80px to spare. A
        // 5-character line has 4 gaps, so d is 20.
        val d = (measuredWidth - width - paddingLeft - paddingRight) / (line.length - 1)
        for(element in line){
            val c = element.toString()
            val w = StaticLayout.getDesiredWidth(c, paint)
            canvas?.drawText(c, x, lineBaseLine, paint)
            // Each character advances x by its own measured width plus the gap, so the last
            // character ends at the right padding.
            x += w + d
        }
    }
}
