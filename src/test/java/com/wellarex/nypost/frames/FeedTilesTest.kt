/*
 * Checks how the home feed's tiles render, using the view tree of the onboarded main activity and
 * frames bound in a host. Each feed test waits for a known headline from the served content before
 * it asserts anything. The tab tests first idle the main looper for one second, then climb from
 * the Sports label to its TabLayout.TabView and click that. assertTilesReadDownwards compares the
 * on-screen rectangles of each tile's headline, thumbnail container, date and video player. The
 * last test binds one article frame, unbinds it, and rebinds the same holder with a second byline.
 */
package com.wellarex.nypost.frames

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.frames.customView.MP4VideoPlayerView
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home feed's tiles show in their own layouts: the lead article's hero tile and the news tiles under it show their summaries. */
class FeedTilesTest : StartApp.AppTest() {

    @Test
    fun theFeedsTilesShowTheirSummaries() {
        val feed = onboardedMain().get().window.decorView
        // Matches only the whole text of a shown TextView, so a summary that is cut short or has
        // extra characters does not count.
        val shown = { text: String -> views(feed).any { it is TextView && it.isShown && it.text.toString() == text } }
        waitFor { shown("City council passes budget after late-night vote") }
        assertTrue(shown("The spending plan adds money for parks and transit."))
        assertTrue(shown("Two lines switch to the new system in the spring."))
    }

    /**
     * getLocationOnScreen fills x then y into the two-element array; a view at (10, 200) sized 300
     * by 50 gives Rect(10, 200, 310, 250).
     */
    private fun View.rect() = IntArray(2).let { getLocationOnScreen(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** Each shown tile reads from its image down: the headline below the image, the date below the headline, no video player over the headline. */
    private fun assertTilesReadDownwards(root: View) {
        // A tile is a shown direct child of a RecyclerView that holds a shown headline view; rows
        // with no shown headline are left out of the check.
        val tiles = views(root).filter { it.isShown && it.parent is RecyclerView && it.findViewById<View>(R.id.headline_text_view)?.isShown == true }
        // Without this guard, the loop below would pass when no row matched at all.
        assertTrue(tiles.isNotEmpty())
        tiles.forEach { tile ->
            val headline = tile.findViewById<TextView>(R.id.headline_text_view).rect()
            // Thumbnail and date are optional per tile, so absent or hidden ones are skipped;
            // touching edges (image bottom equal to headline top) still pass.
            tile.findViewById<View>(R.id.article_frame_thumbnail_container)?.takeIf { it.isShown }
                ?.let { assertTrue("image above ${tile.texts()}", it.rect().bottom <= headline.top) }
            tile.findViewById<View>(R.id.date_text_view)?.takeIf { it.isShown }
                ?.let { assertTrue("date below ${tile.texts()}", it.rect().top >= headline.bottom) }
            // Rect.intersects uses strict comparisons, so a player that only shares an edge with
            // the headline passes, and any real overlap fails.
            views(tile).filter { it is MP4VideoPlayerView && it.isShown }
                .forEach { assertFalse("player over ${tile.texts()}", Rect.intersects(it.rect(), headline)) }
        }
    }

    /**
     * Empty strings are dropped so the assertion messages list only the visible words of a tile.
     */
    private fun View.texts() = texts(this).filter { it.isNotEmpty() }

    @Test
    fun theTilesShowImageThenHeadlineThenDateAndTheVideoLeavesTheHeadlineFree() {
        val root = onboardedMain().get().window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        assertTilesReadDownwards(root)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tabs take taps half a second after layout
        val sports = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        // The walk starts at the label itself and clicks the first TabView ancestor; first throws
        // if the label sits outside any tab.
        generateSequence<View>(sports) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        waitFor { texts(root).any { it.startsWith("Home team rallies") } }
        // The Sports section must show a player here, or the overlap check that follows would have
        // nothing to test.
        assertTrue(views(root).any { it is MP4VideoPlayerView && it.isShown })
        assertTilesReadDownwards(root)
    }

    @Test
    fun thePremiumTileShowsItsDateOnce() {
        val root = onboardedMain().get().window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tabs take taps half a second after layout
        val sports = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        generateSequence<View>(sports) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        // This is a lambda and not a value, so each call looks again at the currently bound rows;
        // it returns null until a shown row holds the premium headline.
        val tile = { views(root).firstOrNull { it.parent is RecyclerView && it.isShown && views(it).any { v -> v is TextView && v.text.startsWith("Five questions before the trade deadline") } } }
        waitFor { tile() != null }
        // Exactly one shown TextView in that row may carry the date; a missing date and a repeated
        // date both fail, and the message lists the row's texts.
        assertTrue(tile()!!.texts().toString(), views(tile()!!).count { it is TextView && it.isShown && it.text.toString() == "December 10, 2026" } == 1)
    }

    @Test
    fun aRecycledPremiumTileShowsItsOwnByline() {
        // Gson parses inline JSON into NYPArticleFrameParams: a premium headline-style tile whose
        // byline text comes from the argument.
        val tile = { context: android.content.Context, byline: String ->
            NYPArticleFrame.Factory().make(context, Gson().fromJson(
                """{"style": "nyp-headline", "isPremiumContent": true, "byline": {"text": "$byline"}}""", NYPArticleFrameParams::class.java))
        }
        val holder = frameInHost(NYPArticleFrame.ViewHolderFactory()) { tile(it, "By Ann Reporter") }
        // Unbinding and then binding a second frame on the same holder is a recycle, so the second
        // byline must replace the first.
        holder.unbind()
        holder.bind(tile(holder.itemView.context, "By Ben Writer"))
        waitFor { "By Ben Writer" in texts(holder.itemView) }
        assertTrue(texts(holder.itemView).toString(), "By Ben Writer" in texts(holder.itemView))
    }
}
