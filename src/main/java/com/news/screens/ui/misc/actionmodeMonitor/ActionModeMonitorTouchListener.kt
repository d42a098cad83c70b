package com.news.screens.ui.misc.actionmodeMonitor

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Hands touches to the gesture detector (taps reach click listeners) while no selection action
 * mode shows; the text view itself always gets them too, so it can start a selection.
 */
class ActionModeMonitorTouchListener(
    private val actionModeCallback: ActionModeCallbackMonitor,
    private val gestureDetector: GestureDetectorCompat
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!actionModeCallback.isActionModeActive) {
            gestureDetector.onTouchEvent(event)
        }
        return false
    }
}
