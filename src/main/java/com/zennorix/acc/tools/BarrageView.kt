/*
 * Shows up to two rows of HotInfo items, each an AutoPollRecyclerView with a LooperLayoutManager.
 * setBarrageList replaces the stored items and hides the view when there are none; otherwise
 * initRecyclerView puts the first five items in the top row and any rest in a bottom row that
 * exists only for six or more items. Both rows are created lazily, added once, and reused on later
 * updates. Item clicks log a tracking event and open the item's url. Touch callbacks and the page
 * resume and pause hooks start or stop both rows together.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.zennorix.acc.adapter.BarrageListAdapter
import com.zennorix.acc.bean.HotInfo
import com.zennorix.acc.ext.getPx
import com.zennorix.acc.ext.gotoOtherBrowser
import com.zennorix.acc.tools.track.Track

class BarrageView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Created on the first non-empty list and kept for the life of this view, so later updates
     * only resubmit data.
     */
    private var autoPollTop: AutoPollRecyclerView? = null
    /**
     * After initRecyclerView this is null whenever hotList holds five or fewer items.
     */
    private var autoPollBottom: AutoPollRecyclerView? = null
    private var autoPollAdapterTop: BarrageListAdapter? = null
    private var autoPollAdapterBottom: BarrageListAdapter? = null
    /**
     * Cleared on every setBarrageList call, even when the new list is null.
     */
    private val hotList by lazy { mutableListOf<HotInfo>() }
    /**
     * True only from six items up: five items give one row, six give five on top and one below.
     */
    private fun isDouble(): Boolean {
        return hotList.size>5
    }

    /**
     * A null or empty list hides the view but does not stop or remove rows already built.
     */
    fun setBarrageList(hotInfoList: List<HotInfo>?) {
        if(hotList.isNotEmpty()){
            hotList.clear()
        }
        if(hotInfoList.isNullOrEmpty()){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        hotList.addAll(hotInfoList)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        if (autoPollTop == null) {
            autoPollTop = AutoPollRecyclerView(context).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, getPx(32))
                layoutManager = LooperLayoutManager()
            }
            autoPollAdapterTop = BarrageListAdapter().apply { itemClick = this@BarrageView::itemClick }
            autoPollTop?.adapter = autoPollAdapterTop
            addView(autoPollTop)
        }
        // take(5) makes a separate list, so appending a filler item never changes hotList.
        val listTop = hotList.take(5).toMutableList()
        // short rows get a filler item
        when(listTop.size){
            1->listTop.add(HotInfo("-------------------------------------------------------------"))
            2->listTop.add(HotInfo("--------------------------------------------"))
            3->listTop.add(HotInfo("-------------------"))
            else->{}
        }
        autoPollAdapterTop?.submitList(listTop)
        if (isDouble()) {
            if (autoPollBottom == null) {
                autoPollBottom = AutoPollRecyclerView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, getPx(32))
                    layoutManager = LooperLayoutManager()
                }
                autoPollAdapterBottom = BarrageListAdapter().apply { itemClick = this@BarrageView::itemClick }
                autoPollBottom?.adapter = autoPollAdapterBottom
                addView(autoPollBottom)
            }
            // drop(5) has no upper limit, so every item after the fifth goes here. For example, 12
            // items put 7 in the bottom row.
            val listBottom = hotList.drop(5).toMutableList()
            when(listBottom.size){
                1->listBottom.add(HotInfo("-------------------------------------------------------------"))
                2->listBottom.add(HotInfo("--------------------------------------------"))
                3->listBottom.add(HotInfo("-------------------"))
                else->{}
            }
            autoPollAdapterBottom?.submitList(listBottom)
        } else {
            // When the list shrinks to five or fewer items, the old bottom row is stopped and
            // detached so it no longer scrolls.
            autoPollBottom?.let {
                it.stop()
                removeView(it)
            }
            autoPollBottom = null
        }
        // Both rows are restarted after every update, including when the view had been paused.
        autoPollTop?.start()
        autoPollBottom?.start()
        // The callback is reassigned on every update, which also covers a bottom row that has just
        // been created.
        autoPollTop?.touchClick = ::touchClick
        autoPollBottom?.touchClick = ::touchClick
    }

    fun onPageResume() {
        autoPollTop?.start()
        autoPollBottom?.start()
    }

    fun onPagePause() {
        autoPollTop?.stop()
        autoPollBottom?.stop()
    }

    /**
     * Shared by both adapters, so clicks in either row are tracked the same way.
     */
    private fun itemClick(item:HotInfo){
        Track.clickBarrage()
        gotoOtherBrowser(item.url)
    }
    /**
     * True starts both rows and false stops both, so the two rows never scroll independently.
     */
    private fun touchClick(state:Boolean){
        if(state){
            autoPollTop?.start()
            autoPollBottom?.start()
        }else{
            autoPollTop?.stop()
            autoPollBottom?.stop()
        }
    }
}
