/*
 * Each gesture's state lives in downX, downY, swiping and velocityTracker. DOWN records the start
 * and creates a tracker only when canDismiss allows it, MOVE enters swiping once the drag is
 * mostly sideways, and UP or CANCEL settles the row and calls reset. Without a tracker, MOVE and
 * UP return false and leave the events to the row.
 */
package com.wellarex.nypost.ui.bookmark

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a row be swiped sideways off the screen. A swipe past a third of the row's width, or a fast
 * fling, slides it out and reports the dismissal; a shorter one slides it back. A plain tap is left
 * to the row's click listener.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: DismissCallbacks,
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any?): Boolean
        fun onDismiss(view: View, token: Any?)
    }

    private val config = ViewConfiguration.get(view.context)
    private val slop = config.scaledTouchSlop
    /**
     * The fling speed needed to dismiss, in pixels per second like the tracker's reading, is
     * sixteen times the platform minimum; a 50 px/s minimum would need 800 px/s.
     */
    private val minFlingVelocity = config.scaledMinimumFlingVelocity * 16
    private val animationTime = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    private var downX = 0f
    private var downY = 0f
    private var swiping = false
    private var velocityTracker: VelocityTracker? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Offsets the event by the row's translation, so the gesture is measured on the screen.
        event.offsetLocation(view.translationX, 0f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
                }
                // Returning false lets the row still see the down, so a tap can become a click.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                val deltaX = event.rawX - downX
                // A swipe starts once the sideways drag passes the slop and the vertical drift
                // stays under half of it; with slop 16 and dx 30, dy 14 starts a swipe but dy 15
                // does not.
                if (!swiping && abs(deltaX) > slop && abs(event.rawY - downY) < abs(deltaX) / 2) {
                    swiping = true
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    // Cancels the press, so letting go after a swipe is not taken as a click.
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    view.onTouchEvent(cancel)
                    cancel.recycle()
                }
                if (swiping) {
                    view.translationX = deltaX
                    // Alpha falls twice as fast as the drag, reaching 0.5 at a quarter of the
                    // width and 0 from half; coerceAtLeast(1) avoids dividing by zero on an
                    // unmeasured row.
                    view.alpha = (1f - 2f * abs(deltaX) / view.width.coerceAtLeast(1)).coerceIn(0f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                val deltaX = event.rawX - downX
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000)
                val velocityX = tracker.xVelocity
                // On a 900 px row a 301 px swipe dismisses; a shorter one needs a fling of at
                // least minFlingVelocity in the drag's own direction.
                val dismiss = swiping && (abs(deltaX) > view.width / 3f ||
                        (abs(velocityX) >= minFlingVelocity && (velocityX < 0) == (deltaX < 0)))
                if (dismiss) {
                    val toRight = deltaX > 0
                    view.animate()
                        .translationX(if (toRight) view.width.toFloat() else -view.width.toFloat())
                        .alpha(0f)
                        .setDuration(animationTime)
                        .withEndAction { callbacks.onDismiss(view, token) }
                } else if (swiping) {
                    view.animate().translationX(0f).alpha(1f).setDuration(animationTime)
                }
                // This is read before reset clears swiping, so UP is consumed only after a swipe
                // and a tap's UP still reaches the click listener.
                val consumed = swiping
                reset()
                return consumed
            }
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker != null && swiping) {
                    view.animate().translationX(0f).alpha(1f).setDuration(animationTime)
                }
                reset()
            }
        }
        return false
    }

    private fun reset() {
        velocityTracker?.recycle()
        velocityTracker = null
        swiping = false
        downX = 0f
        downY = 0f
    }
}
