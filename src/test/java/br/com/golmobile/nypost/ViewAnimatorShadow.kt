package br.com.golmobile.nypost

import android.widget.ViewAnimator
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Lets ViewAnimator's own code keep its displayed child, as on Android. Robolectric's ShadowViewAnimator keeps the
 * index in a field of its own that removeAllViews leaves as it was (Android goes back to the first child), so a
 * screen view that empties and refills itself (BaseContainerView.reset) reads a child that is gone.
 */
@Implements(ViewAnimator::class)
class ViewAnimatorShadow : ShadowViewGroup()
