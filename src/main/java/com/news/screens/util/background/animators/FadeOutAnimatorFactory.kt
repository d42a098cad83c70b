/*
 * Animates alpha from the view's current value to zero, so a half-faded view fades on without
 * jumping.
 */
package com.news.screens.util.background.animators

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades the outgoing background out.
 */
open class FadeOutAnimatorFactory : AnimatorFactory {
    override fun create(view: View): Animator = ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f)
}
