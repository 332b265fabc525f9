/*
 * Adds spacing around the items of a RecyclerView laid out by a LinearLayoutManager. It puts a
 * lead space before the first item, a gap before every later item and a tail space after the last.
 * The spacing goes on top and bottom for vertical lists and on left and right for horizontal ones.
 * The three distances pass through getPx once, lazily, on first use.
 */
package com.zennorix.acc.tools

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorix.acc.ext.getPx

/**
 * RecyclerView添加Decoration   即分割线
 */
class LinearLayoutManagerDecoration(
    val startDistance: Int = 0,
    val itemGap: Int = 0,
    val endDistance: Int = 0
) : RecyclerView.ItemDecoration() {

    private val start: Int by lazy { startDistance.getPx() }
    private val gap: Int by lazy { itemGap.getPx() }
    private val end: Int by lazy { endDistance.getPx() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Any other layout manager gets no offsets; GridLayoutManager subclasses
        // LinearLayoutManager, so it also passes this cast.
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount
        // Without an adapter no offsets are set.
        itemCount ?: return


        if (linearLayoutManager.orientation == LinearLayoutManager.VERTICAL) {
            // 竖直方向的
            when (childAdapterPosition) { // 最上
                // Position 0 is tested first, so a single-item list gets start but never end. For
                // example, three items with start 8, gap 4 and end 8 after getPx get tops of 8, 4
                // and 4, and the last item also gets a bottom of 8.
                0 -> outRect.set(0, start, 0, 0)
                itemCount - 1 -> outRect.set(0, gap, 0, end)
                else -> outRect.set(0, gap, 0, 0)
            }
        } else {
            // The same rule applies on the horizontal axis, using left and right offsets.
            when (childAdapterPosition) {
                0 -> outRect.set(start, 0, 0, 0)
                itemCount - 1 -> outRect.set(gap, 0, end, 0)
                else -> outRect.set(gap, 0, 0, 0)
            }
        }
    }
}
