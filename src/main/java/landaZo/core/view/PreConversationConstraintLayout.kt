/*
 * A constraint layout that reports height changes and on-screen visibility changes to optional
 * listeners. Setting a visibility listener hooks a scroll listener into the view tree. Each scroll
 * then rechecks the global visible rectangle and fires a callback only when the state flips.
 * removeListeners drops both listeners and unhooks the scroll listener.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import landaZo.common.SpotLayoutListener

internal class PreConversationConstraintLayout : ConstraintLayout {

    private var visibilityListener: PreConversationVisibilityListener? = null
    private var layoutListener: SpotLayoutListener? = null
    /**
     * Once this becomes true it never resets, so the first-visible callback fires at most once per
     * view instance.
     */
    private var hasBeenVisible: Boolean = false
    private var visible = false
    private var globalVisible : Boolean = false
    /**
     * Reused on every scroll event instead of allocating a new rectangle each time.
     */
    private val visibleRect = Rect()
    /**
     * Kept as a field so that the exact same instance can be unregistered in removeListeners.
     */
    private val scrollListener: ViewTreeObserver.OnScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener {
            dispatchVisibility(this)
        }

    val isVisible: Boolean
        get() = visible

    val isGlobalVisible: Boolean
        get() = globalVisible

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr)

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The listener receives the laid-out height. Example: top 100 and bottom 340 report
            // 240. Layout passes that leave the bounds unchanged report nothing.
            layoutListener?.heightDidChange(bottom - top)
        }
    }

    // Notifies the listener on the first appearance and on later visibility changes while scrolling
    private fun dispatchVisibility(layout: PreConversationConstraintLayout) {
        layout.globalVisible = layout.getGlobalVisibleRect(layout.visibleRect)
        if (!layout.hasBeenVisible && layout.globalVisible) {
            layout.visibilityListener?.onFirstVisible()
            layout.hasBeenVisible = layout.globalVisible
            layout.visible = layout.globalVisible
        } else if (!layout.visible && layout.globalVisible) {
            layout.visibilityListener?.onVisible()
            layout.visible = layout.globalVisible
        } else if (layout.visible && !layout.globalVisible) {
            layout.visibilityListener?.onHidden()
            layout.visible = layout.globalVisible
        }
    }

    fun setLayoutVisibilityListener(listener: PreConversationVisibilityListener) {
        visibilityListener = listener
        // Visibility is checked only when the tree scrolls, so a view that is already on screen
        // first reports on the next scroll.
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    fun setLayoutListener(listener: SpotLayoutListener) {
        layoutListener = listener
    }

    fun removeListeners() {
        visibilityListener = null
        layoutListener = null
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }
}
