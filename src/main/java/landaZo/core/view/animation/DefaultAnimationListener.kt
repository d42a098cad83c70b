package landaZo.core.view.animation

import android.view.animation.Animation

/**
 * Ignores start and repeat, so subclasses only implement onAnimationEnd.
 */
internal abstract class DefaultAnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        // There is no fun related to this listener
    }

    override fun onAnimationStart(animation: Animation) {
        // There is no fun related to this listener
    }
}
