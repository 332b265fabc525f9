/*
 * Scrolls the list sideways on its own: start posts a task that moves it 4 pixels every 32 ms and
 * reposts itself while running and canRun both hold, and stop removes that task. Touches only
 * report to touchClick, with false on a press while running and true on release, leaving pausing
 * and resuming to the host.
 */
package com.zennorix.acc.tools

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * 可以自动滚动的RecyclerView
 *
 */
class AutoPollRecyclerView(context: Context) : RecyclerView(context) {

    private val autoPollTask: AutoPollTask by lazy {
        AutoPollTask(this)
    }
    private var running = false
    private var canRun = false

    fun start() {
        // Stopping first removes any pending task, so two scroll loops never run at once.
        if (running) stop()
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }

    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                touchClick(false)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE ->
                if (canRun) {
                    touchClick(true)
                }
        }
        // Consumes every touch without calling super, so the user cannot drag the list by hand.
        return true
    }

    var touchClick: (update: Boolean) -> Unit = {}

    companion object {

        private const val TIME_AUTO_POLL = (16 * 2).toLong()
    }

    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {

        private val mReference: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        override fun run() {
            val recyclerView = mReference.get()!!
            if (recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy(4, 0)
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL)
            }
        }
    }
}
