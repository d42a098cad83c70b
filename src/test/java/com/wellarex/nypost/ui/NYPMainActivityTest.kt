package com.wellarex.nypost.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.golmobile.nypost.AppTestRunner
import com.google.android.material.tabs.TabLayout
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import java.time.Duration

/** The main screen: the home feed from the content stand-in, then another section's tab. */
@RunWith(AppTestRunner::class)
class NYPMainActivityTest {

    companion object {
        /** Before the app starts, so that its host setting points at the stand-in. */
        @JvmStatic
        @BeforeClass
        fun standIns() {
            StandInServers.start()
        }
    }

    @Test
    fun theHomeFeedShowsAndASectionTabShowsThatSection() {
        Prefs.putBoolean("user_onboarded", true) // as onboarding leaves it
        val activity = Robolectric.buildActivity(NYPMainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        assertTrue(texts(root).any { it.startsWith("City council passes budget") })

        // The tabs take taps once their listener is attached, half a second after they are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sports = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        generateSequence<View>(sports) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        waitFor { texts(root).any { it.startsWith("Home team rallies") } }
        assertTrue(views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("Home team rallies") })
    }
}
