/*
 * A ConstraintLayout that reports its own on-screen visibility by handing all tracking work to a
 * private VisibilityTracker. Callers attach a lifecycle-scoped listener through the
 * VisibilityTrackingLayout interface, and they can drop that listener or query the last reported
 * state.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import landaZo.common.internal.callbacks.SpotLayoutListener

internal open class VisibilityTrackingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VisibilityTrackingLayout {

    /**
     * Each layout owns its own tracker and passes itself in as the view to measure.
     */
    private val visibilityTracker = VisibilityTracker(this)

    override fun setLayoutVisibilityListener(lifecycleOwner: LifecycleOwner, listener: ViewVisibilityListener) {
        visibilityTracker.setLayoutVisibilityListener(lifecycleOwner, listener)
    }

    @Suppress("UnusedPrivateMember")
    open fun registerSpotLayoutListener(listener: SpotLayoutListener) {
        visibilityTracker.registerSpotLayoutListener(listener)
    }

    open fun unregisterListeners() {
        visibilityTracker.unregisterListeners()
    }

    /**
     * False until a visible reading has been reported, and false again after a hidden reading.
     */
    open fun isViewShown() = visibilityTracker.isViewShown()
}
