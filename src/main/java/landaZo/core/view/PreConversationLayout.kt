/*
 * A vertical LinearLayout that reports its own visibility transitions and height to listeners. A
 * scroll-change listener is registered on attach and removed on detach, and each scroll recomputes
 * visibility through checkVisibility. onLayout passes the new height on every layout pass.
 * Visibility is rechecked only on scroll changes, so no visibility callback fires until the view
 * tree scrolls.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import landaZo.common.SpotLayoutListener

internal class PreConversationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var visibilityListener: PreConversationVisibilityListener? = null
    private var layoutListener: SpotLayoutListener? = null
    private var hasBeenVisible: Boolean = false
    var wasVisible: Boolean = false
        private set
    private val visibleRect = Rect()
    var globalVisible: Boolean = false
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Kept in a field so that the same instance can be removed on detach.
     */
    private val scrollListener =
        ViewTreeObserver.OnScrollChangedListener {
            checkVisibility(this@PreConversationLayout)
        }

    /**
     * onFirstVisible fires once, and that first appearance does not also fire onVisible. After
     * that, onVisible and onHidden fire only when the state changes, so repeated scrolls in the
     * same state are ignored.
     */
    private fun checkVisibility(layout: PreConversationLayout) {
        // getGlobalVisibleRect returns true when any part of the view is on screen, and fills
        // visibleRect with that part.
        layout.globalVisible = layout.getGlobalVisibleRect(layout.visibleRect)
        if (!layout.hasBeenVisible && layout.globalVisible) {
            layout.visibilityListener?.onFirstVisible()
            // Sets hasBeenVisible and wasVisible to true together, so the next scroll while the
            // view is still visible matches no branch.
            layout.wasVisible = layout.globalVisible.also {
                layout.hasBeenVisible = layout.globalVisible
            }
        } else if (!layout.wasVisible && layout.globalVisible) {
            layout.visibilityListener?.onVisible()
            layout.wasVisible = layout.globalVisible
        } else if (layout.wasVisible && !layout.globalVisible) {
            layout.visibilityListener?.onHidden()
            layout.wasVisible = layout.globalVisible
        }
    }

    internal fun setVisibilityListener(listener: PreConversationVisibilityListener) {
        visibilityListener = listener
    }

    internal fun setLayoutListener(listener: SpotLayoutListener) {
        layoutListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.viewTreeObserver.addOnScrollChangedListener(this.scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners must be set again after reattach. hasBeenVisible is kept, so
        // onFirstVisible will not repeat.
        visibilityListener = null
        layoutListener = null
        this.viewTreeObserver.removeOnScrollChangedListener(this.scrollListener)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Fires even when changed is false; for example, top 100 and bottom 460 report a height of
        // 360.
        layoutListener?.heightDidChange(bottom - top)
    }
}
