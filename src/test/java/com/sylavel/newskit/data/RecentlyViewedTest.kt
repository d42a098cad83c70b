package com.sylavel.newskit.data

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each article the reader pages to in the article theater is kept first among the recently viewed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class RecentlyViewedTest {

    @Test
    fun articlesSeenInTheTheaterAreRecentlyViewedNewestFirst() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("harbor-park", "marathon-record"))
        val activity = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("Harbor park reopens") } }
        // Index 1 is the second screen id. The wait below confirms that its article loaded before
        // the manager is read.
        views(root).filterIsInstance<ViewPager>().first().currentItem = 1
        waitFor { texts(root).any { it.startsWith("Course record falls") } }

        // getDeclaredMethod finds the getter only if ArticleTheaterActivity itself declares it.
        val manager = ArticleTheaterActivity::class.java.getDeclaredMethod("getRecentlyViewedManager")
            .apply { isAccessible = true }.invoke(activity) as RecentlyViewedManager
        assertEquals(listOf("Course record falls at the city marathon", "Harbor park reopens after two-year rebuild"),
            manager.getItems().map { it.title })
    }
}
