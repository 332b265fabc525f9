/*
 * A pull-to-refresh header that inflates refresh_header into itself and drives a
 * RefreshHeaderIndicatorView. The indicator's color comes from the first SmartRefreshHeaderColor
 * attribute. Dragging steps its angle, entering Refreshing starts it, and finishing stops it with
 * the value the base class returns. The arrow, progress and title views are assigned to the
 * ClassicsAbstract fields so the base class can update them.
 */
package com.zennorix.acc.tools.smart_layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.zennorix.acc.R
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

@SuppressLint("RestrictedApi")
class CustomSmartRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ClassicsAbstract<CustomSmartRefreshHeader>(context, attrs, 0), RefreshHeader {


    /**
     * This stays 0, a transparent color int, when the attribute is missing.
     */
    private var mColor: Int = 0
    private var loadingView: RefreshHeaderIndicatorView



    /**
     * The drag percent at the last angle step; the current percent is compared with it so that
     * only changes larger than 0.1 move the angle.
     */
    private var draggedPercent: Float = 0f



    init {

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshHeaderColor, 0, 0)
        // 根据主题色定义颜色变量
        mColor = ta.getColor(0, mColor)

        // Because the header itself is the root, the layout's views are added to it and the
        // returned view is the header.
        val view = inflate(context, R.layout.refresh_header,this)
        loadingView=view.findViewById(R.id.iv_loading)
        mArrowView = view.findViewById(R.id.srl_classics_arrow)
        mProgressView = view.findViewById(R.id.srl_classics_progress)
        mTitleText = view.findViewById(R.id.srl_classics_title)


        loadingView.setColor(mColor)
        // The array is recycled only after its last read and after the color has been applied.
        ta.recycle()


        setFinishDuration(200)

    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only Refreshing is handled; any other state leaves the indicator as it is.
        when(newState){
            RefreshState.Refreshing -> {
                loadingView.start()
            }
            else -> {

            }

        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // The base value is passed to stop and also returned, so the indicator and the layout use
        // the same number.
        val finished = super.onFinish(layout, success)
        // 结束刷新
        loadingView.stop(finished)
        return finished
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // Only finger drags change the angle; rebound movement skips the angle step but still
        // reaches super.
        if(isDragging) {
            // If the last step was at 0.3 and percent is now 0.45, the difference is 0.15, so
            // addAngle runs and the mark moves to 0.45; a percent of 0.38 changes nothing.
            if(percent-draggedPercent>0.1){
                loadingView.addAngle()
                draggedPercent=percent
            }else if(percent-draggedPercent<-0.1){
                loadingView.reduceAngle()
                draggedPercent=percent
            }
        }
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)

    }

}
