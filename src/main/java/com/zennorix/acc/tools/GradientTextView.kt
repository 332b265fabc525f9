/*
 * Paints the view's text with a horizontal gradient that runs from startColor at the left edge of
 * the drawn text to endColor at its right edge. updateShader measures the text, works out where
 * the text starts from the horizontal gravity and padding, sets a LinearGradient on the paint and
 * redraws. It runs after every layout and every text change, because both the view width and the
 * text width move that span.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zennorix.acc.R

/**
 * TextView whose text is painted with a left-to-right gradient in the app's green tones.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val startColor = ContextCompat.getColor(context, R.color.color_72ffdd)
    private val endColor = ContextCompat.getColor(context, R.color.color_04cc8d)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateShader()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The gradient spans the drawn text, so it is rebuilt when the text width changes.
        updateShader()
    }

    private fun updateShader() {
        // The whole text is measured as one run, so for wrapped text the span is its full
        // single-line width.
        val textWidth = paint.measureText(text?.toString() ?: "")
        // Empty text gets no shader, which also avoids a gradient of zero width.
        if (textWidth <= 0f) {
            paint.shader = null
            return
        }
        // Centered example: width 300, padding 10 on each side, textWidth 100 gives (300 - 20 -
        // 100) / 2 + 10 = 100, so the gradient spans 100 to 200.
        val startX = when {
            gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK == android.view.Gravity.CENTER_HORIZONTAL ->
                (width - paddingLeft - paddingRight - textWidth) / 2f + paddingLeft
            gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK == android.view.Gravity.END ||
                gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK == android.view.Gravity.RIGHT ->
                width - paddingRight - textWidth
            else -> paddingLeft.toFloat()
        }
        // CLAMP holds the end colors past the span, so pixels outside it keep startColor or
        // endColor.
        paint.shader = LinearGradient(
            startX, 0f, startX + textWidth, 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
