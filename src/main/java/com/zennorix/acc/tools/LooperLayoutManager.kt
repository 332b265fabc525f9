/*
 * Lays out one row of children left to right and treats positions as a ring, so position itemCount
 * - 1 is followed by 0. onLayoutChildren builds the row starting from the first attached child.
 * Each scroll runs fill on the side the content moves in from, shifts every child by -dx, then
 * drops the children that left the padded area through recycleOutside. Child order always matches
 * screen order, with child 0 leftmost, which fill relies on when it reads its first and last
 * child.
 */
package com.zennorix.acc.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout that repeats its items endlessly: after the last item the first follows
 * again, so a row scrolled by AutoPollRecyclerView never runs out. Scrolling works both ways.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        // Pre-layout passes place nothing; only the real pass builds the row.
        if (state.isPreLayout) return
        // Keep the current first item and its offset, so a data refresh does not jump back.
        val firstView = if (childCount > 0) getChildAt(0) else null
        // After the list shrinks, the first child's position can lie outside it; the row then
        // restarts at position 0.
        var position = firstView?.let { getPosition(it) }?.takeIf { it in 0 until itemCount } ?: 0
        var left = firstView?.let { getDecoratedLeft(it) } ?: paddingLeft
        detachAndScrapAttachedViews(recycler)
        while (left < width - paddingRight) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            layoutDecorated(view, left, paddingTop, left + w, paddingTop + getDecoratedMeasuredHeight(view))
            left += w
            // A zero-width item would never move left forward, so the loop stops instead of
            // spinning.
            if (w <= 0) break
            position = (position + 1) % itemCount
        }
    }

    /**
     * Always consumes the full dx, because the ring has no end to stop at.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || itemCount == 0 || dx == 0) return 0
        fill(dx, recycler)
        offsetChildrenHorizontal(-dx)
        recycleOutside(recycler)
        return dx
    }

    /**
     * Adds views on the side the content moves in from, until the gap that dx opens is covered.
     */
    private fun fill(dx: Int, recycler: RecyclerView.Recycler) {
        if (dx > 0) {
            while (true) {
                val last = getChildAt(childCount - 1) ?: return
                val right = getDecoratedRight(last)
                // Stops once the last child's right edge, after the shift by -dx, still reaches
                // the right padding edge. With width 1000, right 1000 and dx 30 the edge lands at
                // 970, so one more item is added.
                if (right - dx >= width - paddingRight) return
                val next = (getPosition(last) + 1) % itemCount
                val view = recycler.getViewForPosition(next)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                val w = getDecoratedMeasuredWidth(view)
                layoutDecorated(view, right, paddingTop, right + w, paddingTop + getDecoratedMeasuredHeight(view))
                if (w <= 0) return
            }
        } else {
            while (true) {
                val first = getChildAt(0) ?: return
                val left = getDecoratedLeft(first)
                if (left - dx <= paddingLeft) return
                // Wraps backwards: position 0 is preceded by itemCount - 1, and adding itemCount
                // keeps the operand non-negative.
                val prev = (getPosition(first) - 1 + itemCount) % itemCount
                val view = recycler.getViewForPosition(prev)
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)
                val w = getDecoratedMeasuredWidth(view)
                layoutDecorated(view, left - w, paddingTop, left, paddingTop + getDecoratedMeasuredHeight(view))
                if (w <= 0) return
            }
        }
    }

    private fun recycleOutside(recycler: RecyclerView.Recycler) {
        // Walks from the end, so each removal does not shift the indexes still to visit.
        for (i in childCount - 1 downTo 0) {
            val view: View = getChildAt(i) ?: continue
            if (getDecoratedRight(view) < paddingLeft || getDecoratedLeft(view) > width - paddingRight) {
                removeAndRecycleView(view, recycler)
            }
        }
    }
}
