/*
 * Drives scrolling with a main-thread Handler. Attaching registers a scroll listener and schedules
 * scrollRunnable, which posts itself again after every run until detach removes it or the list is
 * gone. A drag cancels the pending run and schedules a new one a full period later. Only one list
 * is held at a time; attaching another list first detaches the old one.
 */
package com.sylavel.newskit.frame.scroll

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls an attached list to its next item every [millis] milliseconds, back to the first one
 * after the last. A drag by the user restarts the wait.
 */
open class AutoScroller(
    protected val itemCount: Int,
    protected val millis: Long
) {
    protected val handler = Handler(Looper.getMainLooper())
    protected var recyclerView: RecyclerView? = null

    protected val scrollRunnable = object : Runnable {
        override fun run() {
            // Once detached, the runnable returns without posting again, which ends the loop.
            val list = recyclerView ?: return
            // With zero or one item there is nowhere to scroll, but the runnable still posts
            // again.
            if (itemCount > 1) {
                // Falls back to 0 when the layout manager isn't linear or no item is fully
                // visible. For example, with itemCount 4 and item 3 visible, the target is (3 + 1)
                // % 4 = 0.
                val current = (list.layoutManager as? LinearLayoutManager)
                    ?.findFirstCompletelyVisibleItemPosition()
                    ?.takeIf { it != RecyclerView.NO_POSITION } ?: 0
                list.smoothScrollToPosition((current + 1) % itemCount)
            }
            // Posting itself again is what keeps the periodic scroll going.
            handler.postDelayed(this, millis)
        }
    }

    protected val touchListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                restart()
            }
        }
    }

    open fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching first removes the old list's listener and any pending run, so two lists never
        // share one runnable.
        detachFromRecyclerView()
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(touchListener)
        restart()
    }

    open fun detachFromRecyclerView() {
        // Removing callbacks before clearing the list keeps a pending run from firing after
        // detach.
        handler.removeCallbacks(scrollRunnable)
        recyclerView?.removeOnScrollListener(touchListener)
        recyclerView = null
    }

    protected fun restart() {
        handler.removeCallbacks(scrollRunnable)
        // A period of zero or less never schedules a run, so scrolling stays off, though the drag
        // listener stays registered.
        if (millis > 0) {
            handler.postDelayed(scrollRunnable, millis)
        }
    }
}
