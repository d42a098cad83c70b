/*
 * Gives Animator.AnimatorListener empty start, cancel and repeat callbacks, so subclasses need
 * only implement onAnimationEnd.
 */
package landaZo.common.animation

import android.animation.Animator

abstract class DefaultAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
