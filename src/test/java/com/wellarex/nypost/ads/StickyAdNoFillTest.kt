package com.wellarex.nypost.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.google.android.gms.ads.BaseAdView
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.ui.NYPMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen asks for its sticky banner; the ad server fills none, so the sticky slot stays collapsed. */
@RunWith(AppTestRunner::class)
class StickyAdNoFillTest {

    companion object {
        /** Before the app starts, so that its host setting points at the stand-in. */
        @JvmStatic
        @BeforeClass
        fun standIns() {
            standin.server.StandInServers.start()
        }
    }

    @Test
    fun theUnfilledStickyAdStaysHidden() {
        BaseAdView.REQUESTED.clear()
        Prefs.putBoolean("user_onboarded", true)
        val screen = Robolectric.buildActivity(NYPMainActivity::class.java).setup()
        val root = screen.get().window.decorView
        waitFor { views(root).any { it is TextView && it.isShown && it.text == "Sports" } }
        waitFor { BaseAdView.REQUESTED.any { it.startsWith("/5850/post.mobileapp/sticky/") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sticky = root.findViewById<View>(R.id.stickyAdView)
        assertEquals(View.GONE, sticky.visibility)
        assertTrue(views(sticky).none { it is BaseAdView })
        screen.pause().stop().destroy()
    }
}
