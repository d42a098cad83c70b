/*
 * Lets callers attach a lifecycle-scoped visibility listener to any tracking layout.
 */
package landaZo.core.view

import androidx.lifecycle.LifecycleOwner

internal interface VisibilityTrackingLayout {
    fun setLayoutVisibilityListener(lifecycleOwner: LifecycleOwner, listener: ViewVisibilityListener)
}
