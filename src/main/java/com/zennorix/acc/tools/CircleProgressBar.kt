/*
 * Draws a progress ring: first a full background circle, then an arc whose sweep is proportional
 * to progress out of 100. It starts at -89 degrees, near the top. The init block reads the XML
 * attributes before the paints are built, because the paints copy strokeWidth and the colors only
 * once. Without attrs those stay 0f and 0, a fully transparent color. setProgress stores the value
 * and redraws through postInvalidate, so it can be called off the UI thread.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zennorix.acc.R

class CircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private lateinit var ringPaint: Paint // 圆环画笔
    private lateinit var defaultPaint: Paint // 默认圆环画笔
    private var ringColor = 0 // 圆环颜色
    private var defaultColor = 0 // 默认圆环颜色
    private var strokeWidth = 0f // 圆环宽度
    //当前进度
    private var currentProgress = 0
    //总进度
    private val totalProgress = 100

    /**
     * This order is required: initVariable must run after initAttrs, or the paints keep the zero
     * defaults.
     */
    init {
        //初始数据
        if (attrs != null) {
            initAttrs(context, attrs)
        }
        initVariable()
    }

    //初始化属性配置
    private fun initAttrs(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgressbar, 0, 0
        )
        strokeWidth =
            typedArray.getDimension(R.styleable.CircleProgressbar_strokeWidth, 2.0f)
        // These fallback ints carry a full alpha byte, so without the XML attributes both rings
        // still draw opaque.
        ringColor = typedArray.getColor(R.styleable.CircleProgressbar_ringColor, 0xFFFF0000.toInt())
        defaultColor =
            typedArray.getColor(R.styleable.CircleProgressbar_defaultRingColor, 0xFFFFFFFF.toInt())
    }

    //初始化画笔
    private fun initVariable() {
        ringPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = ringColor
            style = Paint.Style.STROKE // 设置画笔风格为空心
            strokeCap = Paint.Cap.ROUND // 边框圆角
            strokeWidth = this@CircleProgressBar.strokeWidth // 画笔宽度
        }
        defaultPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = defaultColor
            style = Paint.Style.STROKE // 设置画笔风格为空心
            strokeCap = Paint.Cap.ROUND // 边框圆角
            strokeWidth = this@CircleProgressBar.strokeWidth // 画笔宽度
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The radius comes from the width only. For example, a width of 100 and a stroke of 4 give
        // a radius of 46, and the rect spans 4 to 96 horizontally, centred on height / 2.
        val radius =
            width / 2 - strokeWidth // 半径
        val rect = RectF(
            width / 2 - radius, height / 2 - radius,
            width / 2 + radius, height / 2 + radius
        ) // 圆环外接矩形
        canvas.drawArc(rect, 0f, 360f, false, defaultPaint) // 绘制默认圆环
        // setProgress does not clamp below zero, so negative progress draws only the background
        // ring.
        if ( currentProgress >= 0) {
            // The float division keeps fractions. For example, 25 gives 360 * 0.25 = 90 degrees,
            // while integer division would give 0 for anything below 100.
            val sweepAngle = 360 * (currentProgress / totalProgress.toFloat()) // 绘制的弧度
            canvas.drawArc(rect, -89f, sweepAngle, false, ringPaint)
        }
    }

    fun setProgress(progress: Int) {
        currentProgress = progress
        // Values above 100 are capped, so the arc never sweeps more than a full circle.
        if (currentProgress > totalProgress) { // 大于最大进度
            currentProgress = totalProgress
        }
        postInvalidate() // 刷新
    }

}
