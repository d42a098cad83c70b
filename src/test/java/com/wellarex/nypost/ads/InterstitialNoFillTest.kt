/*
 * Checks interstitial requests when the ad server fills none. Before each test, remote config is
 * fetched with interstitial_ads_enabled set to true, and InterstitialAd.REQUESTED is emptied.
 * After each test, an empty map is fetched, so later tests do not inherit the flag. Each test
 * launches the onboarded main screen and waits for interstitial requests. It then either opens an
 * article from a feed headline or recreates the screen, and requires the request count to grow.
 * With no fill, the article must stay open and start no other activity.
 */
package com.wellarex.nypost.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import br.com.golmobile.nypost.StartApp
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.sylavel.newskit.audio.hostAudioService
import com.wellarex.nypost.ui.article.NYPArticleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * With interstitials switched on by remote config, the home feed's interstitial unit is asked for and asked for again as
 * an article opens; the ad server fills none, so the reader stays on the article.
 */
class InterstitialNoFillTest : StartApp.AppTest() {

    @Before
    fun interstitialsOn() {
        FirebaseRemoteConfig.getInstance().run {
            publishForFetch(mapOf("interstitial_ads_enabled" to "true"))
            fetchAndActivate()
        }
        // REQUESTED is shared by every test in the process; clearing it makes the sizes counted
        // below belong to this test alone.
        InterstitialAd.REQUESTED.clear()
        hostAudioService()
    }

    @After
    fun interstitialsOff() {
        FirebaseRemoteConfig.getInstance().run {
            // Publishing an empty map and fetching again drops the value the Before step
            // activated.
            publishForFetch(emptyMap())
            fetchAndActivate()
        }
    }

    @Test
    fun anUnfilledInterstitialLeavesTheReaderOnTheArticle() {
        val main = onboardedMain().get()
        val feed = main.window.decorView
        waitFor { texts(feed).any { it.startsWith("City council passes budget") } }
        waitFor { InterstitialAd.REQUESTED.isNotEmpty() }
        // Every recorded request must fall under the interstitial unit prefix; the list itself is
        // the failure message.
        assertTrue(InterstitialAd.REQUESTED.toString(), InterstitialAd.REQUESTED.isNotEmpty() && InterstitialAd.REQUESTED.all { it.startsWith("/5850/post.mobileapp/interstitial/") })
        // Count taken before the article opens, so the later comparison proves the article made a
        // request of its own.
        val asked = InterstitialAd.REQUESTED.size

        val title = views(feed).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("City council passes budget") }
        // Walks up from the headline to the first ancestor with a click listener, since the row
        // rather than the text view may take the tap; the walk throws if no ancestor has one.
        generateSequence<View>(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NYPArticleActivity::class.java.name, intent.component?.className)
        // Robolectric does not launch the article itself, so it is built from the captured intent.
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, intent).setup().get()
        waitFor { InterstitialAd.REQUESTED.size > asked }
        assertTrue(InterstitialAd.REQUESTED.size > asked)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a show deferred to a later fill would be posted by now
        // Nothing may have been started from the article, and it must not be finishing, after the
        // unfilled request.
        assertNull(shadowOf(article).nextStartedActivity)
        assertFalse(article.isFinishing)
        assertTrue(texts(article.window.decorView).any { it.startsWith("City council passes budget") })
    }

    @Test
    fun theInterstitialIsAskedForAgainAfterTheScreenRotates() {
        val main = onboardedMain()
        waitFor { InterstitialAd.REQUESTED.isNotEmpty() }
        val asked = InterstitialAd.REQUESTED.size

        // recreate runs the main activity through destroy and create on the same controller, as a
        // rotation does, and the new instance must ask again.
        main.recreate()
        waitFor { InterstitialAd.REQUESTED.size > asked }
        assertTrue(InterstitialAd.REQUESTED.size > asked)
    }
}
