package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.news.screens.ui.container.Container

class ActionModeMonitorGestureListener(
    private val view: View
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Passes a confirmed single tap on to the nearest view in the hierarchy that has a click
     * listener, stopping at the enclosing [Container].
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // The tapped view itself is checked first, so its own click listener wins over any
        // parent's.
        var traversingView: View? = view
        while (traversingView != null) {
            if (traversingView.hasOnClickListeners()) {
                traversingView.performClick()
                return true
            }
            // The search stops once the parent is a Container, so neither the Container nor
            // anything above it gets the tap.
            traversingView = traversingView.parent as? View
            if (traversingView is Container) return super.onSingleTapConfirmed(e)
        }
        return super.onSingleTapConfirmed(e)
    }
}
