/*
 * Draws a spinner of twelve radial lines in one color whose transparency fades line by line, and
 * turns it by stepping the start angle. Construction reads the start angle, stroke width and
 * auto-start flag from styled attributes, then builds the per-line color table. The draw pass lays
 * each line out from the view centre with cosine and sine. A main-thread Handler reposts a step
 * every 50 ms that advances the angle and redraws; start and stop control it, and detaching from
 * the window cancels it.
 */
package com.zennorix.acc.tools.smart_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.zennorix.acc.R;

public class RefreshHeaderIndicatorView extends View {
    /**
     * 线条的数量
     */
    private final int mLineCount = 12;
    /**
     * 最小的透明度
     */
    private final int minAlpha = 0;
    /**
     * 每条线条的画笔
     */
    private Paint mPaint;
    /**
     * 线条的颜色
     */
    private int mColor = Color.argb(255, 255, 255, 255);
    /**
     * 相邻线条的角度间隔
     */
    private final int mAngleGradient = 30;
    /**
     * 开始角度
     */
    private int mStartAngle = 0;
    /**
     * 每条线线宽
     */
    private float mStrokeWidth = 0;
    /**
     * 每条线的颜色（透明度递减）
     */
    private final int[] mColors = new int[mLineCount];
    /**
     * 是否自动开始转动
     */
    private boolean isAutoStart;

    public RefreshHeaderIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs, defStyleAttr, 0);
    }

    private void setup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //读取自定义属性，如果没有使用默认值
        TypedArray array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ActivityIndicatorView,
                defStyleAttr, defStyleRes);
        // Attributes are read by index within the styleable array; a missing value keeps the
        // field's current default, and auto-start falls back to true.
        mStartAngle = array.getInt(2, mStartAngle);
        mStrokeWidth = array.getDimension(3, mStrokeWidth);
        isAutoStart = array.getBoolean(0, true);
        //释放占用的内存
        array.recycle();

        //初始化
        initialize();
    }

    /**
     * 初始化
     */
    private void initialize() {
        //实例化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //拆解颜色获取当前颜色的透明、红、绿、蓝
        int alpha = Color.alpha(mColor);
        int R = Color.red(mColor);
        int G = Color.green(mColor);
        int B = Color.blue(mColor);
        //获取每条线透明度的递进量
        int alphasRange = Math.abs(minAlpha - alpha) / mLineCount;
        //根据递进量逐个计算每条线的透明度
        for (int i = 0; i < mColors.length; i++) {
            mColors[i] = Color.argb(alpha - alphasRange * i, R, G, B);
        }
        //线帽为圆角
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 绘制
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //获取中心点坐标
        int x = getWidth() / 2;
        // The centre uses the full view size, while the radius below is taken from the padded
        // size.
        int y = getHeight() / 2;

        //获取最小边的长度，然后取一个半径
        float width = Math.min(
                getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float radius = 0.5f * width;

        // A zero width is derived on first draw as radius/2 · cos 15° / 2, about a quarter of the
        // radius; for radius 40 that is about 9.66. It is then stored, so later size changes keep
        // it.
        if (0 == mStrokeWidth)
            mStrokeWidth = pointX(15, radius / 2) / 2;

        mPaint.setStrokeWidth(mStrokeWidth);

        for (int i = 0; i < mColors.length; i++) {
            //逐个设置画笔颜色
            //逐个绘制线条
            mPaint.setColor(mColors[i]);
            // Line i sits at startAngle − 30·i degrees and runs from half the radius to the radius
            // minus half the stroke, so the round cap stays inside the circle. Canvas y grows
            // downward, so the faded lines trail counterclockwise behind the opaque head.
            canvas.drawLine(x + pointX(mStartAngle + i * -mAngleGradient, radius / 2),
                    y + pointY(mStartAngle + (i * -mAngleGradient), radius / 2),
                    x + pointX(mStartAngle + (i * -mAngleGradient), radius - mStrokeWidth / 2),
                    y + pointY(mStartAngle + (i * -mAngleGradient), radius - mStrokeWidth / 2),
                    mPaint);
        }

    }

    /**
     * 计算点X坐标
     *
     * @param angle 角度
     * @param r     半径
     * @return X坐标
     */
    private float pointX(int angle, float r) {
        //转换为弧度
        double radian = (double) angle * Math.PI / 180.0f;
        // 获取X轴坐标
        return (float) (r * Math.cos(radian));
    }

    /**
     * 计算点Y坐标
     *
     * @param angle 角度
     * @param r     半径
     * @return Y坐标
     */
    private float pointY(int angle, float r) {
        //转换为弧度
        double radian = (double) angle * Math.PI / 180.0f;
        //获取Y 轴坐标
        return (float) (r * Math.sin(radian));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This cancels any pending step so the self-reposting runnable stops once the view leaves
        // the window.
        if (null != mAnimHandler)
            stop(0);
    }

    public void addAngle() {
        // The angle is never wrapped; cosine and sine treat it modulo 360.
        this.mStartAngle = this.mStartAngle + mAngleGradient;
        invalidate();
    }

    public void reduceAngle() {
        this.mStartAngle = this.mStartAngle - mAngleGradient;
        invalidate();
    }

    /**
     * The Handler is bound to the main looper, so every step and its invalidate run on the UI
     * thread.
     */
    private final Handler mAnimHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAnimRunnable = new Runnable() {
        @Override
        public void run() {
            addAngle();
            // Each tick turns the spinner 30° every 50 ms, so twelve ticks make a full turn in 600
            // ms.
            mAnimHandler.postDelayed(mAnimRunnable, 50);
        }
    };

    public void start() {
        // Each call starts another self-reposting chain; removeCallbacks in stop clears every
        // pending copy.
        mAnimHandler.post(mAnimRunnable);
    }

    public void stop(int delay) {
        if (delay <= 0) {
            mAnimHandler.removeCallbacks(mAnimRunnable);
            return;
        }

        // The spinner keeps stepping until the delayed removal runs after delay milliseconds.
        mAnimHandler.postDelayed(() -> mAnimHandler.removeCallbacks(mAnimRunnable), delay);
    }

    /**
     * 设置主颜色
     *
     * @param color ARGB
     */
    public void setColor(int color) {
        mColor = color;
        // The faded color table is rebuilt from the new base color. Nothing is invalidated here,
        // so the change shows on the next draw.
        initialize();
    }

    /**
     * 设置线条宽度大小
     *
     * @param strokeWidth 线条宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        // This is applied on the next draw; passing zero makes the draw pass derive the width
        // again.
        this.mStrokeWidth = strokeWidth;
    }

    /**
     * 设置起始角度
     *
     * @param startAngle 角度值
     */
    public void setStartAngle(int startAngle) {
        this.mStartAngle = startAngle;
    }

}
