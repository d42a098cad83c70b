/*
 * Two extension helpers for the collection UI. putArguments runs the library's withArguments and
 * then writes five extra values into the receiver's arguments bundle. animateSelection resizes the
 * option buttons of a toggle group and animates the change. The checked option gets a larger
 * layout weight and an icon, and every other option button gets a smaller weight and no icon.
 */
package com.wellarex.nypost.ui.collections.fragment

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButtonToggleGroup
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments
import com.wellarex.nypost.ui.tools.EditionPickerOptionButton

fun NYPCollectionFragment.putArguments(
    params: TheaterFragmentParams,
    sectionId: Int,
    showsBackButton: Boolean = false,
    isHomeTab: Boolean = false,
    isSectionNavFeed: Boolean = false,
    isBottomNavFeed: Boolean = false
): BaseTheaterFragment {
    // This runs before the puts below, so they add to the bundle withArguments leaves on this
    // fragment; if arguments is still null, all five extras are skipped without error.
    val fragment = withArguments(params)
    arguments?.let {
        it.putInt("ARG_SECTION_ID_PARAM", sectionId)
        it.putBoolean("ARG_SHOWS_BACK_BUTTON_PARAM", showsBackButton)
        it.putBoolean("ARG_IS_HOME_TAB_PARAM", isHomeTab)
        it.putBoolean("ARG_IS_SECTION_NAV_FEED_PARAM", isSectionNavFeed)
        it.putBoolean("ARG_IS_BOTTOM_NAV_FEED_PARAM", isBottomNavFeed)
    }
    return fragment
}

fun MaterialButtonToggleGroup.animateSelection(
    checkedId: Int,
    selectedIcon: Drawable?,
    selectedWeight: Float = 1.5f,
    unselectedWeight: Float = 0.8f,
    duration: Long = 200L // Animation duration
): MaterialButtonToggleGroup {
    // The transition has to start before any layout params change, so ChangeBounds records the old
    // bounds and animates to the new ones on the next layout pass.
    val changeBounds = ChangeBounds().setDuration(duration)
    TransitionManager.beginDelayedTransition(this, changeBounds)

    // Widen the checked option and show its icon; shrink the others
    children.forEach { childView ->
        if (childView is EditionPickerOptionButton) {
            // The cast throws if the group gives its children anything other than
            // LinearLayout.LayoutParams.
            val params = childView.layoutParams as LinearLayout.LayoutParams
            // With three option buttons the weights are 1.5, 0.8 and 0.8, so the checked one takes
            // 1.5 of 3.1, about 48% of the width; children that are not option buttons keep their
            // weights.
            if (childView.id == checkedId) {
                params.weight = selectedWeight
                childView.setIcon(selectedIcon)
            } else {
                params.weight = unselectedWeight
                childView.setIcon(null)
            }
            // Assigning the params back requests a new layout, which makes the new weight take
            // effect and drives the transition.
            childView.layoutParams = params
        }
    }
    return this
}
