/*
 * Walks FirstTimeActivity's three onboarding screens in order. On each screen it checks that every
 * shown text ends above the continue button, then clicks that button to reach the next screen.
 */
package com.wellarex.nypost.ui.welcome

import android.view.View
import android.widget.Button
import android.widget.TextView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Onboarding's screens read from the top: each screen's continue button comes after its texts. */
class OnboardingTest : StartApp.AppTest() {

    /**
     * Returns the y coordinate of the view's top edge in window coordinates.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    @Test
    fun eachContinueButtonFollowsItsTexts() {
        val activity = Robolectric.buildActivity(FirstTimeActivity::class.java).setup().get()
        val root = activity.window.decorView
        for (id in listOf(R.id.welcome_continue, R.id.continue_customize, R.id.getting_around_continue)) {
            waitFor { activity.findViewById<View?>(id)?.isShown == true }
            val button = activity.findViewById<Button>(id)
            val screen = button.parent as View
            // Buttons are TextViews too, so they are left out. Every other shown text under the
            // button's parent must end at or above the button's top.
            val above = views(screen).filter { it is TextView && it !is Button && it.isShown }.all { top(it) + it.height <= top(button) }
            assertTrue(activity.resources.getResourceEntryName(id), above)
            button.performClick()
        }
    }
}
