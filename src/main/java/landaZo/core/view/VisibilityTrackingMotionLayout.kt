/*
 * A MotionLayout that passes visibility tracking to its own VisibilityTracker, the same way the
 * ConstraintLayout variant does. It offers listener setup, listener removal and a query of the
 * last reported visibility.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LifecycleOwner

internal open class VisibilityTrackingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), VisibilityTrackingLayout {

    private val visibilityTracker = VisibilityTracker(this)

    override fun setLayoutVisibilityListener(lifecycleOwner: LifecycleOwner, listener: ViewVisibilityListener) {
        visibilityTracker.setLayoutVisibilityListener(lifecycleOwner, listener)
    }

    open fun unregisterListeners() {
        visibilityTracker.unregisterListeners()
    }

    open fun isViewShown() = visibilityTracker.isViewShown()
}
