/*
 * Draws a vertical column of index letters (A to Z and # by default) and reports which letter the
 * finger is over. init reads the styled attributes once and builds three paints. onSizeChanged
 * stores the view size and derives mGapHeight, the height of one letter slot. onDraw and
 * onTouchEvent both use mGapHeight to map between a slot index and a y position. Touches set
 * mSelectedLetter, call onIndexPressedListener and redraw the selected letter on a rounded
 * background, while setData and setSelectedLetter change the letters or the selection from
 * outside.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.zennorix.acc.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LetterIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {


    /**
     * Both text paints share one text size; mNormalTextPaint also does all measuring, so centering
     * uses the normal metrics even for the selected letter.
     */
    private lateinit var mNormalTextPaint: Paint
    private lateinit var mSelectedTextPaint: Paint
    /**
     * Height of one letter slot in pixels: (mHeight - paddingTop - paddingBottom) / letter count,
     * by integer division; for example, 560 tall with 10 padding on each side and 27 letters gives
     * 20.
     */
    private var mGapHeight: Int = 0
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Background color shown while a finger is down; the default of 0 is fully transparent.
     */
    private var mPressedBackground: Int = 0
    /**
     * Corner radius of the selected letter's background; init always replaces this 10 with the
     * attribute or its 6dp fallback.
     */
    private var mSelectedBackgroundRadius: Int = 10
    private var mSelectedBackgroundColor: Int = 0


    private var mNormalTextColor: Int = 0
    private var mSelectedTextColor: Int = 0

    var onIndexPressedListener: OnIndexPressedListener? = null


    /**
     * Letter currently highlighted, matched by equality in onDraw; null highlights nothing.
     */
    private var mSelectedLetter: String? = null


    /**
     * Declared above the init block so that init's assignment is not overwritten, since property
     * initializers and init blocks run in declaration order.
     */
    private var mLetterList = listOf<String>()

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Reads the LetterIndexView attributes with their fallbacks (12sp text, 6dp radius, grey,
     * white and orange) and builds the paints; the typed array can be recycled first because every
     * value is already copied out.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.LetterIndexView, defStyleAttr, 0)

        val mNormalViewTextSize = typedArray.getDimensionPixelOffset(
            R.styleable.LetterIndexView_li_textSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                context.resources.displayMetrics
            ).toInt()
        )
        mSelectedBackgroundRadius = typedArray.getDimensionPixelOffset(
            R.styleable.LetterIndexView_li_selectedTextRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                context.resources.displayMetrics
            ).toInt()
        )
        mPressedBackground =
            typedArray.getColor(R.styleable.LetterIndexView_li_pressedBackgroundColor, 0)
        mNormalTextColor = typedArray.getColor(R.styleable.LetterIndexView_li_normalTextColor, 0xffB2B2B2.toInt())
        mSelectedTextColor = typedArray.getColor(R.styleable.LetterIndexView_li_selectedTextColor, 0xFFFFFFFF.toInt())
        mSelectedBackgroundColor =
            typedArray.getColor(R.styleable.LetterIndexView_li_selectedTextBackgroundColor, 0xFFFF7800.toInt())

        typedArray.recycle()

        // Array.toList builds a new list, so later changes to INDEX_STRING do not reach a view
        // that already exists.
        mLetterList = INDEX_STRING.toList()
        mNormalTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = mNormalViewTextSize.toFloat()
            color = mNormalTextColor
        }

        mSelectedTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = mNormalViewTextSize.toFloat()
            color = mSelectedTextColor
        }

        mSelectedBackgroundPaint = Paint().apply {
            isAntiAlias = true
            textSize = mNormalViewTextSize.toFloat()
            color = mSelectedBackgroundColor
        }
    }

    /**
     * The wrap size is the widest single letter by the tallest letter times the letter count, with
     * no padding added. EXACTLY keeps the given size, AT_MOST takes the smaller of wrap and limit,
     * and UNSPECIFIED uses the wrap size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        var wrapWidth = 0
        var wrapHeight = 0
        // Inside apply, width() and height() are the current letter's Rect bounds, not the local
        // width and height variables.
        Rect().apply {
            mLetterList.forEach {
                mNormalTextPaint.getTextBounds(it, 0, it.length, this)
                wrapWidth = max(width(), wrapWidth)
                wrapHeight = max(height(), wrapHeight)
            }
        }
        wrapHeight = wrapHeight * mLetterList.size
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                width = min(wrapWidth, width)
            }
            else -> {
                width = wrapWidth
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                height = min(wrapHeight, height)
            }
            else -> {
                height = wrapHeight
            }
        }
        setMeasuredDimension(width, height)
    }


    override fun onDraw(canvas: Canvas) {
        val paddingTop = paddingTop
        mLetterList.forEachIndexed { index: Int, letter: String ->

            val fontMetrics = mNormalTextPaint.fontMetrics
            // fontMetrics.top is negative, so this centers the glyph box in its slot; for example,
            // gap 20, top -11 and bottom 3 give a baseline at (20 - 3 + 11) / 2 = 14.
            val offsetY = ((mGapHeight - fontMetrics.bottom - fontMetrics.top) / 2).toInt()

            if (letter == mSelectedLetter) {
                //绘制背景
                val backgroundHeight = measuredHeight / mLetterList.size
                val backgroundWidth = measuredWidth - backgroundHeight
                val startX = if (backgroundWidth > 0) (backgroundWidth) / 2f else 0f
                val startY = if (backgroundWidth <= 0) abs(backgroundWidth) / 2f else 0f

                rectF.set(
                    startX, startY + index * backgroundHeight,
                    measuredWidth - startX, backgroundHeight * (index + 1) - startY
                )
                canvas.drawRoundRect(
                    rectF,
                    mSelectedBackgroundRadius.toFloat(),
                    mSelectedBackgroundRadius.toFloat(),
                    mSelectedBackgroundPaint
                )
                //绘制文本
                canvas.drawText(
                    letter,
                    (mWidth / 2).toFloat() - mNormalTextPaint.measureText(letter) / 2,
                    (offsetY + index * mGapHeight + paddingTop).toFloat(),
                    mSelectedTextPaint
                )
            } else {
                // Text is centered on mWidth and sits offsetY below the top of slot index, shifted
                // down by paddingTop.
                canvas.drawText(
                    letter,
                    (mWidth / 2).toFloat() - mNormalTextPaint.measureText(letter) / 2,
                    (offsetY + index * mGapHeight + paddingTop).toFloat(),
                    mNormalTextPaint
                )
            }
        }
    }


    /**
     * Always returns true, so the view keeps receiving the MOVE and UP events of a gesture it
     * started.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // event.action is compared unmasked, so secondary-pointer actions fall into the else
        // branch and end the gesture.
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // Only DOWN shows the pressed background; MOVE changes the selection without
                // touching it.
                setBackgroundColor(mPressedBackground)

                // toInt truncates toward zero, so a touch up to one slot above the top still gives
                // 0. Out-of-range indexes are clamped: with gap 20, paddingTop 0, y 590 and 27
                // letters, 29 becomes 26.
                var pressedIndex = ((event.y - paddingTop) / mGapHeight).toInt()
                if (pressedIndex >= 0) {
                    pressedIndex = if (pressedIndex >= mLetterList.size) {
                        mLetterList.size - 1
                    } else {
                        pressedIndex
                    }
                } else {
                    pressedIndex = 0
                }
                // On an empty list the clamp yields -1, and this check then skips the listener and
                // the selection.
                if (pressedIndex > -1 && pressedIndex < mLetterList.size) {
                    // The listener fires before mSelectedLetter changes, and it fires on every
                    // MOVE even when the slot stays the same.
                    onIndexPressedListener?.onIndexPressed(pressedIndex, mLetterList[pressedIndex])
                    mSelectedLetter = mLetterList[pressedIndex]
                    invalidate()
                }
            }

            // UP and CANCEL reset the background to transparent and tell the listener the gesture
            // has ended.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                setBackgroundResource(android.R.color.transparent)
                onIndexPressedListener?.onMotionEventEnd()
            }
            MotionEvent.ACTION_MOVE -> {
                var pressedIndex = ((event.y - paddingTop) / mGapHeight).toInt()
                if (pressedIndex >= 0) {
                    pressedIndex = if (pressedIndex >= mLetterList.size) {
                        mLetterList.size - 1
                    } else {
                        pressedIndex
                    }
                } else {
                    pressedIndex = 0
                }
                if (pressedIndex > -1 && pressedIndex < mLetterList.size) {
                    onIndexPressedListener?.onIndexPressed(pressedIndex, mLetterList[pressedIndex])
                    mSelectedLetter = mLetterList[pressedIndex]
                    invalidate()
                }
            }
            else -> {
                setBackgroundResource(android.R.color.transparent)
                onIndexPressedListener?.onMotionEventEnd()
            }
        }
        return true
    }


    /**
     * The size is cached because computeGapHeight reads mHeight; an empty list leaves mGapHeight
     * unchanged.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        if (mLetterList.isEmpty()) {
            return
        }
        computeGapHeight()

    }

    /**
     * Called from onSizeChanged and setData; an empty list is skipped so the division never has a
     * zero divisor.
     */
    private fun computeGapHeight() {
        if (mLetterList.isEmpty()) return
        mGapHeight = (mHeight - paddingTop - paddingBottom) / mLetterList.size
    }

    /**
     * One RectF is reused by every onDraw pass instead of allocating a new one per frame.
     */
    private val rectF by lazy { RectF() }
    private lateinit var mSelectedBackgroundPaint: Paint


    /**
     * onIndexPressed receives the clamped slot index and its letter on each DOWN and MOVE;
     * onMotionEventEnd fires on UP, on CANCEL and on any other action.
     */
    interface OnIndexPressedListener {
        fun onIndexPressed(index: Int, text: String)
        fun onMotionEventEnd()
    }


    companion object {
        /**
         * Default letters, copied into each view when it is built; as a var in the companion, it
         * is shared by every instance.
         */
        var INDEX_STRING = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "#"
        )
    }

    /**
     * Replaces the letters, selects the first one (or none for an empty list), recomputes the slot
     * height and redraws; null is ignored. The list is stored by reference, the listener is not
     * called, and the view is returned so calls can be chained.
     */
    fun setData(srcData: List<String>?) = apply {
        if (srcData == null) return@apply
        mSelectedLetter = srcData.getOrNull(0)
        mLetterList = srcData
        computeGapHeight()

        invalidate()
    }

    /**
     * Letters not in the list are ignored, and onIndexPressedListener is not called, so a
     * selection made here produces no callback.
     */
    fun setSelectedLetter(groupLetter: String) {
        if (!mLetterList.contains(groupLetter)) return
        mSelectedLetter = groupLetter
        invalidate()
    }

}
