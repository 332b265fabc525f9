/*
 * A slider captcha view: it draws a background image scaled to the view width, a refresh button, a
 * drag bar with a thumb, and a square hole at a random spot whose cropped piece slides
 * horizontally with the thumb. Touch events move the thumb, and on release seekCheck compares the
 * piece's right edge with the hole's right edge. A match freezes the view, draws a green ribbon
 * and reports true once after a one-second delay; a miss reports false and snaps the thumb back.
 * The hole is generated lazily while drawing, and refresh clears it so the next draw places a new
 * one over a different background.
 */
package com.zennorix.acc.tools.robotcheck

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.zennorix.acc.MyApp
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.getSp2px

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs
import kotlin.math.min

/**
 * The suppression covers onTouchEvent being overridden without any performClick call.
 */
@SuppressLint("ClickableViewAccessibility")
class RobotCheckerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
    /**
     * Background images, one is picked at random; the same one is never picked twice in a row.
     */
    private val bgRes = arrayOf(com.zennorix.acc.R.mipmap.robot_bg1, com.zennorix.acc.R.mipmap.robot_bg2, com.zennorix.acc.R.mipmap.robot_bg3)

    private var bmpBackground: Bitmap? = null
    /**
     * Area the scaled background fills, rebuilt on every draw; randomCut needs it before placing a
     * hole.
     */
    private var backRect: Rect? = null
    /**
     * Square crop of the background taken under cutRect, drawn as the sliding piece.
     */
    private var bmpCut: Bitmap? = null
    /**
     * Hole position in view coordinates; null means randomCut must pick a new one.
     */
    private var cutRect: Rect? = null
    /**
     * Starts at -1 so the first random pick is never treated as a repeat.
     */
    private var currentBackIndex = -1
    private var seekSuccess = false
    /**
     * Guards the success callback, because drawThings runs on every redraw while seekSuccess stays
     * true.
     */
    private var seekSuccessInvoked = false

    private var bmpArrow: Bitmap? = decodeResource(com.zennorix.acc.R.mipmap.robot_arrow)
    private var thumbWidth = getPx(63)
    /**
     * Horizontal offset of the thumb from the bar's left edge; 0 means at rest, which also decides
     * whether the hint text is drawn.
     */
    private var thumbX = 0F
    /**
     * Bar geometry is only known after drawing, so touches before the first draw cannot hit the
     * thumb.
     */
    private var seekBarRectTop = 0F
    private var seekBarHeight = 0F
    private var downX = 0F
    private var seeking = false

    private var bmpRefresh: Bitmap? = decodeResource(com.zennorix.acc.R.mipmap.robot_refresh)
    /** 刷新按钮占位的测量范围 */
    private var refreshRect: Rect? = null
    private var refreshing = false

    private var onCheckedListener: OnCheckedListener? = null

    interface OnCheckedListener {
        fun onChecked(success: Boolean)
    }

    fun setOnCheckedListener(onCheckedListener: OnCheckedListener) {
        this.onCheckedListener = onCheckedListener
    }

    init {
        randomBackground()
    }

    /**
     * Splits [0,1) into equal slices and takes the highest index whose lower bound the random
     * value exceeds. With 3 images, 0.5 fails 2/3 and passes 1/3, giving index 1. A value of
     * exactly 0.0 passes no slice and leaves everything unchanged. A pick equal to the current
     * index moves one step on, wrapping to 0.
     */
    private fun randomBackground() {
        val ratio = 1.0/bgRes.size
        val value = Math.random()
        (bgRes.size-1 downTo 0).forEach {
            if(value>it*ratio){
                // must not same as the earlier.
                if(it == currentBackIndex){
                    currentBackIndex++
                    if(currentBackIndex >= bgRes.size) currentBackIndex = 0
                }else{
                    currentBackIndex = it
                }
                // Forces a fresh hole, since the old one was cropped from the previous image.
                cutRect = null
                bmpBackground?.recycle()
                bmpBackground = decodeResource(bgRes[currentBackIndex])
                return
            }
        }
    }

    /**
     * Any decode failure, including running out of memory, yields null, and every drawing step
     * skips null bitmaps.
     */
    private fun decodeResource(res: Int): Bitmap? {
        return try{
            BitmapFactory.decodeResource(resources, res)
        }catch (throwable: Throwable){
            throwable.printStackTrace()
            null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas?) {
        // drawing errors are only logged.
        try{
            drawThings(canvas)
        }catch (throwable: Throwable){
            throwable.printStackTrace()
        }
    }

    private fun drawThings(canvas: Canvas?){
        if(width == 0 || height == 0 || canvas == null) return
        // background picture, scale to the width of view.
        val backgroundBottom = bmpBackground?.let {
            // Keeps the aspect ratio: a 600x300 image in a 1080-wide view becomes 540 tall.
            val height = (it.height * (width.toDouble()/it.width)).toInt()
            backRect = Rect(0, 0, width, height)
            canvas.drawBitmap(it, null, backRect!!, null)
            return@let height
        }?:0
        // refresh button
        bmpRefresh?.let {
            val buttonLength = getPx(12)
            val paddingEnd = getPx(14)
            // Places the button so its right edge sits one button length in from the view's right
            // edge; randomCut also uses its rect to set the hole's vertical margin.
            val left = width.toInt() - buttonLength - buttonLength
            val top = buttonLength
            refreshRect = Rect(left, top, left + buttonLength, paddingEnd + buttonLength)
            canvas.drawBitmap(it, null, refreshRect!!, null)
        }
        // background and thumb of drag bar
        seekBarRectTop = backgroundBottom + getPx(12f).toFloat()
        seekBarHeight = getPx(38f).toFloat()
        val barBorderWidth = getPx(0.5f).toFloat()
        val barRectF = RectF(0F, seekBarRectTop, width.toFloat(), seekBarRectTop+seekBarHeight)
        // Inset by the border width so the lighter fill leaves a thin darker outline.
        val shadowRectF = RectF(barRectF.left+barBorderWidth, barRectF.top+barBorderWidth, barRectF.right-barBorderWidth, barRectF.bottom-barBorderWidth)
        // bar shadow layer
        val barShadowPaint = Paint().apply {
            color = Color.rgb(232, 232, 232)
            isAntiAlias = true
        }
        canvas.drawRoundRect(barRectF, 10F, 10F, barShadowPaint)
        // bar's content layer
        val barContentPaint = Paint().apply {
            color = Color.rgb(248, 248, 248)
            isAntiAlias = true
        }
        canvas.drawRoundRect(shadowRectF, 10F, 10F, barContentPaint)
        // thumb
        val thumbRectF = RectF(thumbX, seekBarRectTop, thumbX + thumbWidth, seekBarRectTop+seekBarHeight)
        val thumbBodyPaint = Paint().apply {
            color = Color.rgb(32, 197, 206)
            isAntiAlias = true
        }
        canvas.drawRoundRect(thumbRectF, 10F, 10F, thumbBodyPaint)
        // thumb arrow
        bmpArrow?.also {
            val arrowWidth = getPx(22)
            val arrowHeight = getPx(22)
            // Centres the arrow inside the thumb both ways.
            val x = thumbX + (thumbWidth-arrowWidth)/2
            val y = thumbRectF.top + (seekBarHeight-arrowHeight)/2
            val arrowRect = Rect(x.toInt(), y.toInt(), (x+arrowWidth).toInt(), (y+arrowHeight).toInt())
            canvas.drawBitmap(it, null, arrowRect, null)
        }
        // text tip
        if(thumbX == 0F){
            val tip = MyApp.applicationContent.resources.getString(com.zennorix.acc.R.string.robot_tip)
            val tipTextPaint = Paint().apply {
                color = Color.rgb(128, 128, 128)
                isAntiAlias = true
                textSize = getSp2px(12F)
            }
            val fontMetrics = tipTextPaint.fontMetrics
            // 文字高度
            val height = Math.ceil((fontMetrics.descent-fontMetrics.top+1).toDouble())
            // 文字宽度
            val width = Math.ceil(tipTextPaint.measureText(tip).toDouble())
            // Centres the text in the bar space right of the thumb, with the baseline a quarter
            // text height below the bar's middle.
            canvas.drawText(
                tip,
                (thumbWidth + (this.width - thumbWidth - width) / 2).toFloat(),
                (seekBarHeight / 2 + height / 4 + thumbRectF.top).toFloat(),
                tipTextPaint
            )
        }
        // tip when passed
        if(seekSuccess){
            // the green ribbon at the bottom of the backRect.
            val ribbonHeight = getPx(20)
            // The ribbon overlays the bottom 20 of the background image.
            val rect = Rect(0, backRect!!.bottom - ribbonHeight, width, backRect!!.bottom)
            val ribbonPaint = Paint().apply {
                color = Color.rgb(94, 191, 112)
                isAntiAlias = true
            }
            canvas.drawRect(rect, ribbonPaint)
            // tip text
            val tipTextPaint = Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
                textSize = getSp2px(12F)
            }
            val tip = MyApp.applicationContent.resources.getString(com.zennorix.acc.R.string.robot_pass)
            val fontMetrics = tipTextPaint.fontMetrics
            // 文字高度
            val height = Math.ceil((fontMetrics.descent-fontMetrics.top+1).toDouble())
            // 文字宽度
            val width = Math.ceil(tipTextPaint.measureText(tip).toDouble())
            canvas.drawText(
                tip,
                ((this.width - width) / 2).toFloat(),
                (rect.bottom - height/3).toFloat(),
                tipTextPaint
            )
            if(!seekSuccessInvoked){
                seekSuccessInvoked = true
                // MainScope runs on the main thread, so the listener is called there after the
                // delay.
                MainScope().launch {
                    withContext(context = Dispatchers.IO){
                        delay(1000)
                    }
                    onCheckedListener?.onChecked(true)
                }
            }
        }
        // random cut-piece
        randomCut(canvas)
    }

    private fun randomCut(canvas: Canvas?){
        // No hole is drawn after success, leaving the image whole under the ribbon.
        if(backRect == null || refreshRect == null || seekSuccess) return
        val cutLength = getPx(38)
        if(cutRect == null){
            // The top margin is the button's top plus bottom, and maxY mirrors it from the image
            // bottom, so y lies in [minY, maxY - cutLength).
            val minY = refreshRect!!.bottom + refreshRect!!.top
            val maxY = backRect!!.bottom - minY
            // x starts at thumbWidth, the piece's resting right edge, so the hole never overlaps
            // the piece at rest. With width 1080, thumbWidth 189 and cutLength 114, x falls in
            // [189, 966).
            val x = thumbWidth + (width-thumbWidth-cutLength) * Math.random()
            val y = minY + (maxY-minY-cutLength) * Math.random()
            val left = x.toInt()
            val top = y.toInt()
            cutRect = Rect(left, top, (x+cutLength).toInt(), (y+cutLength).toInt())
            bmpCut?.recycle()
            bmpCut = null
            // Crops the piece from the bitmap region that is drawn under the hole rectangle.
            val scale = bmpBackground!!.width.toDouble() / width
            val srcLeft = (left * scale).toInt()
            val srcTop = (top * scale).toInt()
            // Clamped so the crop stays inside the bitmap, since createBitmap throws when the
            // region runs past its edges.
            val srcLength = min((cutLength * scale).toInt(), min(bmpBackground!!.width - srcLeft, bmpBackground!!.height - srcTop))
            bmpCut = Bitmap.createBitmap(bmpBackground!!, srcLeft, srcTop, srcLength, srcLength)
        }
        canvas?.let {
            // Fills the hole with opaque white.
            it.drawRect(cutRect!!, Paint().apply {
                color = Color.argb(255, 255, 255, 255)
                isAntiAlias = true
            })
        }
        // The piece's right edge follows the thumb's right edge, which is the edge seekCheck
        // tests.
        val cutPaintRight = thumbX + thumbWidth
        val cutPaintLeft = cutPaintRight - cutLength
        val paintRect = Rect(cutPaintLeft.toInt(), cutRect!!.top, cutPaintRight.toInt(), cutRect!!.bottom)
        if(bmpCut != null){
            canvas?.drawBitmap(bmpCut!!, null, paintRect, null)
        }
        canvas?.apply {
            // A half-transparent white wash marks the piece as movable.
            drawRect(paintRect, Paint().apply {
                color = Color.argb(128, 255, 255, 255)
                isAntiAlias = true
            })
        }
    }

    /**
     * Succeeds when the thumb's right edge lands within dp_5 pixels of the hole's right edge, e.g.
     * thumbX 508 plus thumbWidth 189 is 697 against a hole right of 700. Without a hole it always
     * fails.
     */
    private fun seekCheck(){
        cutRect?.also {
            // computation error allows 5dp
            val allowErrorOfComputation = resources.getDimensionPixelSize(com.zennorix.acc.R.dimen.dp_5)
            if(abs(thumbX + thumbWidth - it.right) < allowErrorOfComputation){
                seekSuccess = true
            }
        }
        if(!seekSuccess){
            onCheckedListener?.onChecked(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // After success all touches are consumed and ignored, freezing the result.
        if(seekSuccess) return true
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // A drag can start only inside the thumb's resting area, since thumbX returns to 0
                // after each failed release.
                if(event.x > 0 &&  event.x < thumbWidth
                    && event.y > seekBarRectTop && event.y < (seekBarRectTop + seekBarHeight)){
                    downX = event.x
                    seeking = true
                }
                if(refreshRect != null
                    && event.x > refreshRect!!.left && event.x < refreshRect!!.right
                    && event.y > refreshRect!!.top && event.y < refreshRect!!.bottom){
                    refreshing = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if(seeking){
                    // Clamps the thumb between 0 and the bar's right end; moving left of the press
                    // point pins it at 0.
                    thumbX = if(event.x > downX) min(event.x - downX, (width - thumbWidth).toFloat()) else 0F
                    postInvalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Must run before thumbX is reset below, or the drop position would be lost.
                if(seeking) seekCheck()
                if(refreshing){
                    // A refresh needs only the press inside the button; the release point is not
                    // checked.
                    randomBackground()
                    postInvalidate()
                }
                seeking = false
                refreshing = false
                downX = 0F
                // Successful drops keep the thumb where it landed so the piece stays in the hole.
                if(!seekSuccess) thumbX = 0F
                postInvalidate()
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Frees the native memory of all four bitmaps when the view leaves the window.
        bmpArrow?.recycle()
        bmpBackground?.recycle()
        bmpRefresh?.recycle()
        bmpCut?.recycle()
    }
}
