package landaZo.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * Flashes a view's background: 750 ms fade to the highlight, then a 750 ms fade to transparent
 * starting 2000 ms after the first fade began. The callback then runs, about 2750 ms in.
 */
internal class NewMessageAnimationController {
    internal var anim: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    private var isAnimationStart = false

    fun startAnimation(viewToShow: View, highlightColor: Int, onAnimationFinished: () -> Unit) {
        if (animatorSet != null && (animatorSet?.isStarted != false
                || animatorSet?.isRunning != false)
        ) {
            return
        }
        anim?.cancel()
        isAnimationStart = false
        // Use ObjectAnimator for background color changes
        val startColor = (viewToShow.background as? ColorDrawable)?.color ?: 0
        val objectAnimator =
            ObjectAnimator.ofObject(
                viewToShow,
                "backgroundColor",
                ArgbEvaluator(),
                startColor,
                highlightColor
            )
        objectAnimator.duration = 750

        objectAnimator.addUpdateListener {
            if (!isAnimationStart) {
                isAnimationStart = true
            }
            viewToShow.setBackgroundColor(it.animatedValue as Int)
        }

        // After a 2-second delay, fade out the color
        // Fades from highlightColor to transparent, not back to the starting color.
        val fadeOutAnimator =
            ObjectAnimator.ofObject(
                viewToShow,
                "backgroundColor",
                ArgbEvaluator(),
                highlightColor,
                Color.TRANSPARENT
            )
        fadeOutAnimator.duration = 750

        val set = AnimatorSet()
        set.play(objectAnimator)
        set.play(fadeOutAnimator).after(2000) // 2-second delay before fading out
        set.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    anim?.removeAllListeners()
                    onAnimationFinished()
                    super.onAnimationEnd(animation)
                }
            }
        )
        animatorSet = set
        set.start()
    }

    fun clearAnimation() {
        anim?.cancel()
        isAnimationStart = false
        animatorSet?.removeAllListeners()
        // Ending, not cancelling, leaves the background transparent for the row's next bind;
        // with the listeners removed, the finished callback does not run.
        animatorSet?.end()
        animatorSet = null
    }
}
