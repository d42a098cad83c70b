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
    /**
     * Clears this animator's listeners once it finishes, then hides the notification.
     */
    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // requireView throws if the fragment's view is already destroyed when the animation ends.
        val view = fragment.requireView().findViewById<View>(R.id.landazo_core_notification_layout)
        view.visibility = View.GONE
    }
}
