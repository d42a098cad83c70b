package landaZo.core.view

import android.graphics.Rect
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import landaZo.core.utils.gone

internal object ViewHelper {
    /**
     * Hides viewsToHideOnIntersect when any of the nonIntersectingViews intersect each other
     * @param lifecycleOwner for removing the listeners on clearOnLifecycleEvent
     * @param nonIntersectingViews views to check for intersecting each other
     * @param viewsToHideOnIntersect if nonIntersectingViews intersect each other, hide these views
     */
    fun addNonIntersectingViewsListener(
        lifecycleOwner: LifecycleOwner,
        nonIntersectingViews: List<View>,
        viewsToHideOnIntersect: List<View>,
        clearOnLifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    ) {
        // Each view adds its own global layout listener, so one layout pass can run the check once
        // per view.
        nonIntersectingViews.forEach { view ->
            view.addLifecycleAwareViewTreeObserverListener(
                lifecycleOwner,
                ListenerType.Global,
                clearOnLifecycleEvent = clearOnLifecycleEvent,
                onEvent = {
                    // Keep view's rects
                    val nonIntersectingRects =
                        nonIntersectingViews.map {
                            Rect().apply {
                                it.getGlobalVisibleRect(this)
                            }
                        }
                    var nonIntersection = true

                    // Check if any views intersect
                    run rectsLoop@{
                        // Every pair is compared in both orders.
                        nonIntersectingRects.forEach { rect1 ->
                            if (nonIntersectingRects.isEmpty()) return@forEach

                            nonIntersectingRects.forEach { rect2 ->
                                // Make sure that the view do not match
                                if (rect1 === rect2) return@forEach

                                // This is true only when the overlap has positive area, so rects
                                // that merely share an edge do not count.
                                if (Rect.intersects(rect1, rect2)) {
                                    nonIntersection = false
                                    // View's rect intersects, make sure to break off to not continue the outer loop as well
                                    return@rectsLoop
                                }
                            }
                        }
                    }

                    // If the views intersect, hide defined views
                    if (!nonIntersection) {
                        // Views are only hidden here. Nothing shows them again when the overlap
                        // ends.
                        viewsToHideOnIntersect.forEach { it.gone() }
                    }
                },
            )
        }
    }
}
