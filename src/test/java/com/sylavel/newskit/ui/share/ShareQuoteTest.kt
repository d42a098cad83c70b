package com.sylavel.newskit.ui.share

import android.content.Intent
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 13: a quote selected in an article opens the share-quote theater, which shows it in the article's template. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class ShareQuoteTest {

    @Test
    fun aSelectedQuoteOpensTheShareQuoteScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("city-council-budget"))
        val activity = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup().get()
        waitFor { texts(activity.window.decorView).any { it.startsWith("The council approved") } }

        val body = views(activity.window.decorView).filterIsInstance<TextView>()
            .first { it.text.startsWith("The council approved") }
        body.setTextIsSelectable(true)
        body.requestFocus()
        Selection.setSelection(body.text as Spannable, 4, 20)
        val mode = body.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        })!!
        val share = (0 until mode.menu.size()).map { mode.menu.getItem(it) }.first { it.title == "Share quote" }
        share.actionProvider!!.onPerformDefaultAction()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ShareQuoteTheaterActivity::class.java.name, started.component!!.className)
        val quoteScreen = Robolectric.buildActivity(ShareQuoteTheaterActivity::class.java, started).setup().get()
        waitFor { texts(quoteScreen.window.decorView).any { it.contains("council approved") } }
        assertTrue(texts(quoteScreen.window.decorView).toString(), texts(quoteScreen.window.decorView).any { it.contains("council approved") })
    }
}
