package com.wellarex.nypost.frames

import android.widget.TextView
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home feed's tiles show in their own layouts: the lead article's hero tile and the news tiles under it show their summaries. */
class FeedTilesTest : StartApp.AppTest() {

    @Test
    fun theFeedsTilesShowTheirSummaries() {
        val feed = onboardedMain().get().window.decorView
        val shown = { text: String -> views(feed).any { it is TextView && it.isShown && it.text.toString() == text } }
        waitFor { shown("City council passes budget after late-night vote") }
        assertTrue(shown("The spending plan adds money for parks and transit."))
        assertTrue(shown("Two lines switch to the new system in the spring."))
    }
}
