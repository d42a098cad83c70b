/*
 * Wraps a single vertically scrollable child that sits inside another scrolling container and
 * decides, gesture by gesture, whether ancestors may take the touch stream. It never intercepts
 * touches itself. It only calls requestDisallowInterceptTouchEvent on its parent, based on drag
 * direction, the touch slop and whether the child can still scroll that way.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sign

/**
 * RecyclerView item views can now be touch interceptors,
 * ensure that its parent NestedScrollableHost does not intercept gestures,
 * allowing the interactive view to work correctly.
 */
internal class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object

    /**
     * Minimum drag distance in pixels before a move counts as vertical or horizontal intent.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount != 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // If the child cannot scroll vertically in either direction, touch routing is left to the
        // default behavior.
        if (child != null && (canChildScroll(-1) || canChildScroll(1))) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    initialY = ev.y
                    // Claims the gesture on touch down, so the parent cannot take it before the
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - initialX
                    val dy = ev.y - initialY

                    // Vertical drag: keep the gesture in the child while it can scroll that way
                    if (abs(dy) > abs(dx) && abs(dy) > touchSlop) {
                        // Example: dragging down by 30 px gives dy = 30 and value = -1, and the
                        // child keeps the gesture even at its top. Dragging up gives value = 1, so
                        // the parent gets the gesture once the child cannot scroll further down.
                        val value = -dy.sign.toInt()
                        if (value == -1 && !canChildScroll(value) && dy > 0) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (canChildScroll(value)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else if (abs(dx) > touchSlop) {
                        // A mostly horizontal drag past the slop goes back to the parent.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    private fun canChildScroll(orientation: Int): Boolean {
        return child?.run {
            canScrollVertically(orientation)
        } ?: false
    }
}
