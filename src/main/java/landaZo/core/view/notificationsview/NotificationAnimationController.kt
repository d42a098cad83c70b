/*
 * Plays a two-step animation: a bell animation loaded from resources runs on the bell view, and
 * when it ends the counter view pops in by scaling from a tenth of its size up to full size. The
 * counterRevealed flag is set only when that scale animation ends, and it makes later
 * playBellAnimation calls do nothing until reset() clears it. The loaded bell animation and the
 * running AnimatorSet are kept between calls and dropped by reset().
 */
package landaZo.core.view.notificationsview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import landaZo.core.R

/**
 * Helper class for handling animations of notification view components.
 * Used to control how the bell should "shake" and how the counter should react.
 */
internal class NotificationAnimationController {

    /**
     * Holds the counter scale animation only while it runs; it is set to null once the animation
     * ends or is cancelled.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Loaded on the first playBellAnimation call and reused after that until reset() drops it.
     */
    private var bellAnimation: Animation? = null

    private var counterRevealed = false

    /**
     * A tension of 2.0 makes the counter grow past full scale for a moment before it settles at 1.
     */
    private val overshootInterpolator by lazy { OvershootInterpolator(2.0f) }

    private fun cancelCounterAnimator() {
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        animatorSet = null
    }

    private fun playCounterScaleAnimation(notificationCounterView: NotificationCounterTextView) {
        animatorSet?.cancel()

        animatorSet = AnimatorSet()

        val counterScaleXAnimation =
            ObjectAnimator.ofFloat(notificationCounterView, "scaleX", 0.1f, 1f)
        val counterScaleYAnimation =
            ObjectAnimator.ofFloat(notificationCounterView, "scaleY", 0.1f, 1f)

        animatorSet?.apply {
            playTogether(counterScaleXAnimation, counterScaleYAnimation)
            duration = 250
            interpolator = overshootInterpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    counterRevealed = true
                    cancelCounterAnimator()
                }
            })
            start()
        }
    }

    fun reset() {
        counterRevealed = false
        bellAnimation = null
        cancelCounterAnimator()
    }

    fun playBellAnimation(
        notificationBellView: ImageView,
        notificationCounterView: NotificationCounterTextView,
        notificationViewsVisible: Boolean
    ) {
        // Runs only once per reset cycle and only while the notification views are shown; in any
        // other case the call is ignored.
        if (!counterRevealed && notificationViewsVisible) {
            bellAnimation =
                bellAnimation
                    ?: AnimationUtils.loadAnimation(
                        notificationBellView.context,
                        R.anim.landazo_core_pendulunm_bell_animation
                    )
            bellAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    // No impl.
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The listener is detached and the bell's animation is cleared before the
                    // counter animation starts, so the reused animation carries no old listener
                    // into its next play.
                    bellAnimation?.setAnimationListener(null)
                    notificationBellView.clearAnimation()
                    playCounterScaleAnimation(notificationCounterView)
                }

                override fun onAnimationStart(animation: Animation?) {
                    // No impl.
                }
            })
            notificationBellView.startAnimation(bellAnimation)
        }
    }

    companion object
}
