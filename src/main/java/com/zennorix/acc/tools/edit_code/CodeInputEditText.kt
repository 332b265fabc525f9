/*
 * Keeps the EditText's own text as the source of the code and repaints it as cells. Each text
 * change reaches onCodeChanged through the TextWatcher. There characters is rebuilt from the text,
 * the cursor is pinned to the end and the listener is told. onSelectionChanged also holds the
 * cursor at the end, so edits can only append or delete the last character. onDraw reads only
 * characters and the styled fields, never the raw text.
 */
package com.zennorix.acc.tools.edit_code

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.zennorix.acc.R

/**
 * Code entry field: the code is shown as one cell per character over an underline, the cell
 * that takes the next character has the selected underline colour. The typed characters are kept
 * in a FixedStack sized to the code length; when it is full the listener gets onInputFinish.
 *
 * Attributes (styleable core_area): codes (cell count), displaying_char (shown instead of each
 * typed character, e.g. "*"), hint_text / hint_color (drawn in empty cells), text_color,
 * txt_size, input_height (minimum height of the cells), underline_color,
 * underline_selected_color, underline_stroke_width, underline_reduction (inset of each underline
 * from its cell's sides).
 */
class CodeInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Cell count. It also sizes the length filter and characters, and it is at least 1 after init,
     * so onDraw never divides by zero.
     */
    private var codes = 6
    private var displayingChar: String? = null
    private var hintText: String? = null
    private var hintColor = Color.GRAY
    private var codeTextColor = Color.BLACK
    /**
     * Defaults are converted from sp and dp into pixels with the display metrics; XML dimensions
     * replace them already in pixels.
     */
    private var codeTextSize = sp(24f)
    private var inputHeight = dp(48f)
    private var underlineColor = Color.LTGRAY
    private var underlineSelectedColor = Color.BLACK
    private var underlineStrokeWidth = dp(1.5f)
    private var underlineReduction = dp(6f)

    private val characters = FixedStack<Char>()
    private var codeInputListener: CodeInputCallback<CodeInputEditText>? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.core_area, defStyleAttr, 0)
            // coerceAtLeast(1) turns a 0 or negative codes attribute into one cell.
            codes = a.getInt(R.styleable.core_area_codes, codes).coerceAtLeast(1)
            displayingChar = a.getString(R.styleable.core_area_displaying_char)
            hintText = a.getString(R.styleable.core_area_hint_text)
            hintColor = a.getColor(R.styleable.core_area_hint_color, hintColor)
            codeTextColor = a.getColor(R.styleable.core_area_text_color, codeTextColor)
            codeTextSize = a.getDimension(R.styleable.core_area_txt_size, codeTextSize)
            inputHeight = a.getDimension(R.styleable.core_area_input_height, inputHeight)
            underlineColor = a.getColor(R.styleable.core_area_underline_color, underlineColor)
            underlineSelectedColor = a.getColor(R.styleable.core_area_underline_selected_color, underlineSelectedColor)
            underlineStrokeWidth = a.getDimension(R.styleable.core_area_underline_stroke_width, underlineStrokeWidth)
            underlineReduction = a.getDimension(R.styleable.core_area_underline_reduction, underlineReduction)
            a.recycle()
        }
        characters.maxSize = codes
        // The text is capped at codes characters, so characters never holds more than there are
        // cells.
        filters = arrayOf(InputFilter.LengthFilter(codes))
        // An unset type, or plain multi-line text, becomes the number keypad; any other type given
        // in XML is kept.
        if (inputType == InputType.TYPE_NULL || inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Cursor, long-press menu and background are removed, so the cells and underlines are all
        // that shows.
        isCursorVisible = false
        isLongClickable = false
        background = null
        // The EditText's own text is not drawn; onDraw paints the cells instead.
        setTextColor(Color.TRANSPARENT)
        setHintTextColor(Color.TRANSPARENT)
        textPaint.textAlign = Paint.Align.CENTER
        linePaint.style = Paint.Style.STROKE

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onCodeChanged(s?.toString() ?: "")
            }
        })
    }

    fun setCodeInputListener(listener: CodeInputCallback<CodeInputEditText>?) {
        codeInputListener = listener
    }

    /**
     * Compares the size before and after the rebuild. For example, 5 characters growing to
     * "123456" with codes 6 gives onInput with '6', then onInputFinish with "123456". A deletion
     * gives onInput with null, and a same-length replacement gives no callback. onInputFinish
     * fires only on growth to full, not when a full code is edited in place.
     */
    private fun onCodeChanged(code: String) {
        val before = characters.size
        characters.clear()
        code.forEach { characters.push(it) }
        // The cursor always stays after the last character, so input only ever appends.
        if (selectionStart != code.length || selectionEnd != code.length) setSelection(code.length)
        invalidate()
        if (characters.size > before) {
            codeInputListener?.onInput(this, characters.lastOrNull())
        } else if (characters.size < before) {
            codeInputListener?.onInput(this, null)
        }
        if (characters.size == codes && characters.size > before) {
            codeInputListener?.onInputFinish(this, characters.joinToString(""))
        }
    }

    /**
     * Any tap or move away from the end is snapped back. The setSelection call re-enters here with
     * end values, and only then does super run.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val end = text?.length ?: 0
        if (selStart != end || selEnd != end) {
            setSelection(end)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * Unless the parent fixes the height exactly, the view is made at least inputHeight plus
     * vertical padding tall; resolveSize still respects an AT_MOST limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minHeight = (inputHeight + paddingTop + paddingBottom).toInt()
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, resolveSize(minHeight, heightMeasureSpec))
        }
    }

    /**
     * super is not called, so nothing of the base EditText is painted; only the cells are.
     */
    override fun onDraw(canvas: Canvas) {
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        if (contentWidth <= 0f) return
        // Width 600 with no padding and 6 codes gives 100 per cell, so cell 2 spans 200 to 300,
        // centred at 250.
        val cellWidth = contentWidth / codes
        // Raised by half the stroke so the whole line stays above the bottom padding.
        val lineY = height - paddingBottom - underlineStrokeWidth / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        textPaint.textSize = codeTextSize
        // ascent is negative and descent positive, so subtracting half their sum puts the middle
        // of the glyphs on centerY.
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        linePaint.strokeWidth = underlineStrokeWidth
        val count = characters.size
        for (i in 0 until codes) {
            val left = paddingLeft + i * cellWidth
            val centerX = left + cellWidth / 2f
            if (i < count) {
                textPaint.color = codeTextColor
                // A non-empty displayingChar masks every typed character; otherwise the character
                // itself is shown.
                val shown = if (displayingChar.isNullOrEmpty()) characters[i].toString() else displayingChar!!
                canvas.drawText(shown, centerX, baseline, textPaint)
            } else if (!hintText.isNullOrEmpty()) {
                textPaint.color = hintColor
                // One character of the hint per cell when it is as long as the code, else the
                // whole hint in every empty cell.
                val hint = if (hintText!!.length == codes) hintText!![i].toString() else hintText!!
                canvas.drawText(hint, centerX, baseline, textPaint)
            }
            // The cell that takes the next character is highlighted while focused. Once all cells
            // are full, the last cell stays highlighted whether focused or not.
            linePaint.color = if (i == count && isFocused || (i == codes - 1 && count == codes)) underlineSelectedColor else underlineColor
            // underlineReduction insets both ends, leaving gaps between neighbouring cells' lines.
            canvas.drawLine(left + underlineReduction, lineY, left + cellWidth - underlineReduction, lineY, linePaint)
        }
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
