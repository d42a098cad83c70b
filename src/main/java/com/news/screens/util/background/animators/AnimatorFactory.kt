package com.news.screens.util.background.animators

import android.animation.Animator
import android.view.View

/**
 * Makes the animation that takes the outgoing screen background away; null for none.
 */
interface AnimatorFactory {
    fun create(view: View): Animator?
}
