/*
 * Animator listener that, once the close animation ends, detaches every listener from the animator
 * and hides the fragment's notification layout if the view still exists.
 */
package landaZo.core.presentation.flow.preconversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import landaZo.core.R

internal class NotificationCloseAnimatorListener(
    private val animator: ValueAnimator,
    private val fragment: PreConversationModeFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Removing the update and end listeners drops the animator's references to this listener
        // and the fragment, so later runs of the animator call neither.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // The fragment's view may already be destroyed when the animation ends.
        val view = fragment.view?.findViewById<View>(R.id.landazo_core_notification_layout) ?: return
        view.visibility = View.GONE
    }
}
