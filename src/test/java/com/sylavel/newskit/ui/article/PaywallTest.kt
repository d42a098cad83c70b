/*
 * Opens the article theater on a members' article and a free one. It maps each article page to
 * whether it holds a view tagged PAYWALL_VIEW, and expects only the members' page to be covered.
 */
package com.sylavel.newskit.ui.article

import com.sylavel.newskit.views
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The basic user (level 1) finds a members' article covered by the paywall and a free one open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class PaywallTest {

    @Test
    fun coversTheScreensWhoseLevelsLackTheUsersLevel() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("trade-deadline", "city-council-budget"))
        val root = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get().window.decorView
        // Each key is the page's first text that starts with "Five" or "City", cut to four
        // characters; for example "Five ..." becomes "Five". A page with neither text gets the key
        // null, and two pages with the same key collapse into one map entry.
        fun covered() = views(root).filterIsInstance<ArticleScreenView>()
            .associate { page -> texts(page).firstOrNull { it.startsWith("Five") || it.startsWith("City") }?.take(4) to
                (page.findViewWithTag<View>("PAYWALL_VIEW") != null) }
        // Waits until both pages have loaded and the Five page holds the paywall view, since that
        // view can appear after the page's text.
        waitFor { covered().keys == setOf("Five", "City") && covered()["Five"] == true }
        assertEquals(mapOf("Five" to true, "City" to false), covered())
    }
}
