package landaZo.core.view

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding

/**
 * Shows the view, or takes it out of the layout (GONE).
 */
internal fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Shows or removes the binding's root view.
 */
internal fun ViewBinding.setVisible(isVisible: Boolean) = root.setVisible(isVisible)

internal fun View.show() = setVisible(true)

internal fun View.hide() = setVisible(false)

internal val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Call form of the isVisibleOnScreen property: visible and at least partly within the screen.
 */
internal fun View.isVisibleOnScreen(): Boolean = visibility == View.VISIBLE && getGlobalVisibleRect(android.graphics.Rect())

/**
 * Tints the view's background with the brand colour.
 */
internal fun View.applyBrandColor(brandColor: Int) {
    backgroundTintList = ColorStateList.valueOf(brandColor)
}

/**
 * Fades the view in (VISIBLE) or out (INVISIBLE or GONE) after [delay] milliseconds; the
 * visibility is set when the fade ends.
 */
internal fun View.animateVisibility(delay: Long, visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
    animate()
        .alpha(if (visibility == View.VISIBLE) 1f else 0f)
        .setStartDelay(delay)
        .withEndAction { this.visibility = visibility }
        .start()
}

/**
 * Updated items are redrawn in place, without the cross-fade of a change animation.
 */
internal fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
