/*
 * Clears BaseAdView.REQUESTED, launches the onboarded main screen and waits for a visible Sports
 * label and for a request under the sticky unit prefix. It then gives the main looper one second
 * and checks that stickyAdView is GONE and holds no BaseAdView. The controller is paused, stopped
 * and destroyed in that order at the end.
 */
package com.wellarex.nypost.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.android.gms.ads.BaseAdView
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen asks for its sticky banner; the ad server fills none, so the sticky slot stays collapsed. */
class StickyAdNoFillTest : StartApp.AppTest() {

    @Test
    fun theUnfilledStickyAdStaysHidden() {
        BaseAdView.REQUESTED.clear()
        val screen = onboardedMain()
        val root = screen.get().window.decorView
        waitFor { views(root).any { it is TextView && it.isShown && it.text == "Sports" } }
        waitFor { BaseAdView.REQUESTED.any { it.startsWith("/5850/post.mobileapp/sticky/") } }
        // One second of looper time lets a failed load's callbacks run before the slot's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sticky = root.findViewById<View>(R.id.stickyAdView)
        assertEquals(View.GONE, sticky.visibility)
        // views walks the whole subtree of the slot, so an ad view nested at any depth would fail
        // this check.
        assertTrue(views(sticky).none { it is BaseAdView })
        screen.pause().stop().destroy()
    }
}
