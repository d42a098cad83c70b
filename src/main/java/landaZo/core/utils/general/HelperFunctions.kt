/*
 * Turns the three ViewVisibilityListener callbacks into one lambda that takes isFirstTime and
 * isVisible flags, so a caller registers on a VisibilityTrackingLayout with a lifecycle owner and
 * branches on two booleans.
 */
package landaZo.core.utils.general

import androidx.lifecycle.LifecycleOwner
import landaZo.core.view.ViewVisibilityListener
import landaZo.core.view.VisibilityTrackingLayout

internal fun VisibilityTrackingLayout.setLayoutVisibilityListener(lifecycleOwner: LifecycleOwner, onAction: (isFirstTime: Boolean, isVisible: Boolean) -> Unit) {
    this.setLayoutVisibilityListener(lifecycleOwner, object : ViewVisibilityListener {
        // Only this callback reports isFirstTime as true; later changes pass false.
        override fun onViewFirstTimeVisible() {
            onAction(true, true)
        }

        override fun onViewBecomeInvisible() {
            onAction(false, false)
        }

        override fun onViewBecameVisible() {
            onAction(false, true)
        }
    })
}
