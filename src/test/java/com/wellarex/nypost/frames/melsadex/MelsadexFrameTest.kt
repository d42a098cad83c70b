/*
 * Checks the recommendation frame on its own and inside an article. The first two tests bind a
 * frame with default params through frameInHost and check the holder's first child. The second
 * test pauses the frame, gives it a FAILED event from a placement it builds itself, then unbinds
 * and rebinds the same frame and expects that child to still show. The third goes from the
 * onboarded main feed to an article, scrolls to the row that a MelsadexFrame.ViewHolder binds,
 * compares its texts in order, and follows a tapped recommendation into a new article screen.
 */
package com.wellarex.nypost.frames.melsadex

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.audio.hostAudioService
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.scrollUntil
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.frames.params.MelsadexFrameParams
import com.wellarex.nypost.ui.article.NYPArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tv.melsadex.sdk.combinedsdk.MelsadexAdPlacementEventName
import tv.melsadex.sdk.combinedsdk.adplacement.MelsadexAdPlacementFeed
import tv.melsadex.sdk.combinedsdk.adplacement.config.MelsadexAdPlacementFeedConfig

/**
 * A recommendation frame shows the view its placement hands back, where the placement fills it; at an article's end,
 * opened from the home feed, its recommendations show and a tapped one opens that article.
 */
class MelsadexFrameTest : StartApp.AppTest() {

    @Test
    fun theFrameShowsThePlacementsView() {
        val holder = frameInHost(MelsadexFrame.ViewHolderFactory()) { MelsadexFrame.Factory().make(it, MelsadexFrameParams()) }
        // Only the first child is checked; if there is none, the safe call gives null and the
        // comparison is false rather than a crash.
        assertTrue((holder.itemView as ViewGroup).getChildAt(0)?.isShown == true)
    }

    @Test
    fun aPlacementAnsweringAfterThePauseLeavesTheFrameToLoadAgain() {
        val holder = frameInHost(MelsadexFrame.ViewHolderFactory()) { MelsadexFrame.Factory().make(it, MelsadexFrameParams()) }
        val frame = holder.frame as MelsadexFrame
        // This placement is built only to be the event's source, with the frame passed as its
        // third argument.
        val paused = MelsadexAdPlacementFeed(holder.itemView.context, MelsadexAdPlacementFeedConfig(Uri.EMPTY, "", "", 0), frame)
        // The pause comes first, so the FAILED event arrives after it.
        frame.pause()
        frame.onPlacementEvent(paused, MelsadexAdPlacementEventName.FAILED, null)
        // Unbinds and rebinds the same frame, as a recycle would, after that late event.
        holder.unbind()
        holder.bind(frame)
        assertTrue((holder.itemView as ViewGroup).getChildAt(0)?.isShown == true)
    }

    @Test
    fun anArticlesRecommendationsShowAndATappedOneOpensItsArticle() {
        hostAudioService() // the article's audio frames bind to it
        val main = onboardedMain().get()
        // scrollUntil returns the found view, here the home feed text that begins "Every kind of
        // frame".
        val tile = scrollUntil(main.window.decorView) {
            views(main.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.startsWith("Every kind of frame") }
        }
        // Clicks the nearest ancestor with a click listener, counting the text view itself.
        generateSequence(tile) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val article = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val frame = scrollUntil(article.window.decorView) { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it) is MelsadexFrame.ViewHolder }
        }
        // Waits until the frame shows more than one text.
        waitFor { texts(frame).size > 1 }
        // The list must match exactly and in order: the heading first, then three recommendations.
        assertEquals(listOf("Recommended for you", "Winter storm to bring a foot of snow", "Course record falls at the city marathon",
            "Film festival announces its lineup"), texts(frame))
        views(frame).first { it is TextView && it.text.startsWith("Course record falls") }.performClick()
        // The tap starts the next article from the article activity, so the intent is read from
        // that activity's shadow.
        val opened = Robolectric.buildActivity(NYPArticleActivity::class.java, shadowOf(article).nextStartedActivity).setup().get()
        waitFor { texts(opened.window.decorView).any { it.startsWith("Course record falls") } }
        assertTrue(texts(opened.window.decorView).any { it.startsWith("Course record falls") })
    }
}
