package landaZo.core.presentation.flow.comment.mentions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import landaZo.core.R
import landaZo.core.utils.dpToPx

/**
 * Sizes the list to at most three rows plus divider padding, and hides it when there are no
 * elements.
 */
internal fun RecyclerView.updateMentionsViewState(
    elements: Int,
    onVisibilityChanged: (Boolean) -> Unit = {}
) {
    // if list of mentions is empty, remove view
    if (elements == 0) {
        this.hideMentionsView(onVisibilityChanged)
        return
    }

    // Example: 5 elements with 48 px rows gives 3 * 48 = 144 px plus 12 dp of padding.
    val itemHeight = resources.getDimensionPixelSize(R.dimen.landazo_core_comment_mention_item_height)
    val layoutParams = this.layoutParams
    // we need to get the total height of the view to calculate what height should view have
    val newHeight = (itemHeight * (if (elements > 3) 3 else elements)) +
        DEFAULT_DIVIDER_HEIGHT_PADDING.dpToPx(this.context)

    layoutParams.height = newHeight
    // Assigning layoutParams back requests a relayout. Changing the height field alone does not.
    this.layoutParams = layoutParams

    this.showMentionsView(newHeight, onVisibilityChanged)
}

private fun RecyclerView.showMentionsView(newHeight: Int, onVisibilityChanged: (Boolean) -> Unit) {
    // a collapse still running keeps the view visible; stop it so the list stays shown
    hideTransitions.remove(this)?.let { pendingHide ->
        pendingHide.cancel()
        onVisibilityChanged.invoke(true)
    }
    // if view is not visible, make it visible and animate its height
    if (visibility != View.VISIBLE) {
        // This branch runs only when the view is not visible. A visible list jumps to the new
        // height with no animation and no callback.
        onVisibilityChanged.invoke(true)
        this.visibility = View.VISIBLE

        // now animate view
        val heightTransition = ValueAnimator.ofInt(0, newHeight)

        heightTransition.setHeightTransition(this).start()
    }
}

private fun RecyclerView.hideMentionsView(onVisibilityChanged: (Boolean) -> Unit) {
    // if view is not visible do nothing
    if (visibility != View.VISIBLE) {
        return
    }

    onVisibilityChanged.invoke(false)
    // Shrinks from the current measured height to 0. The view becomes GONE only when the animation
    // ends, so it stays laid out while collapsing.
    val heightTransition = ValueAnimator.ofInt(height, 0)
    hideTransitions[this] = heightTransition

    heightTransition.setHeightTransition(this) {
        if (hideTransitions[this] === heightTransition) {
            hideTransitions.remove(this)
            this.visibility = View.GONE
        }
    }.start()
}

/**
 * Runs for 200 ms, decelerating. Each frame writes the animated value into the height and
 * reassigns the params so the list relayouts.
 */
private fun ValueAnimator.setHeightTransition(
    recyclerView: RecyclerView,
    onAnimationEnd: (() -> Unit)? = null
) = apply {
    interpolator = DecelerateInterpolator()
    duration = 200

    addUpdateListener { animation ->
        val layoutParams: ViewGroup.LayoutParams = recyclerView.layoutParams
        layoutParams.height = animation.animatedValue as Int
        recyclerView.layoutParams = layoutParams
    }

    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            onAnimationEnd?.invoke()
        }
    })
}

/**
 * Extra height in dp added to the list for the dividers between rows.
 */
private const val DEFAULT_DIVIDER_HEIGHT_PADDING = 12

/**
 * Collapse animations that are still running, per list.
 */
private val hideTransitions = WeakHashMap<RecyclerView, ValueAnimator>()
