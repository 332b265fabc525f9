/*
 * Draws a rounded button whose background, text colour, label and optional left-to-right fill
 * depend on an AccState and a numeric view type, both read from XML attributes. The constructors
 * read the attributes once, and after that setProgress, setAccState and setResumeProgress change
 * the progress and state and then call invalidate. Each onDraw first calls initPaint, which sets
 * up the shared paints again and rebuilds the fill path from the current width and progress. It
 * then draws the background, the fill and the centred text. The view type decides which states
 * setAccState accepts and whether progress survives a state change.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zennorix.acc.MyApp
import com.zennorix.acc.R
import com.zennorix.acc.enums.AccState
import com.zennorix.acc.enums.AccState.*
import com.zennorix.acc.ext.px
import com.zennorix.acc.ext.to2fString

class AccView : View {
    /**
     * Fraction kept in 0.0..1.0 by the setters. A value of 0.0 suppresses the fill in onDraw.
     */
    private var progress = 0.0
    /**
     * Read from attribute index 3. It selects the states accepted in isTypeNormal and the progress
     * handling in the setters, and a value of 3 gives a normal rather than bold typeface.
     */
    private var indexType = 0
    private var stateType: AccState = UNKNOWN
    /**
     * Corner radius in pixels, from attribute index 0. progressRoundArray captures it on first
     * access, so changes made after that do not reach the fill's corners.
     */
    internal var round = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attributes are read by index within the AccView styleable: 0 is the radius, 1 the state
        // code, 2 the text size and 3 the view type.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccView)
        round = typedArray.getDimensionPixelSize(0, 0).toFloat()
        textPaint.textSize =
            typedArray.getDimensionPixelSize(2, 0).toFloat()
        indexType = typedArray.getInt(3, 0)
        // The state code goes through getState, so a missing or unrecognised code gives UNKNOWN.
        stateType = getState(typedArray.getInt(1, 0))
        typedArray.recycle()
        // Replaces the bold typeface that textPaint was given when it was first created on the
        // line above.
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, if (indexType == 3) Typeface.NORMAL else Typeface.BOLD)
        // In the layout editor the paints are set up straight away. At run time onDraw does it on
        // every pass.
        if (isInEditMode) {
            initPaint()
        }
        setWillNotDraw(false) // 设置为false表示会调用onDraw()方法
    }

    /**
     * initPaint sets its style and colour for each state. The stroke width only matters for the
     * STROKE states.
     */
    private val backgroundPaint by lazy {
        Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = 1f.px
        }
    }
    /**
     * Size and typeface come from initView, and the colour from initPaint.
     */
    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            isDither = true
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            style = Paint.Style.FILL
        }
    }
    /**
     * initPaint resets this paint on every pass and then sets only its colour.
     */
    private val progressPaint: Paint by lazy {
        Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    private val progressRectF: RectF by lazy {
        RectF()
    }

    private val progressPath: Path by lazy {
        Path()
    }

    /**
     * Radius pairs for the top-left, top-right, bottom-right and bottom-left corners. Only the
     * left corners are rounded, so a partial fill ends in a square edge.
     */
    private val progressRoundArray: FloatArray by lazy {
        floatArrayOf(round, round, 0f, 0f, 0f, 0f, round, round)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs before every draw so that the colours and the path follow the latest state, width
        // and progress.
        initPaint()
        // The half-unit inset on every side keeps a stroked outline inside the view bounds.
        canvas.drawRoundRect(0.5f.px, 0.5f.px, width - 0.5f.px, height - 0.5f.px, round, round, backgroundPaint)
        // Only these states draw a fill; initPaint builds the path for each of them.
        if (progress != 0.0 && (stateType == CONFIG_IN || stateType == OPENING_IN || stateType == PROGRESS || stateType == RESUME)) {
            // At full progress the rect is drawn with all four corners rounded to match the
            // background. Below that, the path keeps a square right edge.
            if (progress == 1.0) canvas.drawRoundRect(progressRectF, round, round, progressPaint) else canvas.drawPath(
                progressPath,
                progressPaint
            )
        }

        // Left x that centres the label horizontally. For example, width 300 and text 120 wide
        // give x = 90.
        val fontWidth: Float = (width - textPaint.measureText(getText())) / 2
        // Baseline that centres the text vertically. Ascent is negative, so height 100, ascent -30
        // and descent 8 give (100 - 8 + 30) / 2 = 61.
        val fontHeight = (height - textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent) / 2
        canvas.drawText(
            getText(),
            fontWidth,
            fontHeight,
            textPaint
        )
    }


    /**
     * Picks the background and text colours by state. For the four fill states it also sets the
     * fill colour and rebuilds the path, while every other state leaves progressPaint reset and
     * the path empty.
     */
    private fun initPaint() {
        progressPaint.reset()
        progressPath.reset()
        when (stateType) {

            CLICK_JOIN, ACC_START, ACC, DOWNLOAD_IN -> {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = getColor(R.color.colorPrimary)
                textPaint.color = getColor(R.color.white)
            }

            CONFIG_IN -> {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = getColor(R.color.color_1a20c5ce)
                textPaint.color = getColor(R.color.white)
                progressPaint.color = getColor(R.color.colorPrimary)
            }

            OPENING_IN -> {
                backgroundPaint.style = Paint.Style.STROKE
                backgroundPaint.color = getColor(R.color.color_8fe2e6)
                textPaint.color = getColor(R.color.colorPrimary)
                progressPaint.color =
                    if (indexType == 2) getColor(R.color.color_8fe2e6) else getColor(
                        R.color.color_bbeef0
                    )
            }

            STOP_ACC -> {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = getColor(R.color.color_1a20c5ce)
                textPaint.color = getColor(R.color.colorPrimary)
            }

            ACC_STOP -> {
                backgroundPaint.style = Paint.Style.STROKE
                backgroundPaint.color = getColor(R.color.color_fabfc9)
                textPaint.color = getColor(R.color.color_ed2c4c)
            }

            ACC_IN -> {
                backgroundPaint.style = Paint.Style.STROKE
                backgroundPaint.color = getColor(R.color.color_8fe2e6)
                textPaint.color = getColor(R.color.colorPrimary)
            }

            else ->
            {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = getColor(R.color.color_d8d8d8)
                textPaint.color = getColor(R.color.white)
            }
        }
        // PROGRESS and RESUME fall into the else branch above for their background and text
        // colours, and they get their fill colour here.
        if (stateType == PROGRESS || stateType == RESUME) progressPaint.color = getColor(R.color.colorPrimary)
        // Every state that onDraw fills gets the path. The fill width is proportional to progress.
        // For example, width 300 at progress 0.5 ends at 150 minus the half-pixel inset.
        if (stateType == CONFIG_IN || stateType == OPENING_IN || stateType == PROGRESS || stateType == RESUME) {
            progressRectF.set(
                0.5f.px,
                0.5f.px,
                (width * progress - 0.5f.px).toFloat(),
                height - 0.5f.px
            )
            progressPath.addRoundRect(
                progressRectF,
                progressRoundArray,
                Path.Direction.CW
            )
        }
    }

    /**
     * The CONFIG_IN and OPENING_IN labels append progress times 100, cut to an integer, so
     * progress 0.5 shows "50%".
     */
    private fun getText(): String {
        return when (stateType) {
            CLICK_JOIN -> getString(R.string.click_connect)
            ACC_START -> getString(R.string.start_acc)
            ACC -> getString(R.string.acc)
            DOWNLOAD_IN -> getString(R.string.not_install)
            CONFIG_IN -> "${getString(R.string.optimal_route_being_config)}${(progress * 100).toInt()}%"
            OPENING_IN -> getString(R.string.opening_in) + (progress * 100).toInt() + "%"
            STOP_ACC -> getString(R.string.stop_connection)
            ACC_STOP -> getString(R.string.stop_acc)
            ACC_IN -> getString(R.string.acc_in)
            NOT_INSTALL -> getString(R.string.not_install)
            PROGRESS -> getString(R.string.not_install)
            DOWNLOAD -> getString(R.string.not_install)
            RESUME -> getString(R.string.not_install)
            INSTALLED -> getString(R.string.installed)
            UPDATE -> getString(R.string.installed)
            INSTALL -> getString(R.string.not_install)

            else -> getString(R.string.unknown)
        }
    }

    //当前View类型是否支持该状态
    private fun isTypeNormal(typeState: AccState): Boolean {
        // Type 1 accepts three states, type 2 ten and type 3 nine. Any other type accepts none, so
        // setAccState then ignores every call.
        return when (indexType) {
            1 -> typeState == CLICK_JOIN || typeState == CONFIG_IN || typeState == STOP_ACC
            2 -> typeState == ACC_START || typeState == OPENING_IN || typeState == ACC_STOP
                    || typeState == NOT_INSTALL || typeState == DOWNLOAD_IN || typeState == UPDATE || typeState == INSTALL || typeState == PROGRESS || typeState == DOWNLOAD || typeState == RESUME
            3 -> typeState == ACC || typeState == PROGRESS || typeState == DOWNLOAD || typeState == NOT_INSTALL || typeState == RESUME || typeState == INSTALLED || typeState == ACC_IN || typeState == UPDATE || typeState == INSTALL
            else -> {
                false
            }
        }
    }

    //状态转换
    private fun getState(intAccState: Int): AccState {
        // Maps XML codes 1 to 13, and every other code, including the default 0, gives UNKNOWN.
        // CONFIG_IN, OPENING_IN and PROGRESS have no code and are reached only through the
        // setters.
        return when (intAccState) {
            1 -> CLICK_JOIN
            2 -> STOP_ACC
            3 -> ACC_START
            4 -> ACC_STOP
            5 -> NOT_INSTALL
            6 -> DOWNLOAD_IN
            7 -> ACC
            8 -> DOWNLOAD
            9 -> RESUME
            10 -> INSTALLED
            11 -> ACC_IN
            12 -> UPDATE
            13 -> INSTALL
            else -> UNKNOWN
        }
    }

    private fun getColor(colorResId: Int): Int {
       return ContextCompat.getColor(context, colorResId)
    }

    private fun getString(stringId: Int): String {
        // Strings come from the application's resources rather than from this view's context.
        return MyApp.applicationContent.resources.getString(stringId)
    }

    //设置进度
    fun setProgress(value: Double, isDownload: Boolean = false) {
        try {
            // Switches to the type's progress state before storing the value. Type 1, and type 2
            // when not downloading, also disable the view, and setAccState enables it again. Other
            // types keep their state.
            when (indexType) {
                1 -> {
                    if (stateType != CONFIG_IN) {
                        stateType = CONFIG_IN
                    }
                    isEnabled = false
                }
                2 -> {
                    if (isDownload) {
                        if (stateType != PROGRESS) {
                            stateType = PROGRESS
                        }

                    } else {
                        if (stateType != OPENING_IN) {
                            stateType = OPENING_IN
                        }
                        isEnabled = false

                    }
                }
                3 -> {
                    if (stateType != PROGRESS) {
                        stateType = PROGRESS
                    }
                }
            }
            // Out-of-range values clamp to 0 or 1, and other values are passed through to2fString
            // and parsed back. A value equal to the stored one returns before invalidate.
            val newValue =
                if (value < 0) 0.0 else if (value > 1) 1.0 else value.to2fString().toDouble()
            if (progress == newValue) return
            progress = newValue
            invalidate()
        } catch (e: Exception) {
            // Any exception, such as from parsing the to2fString result, is logged here. The state
            // switch made above is not undone.
            XLog.e("AccView", e.message)
        }
    }

    fun getProgressAcc(): Double {
        return progress
    }

    fun getViewType(): Int {
        return indexType
    }

    fun getAccState(): AccState {
        return stateType
    }

    fun setAccState(state: AccState) {
        // A rejected state changes nothing. An accepted one enables the view again and clears
        // progress, unless the state is one that this type fills.
        if (isTypeNormal(state)) {
            isEnabled = true
            stateType = state
            when (indexType) {
                1 -> {
                    if (state != CONFIG_IN) progress = 0.0
                }

                2 -> {
                    if (state != OPENING_IN && state != PROGRESS && state != RESUME) progress = 0.0
                }

                3 -> {
                    if (state != PROGRESS && state != RESUME) progress = 0.0
                }
            }
            invalidate()
        }
    }

    fun setResumeProgress(value: Double) {
        // Type 1 does not accept RESUME. For the other types progress is stored before
        // setAccState(RESUME), so RESUME keeps it.
        if (indexType == 1) return
        progress = if (value < 0) 0.0 else if (value > 1) 1.0 else value.to2fString().toDouble()
        setAccState(RESUME)
        invalidate()
    }


}
