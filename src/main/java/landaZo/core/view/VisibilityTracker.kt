/*
 * Tracks whether a view is on screen and reports changes to one listener. Lifecycle-aware Scroll
 * and Global view tree observer callbacks each re-run evaluateVisibility, which reads the view's
 * global visible rect and compares it with the last reported state. A callback fires only when the
 * state changes, with a separate one-time event for the first visible reading.
 */
package landaZo.core.view

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import landaZo.common.internal.callbacks.SpotLayoutListener

internal class VisibilityTracker(private val view: View) {

    /**
     * Never reset, so onViewFirstTimeVisible fires at most once per tracker.
     */
    private var isFirstTimeLayoutShown = false
    /**
     * Last state sent to the listener; repeated readings of the same state send nothing.
     */
    private var hasViewShown = false
    private var isShowing = false
    private var layoutVisibilityListener: ViewVisibilityListener? = null
    private val rect: Rect = Rect()

    fun setLayoutVisibilityListener(lifecycleOwner: LifecycleOwner, listener: ViewVisibilityListener) {
        layoutVisibilityListener = listener

        view.addLifecycleAwareViewTreeObserverListener(lifecycleOwner, ListenerType.Scroll) {
            evaluateVisibility()
        }
        view.addLifecycleAwareViewTreeObserverListener(lifecycleOwner, ListenerType.Global) {
            evaluateVisibility()
        }
    }

    private fun evaluateVisibility() {
        // True when any part of the view is on screen; rect is reused on every callback.
        isShowing = view.getGlobalVisibleRect(rect)
        // Example: visible, hidden, visible sends first-time visible, then became invisible, then
        // became visible; the first reading never also sends became visible.
        if (!isFirstTimeLayoutShown && isShowing) {
            layoutVisibilityListener?.onViewFirstTimeVisible()
            isFirstTimeLayoutShown = true
            hasViewShown = true
        } else if (!hasViewShown && isShowing) {
            layoutVisibilityListener?.onViewBecameVisible()
            hasViewShown = true
        } else if (hasViewShown && !isShowing) {
            layoutVisibilityListener?.onViewBecomeInvisible()
            hasViewShown = false
        }
    }

    @Suppress("UnusedPrivateMember")
    fun registerSpotLayoutListener(listener: SpotLayoutListener) {
        // No implementation for this functionality
    }

    fun unregisterListeners() {
        // The observer callbacks stay attached and keep updating the flags, but the safe calls
        // send nothing.
        layoutVisibilityListener = null
    }

    fun isViewShown() = hasViewShown
}
