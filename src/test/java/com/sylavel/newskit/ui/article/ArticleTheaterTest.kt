/*
 * Opens ArticleTheaterActivity on two screen ids and waits for the first article's headline and
 * byline. It then moves the ViewPager to the second page and waits for that article's headline.
 * Content arrives asynchronously, so every check comes after a waitFor that polls the decor view's
 * texts. The asserts after each wait pass the whole text list as the message, so a failure shows
 * what was on screen.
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
import androidx.viewpager.widget.ViewPager
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The article theater loads its articles from the content API and its frames build and bind their views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class ArticleTheaterTest {

    @Test
    fun showsTheArticleFramesAndSwipesToTheNextArticle() {
        // The order of SCREEN_IDS sets the page order: index 0 is the budget article, and index 1
        // is the subway article the pager moves to below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("city-council-budget", "subway-signals"))
        val activity = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }

        val shown = texts(root)
        assertTrue(shown.toString(), shown.any { it.startsWith("City council passes budget") })
        assertTrue(shown.toString(), shown.any { it.startsWith("By ") })

        // views walks the whole decor view, so the first ViewPager in tree order is taken as the
        // theater's pager.
        val pager = views(root).filterIsInstance<ViewPager>().first()
        pager.currentItem = 1
        waitFor { texts(root).any { it.startsWith("New subway signals") } }
        assertEquals(1, pager.currentItem)
        assertTrue(texts(root).any { it.startsWith("New subway signals") })
    }
}
