/*
 * Tests the home-screen widget in two ways. In the first, LatestNewsRemoteViewService hands out a
 * list factory for a given app, theater, screen and count; the factory is refreshed, then read row
 * by row. onDataSetChanged runs on a worker thread while the test thread keeps idling the main
 * looper, since the refresh may post work there that must run before it can finish. The second
 * test finds the widget receiver's provider XML through its manifest metadata and parses it.
 */
package com.sylavel.newskit.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** The widget's list fetches the configured section and shows its latest articles as rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class LatestNewsWidgetTest {

    @Test
    fun rowsShowTheSectionsLatestArticles() {
        val context = ApplicationProvider.getApplicationContext<NewsKitTestApp>()
        val service = Robolectric.setupService(LatestNewsRemoteViewService::class.java)
        val factory = service.onGetViewFactory(LatestNewsRemoteViewService.getIntent(context,
            context.getString(R.string.widget_app), context.getString(R.string.widget_theater),
            context.getString(R.string.widget_screen), 7))

        // The widget host calls onDataSetChanged off the main thread.
        val refresh = thread { factory.onDataSetChanged() }
        // Polls at most 100 times, 100 ms apart (about ten seconds), idling the main looper while
        // the refresh thread is alive; after that the assertions run whether or not the refresh
        // has ended.
        repeat(100) { if (refresh.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }

        // The expected count is the widget_article_count resource capped at 6: a resource value of
        // 10 must give 6 rows, and a value of 4 must give 4.
        assertEquals(context.resources.getInteger(R.integer.widget_article_count).coerceAtMost(6), factory.count)
        // getViewAt returns RemoteViews; apply inflates them into a real view under a throwaway
        // parent so the row's title TextView can be read.
        val row = factory.getViewAt(0).apply(context, FrameLayout(context))
        assertEquals("City council passes budget after late-night vote", row.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun theWidgetShowsItsOwnLayoutUntilItsFirstUpdate() {
        val context = ApplicationProvider.getApplicationContext<NewsKitTestApp>()
        // GET_META_DATA is needed, or the receiver info comes back without the metaData bundle
        // read on the next line.
        val receiver = context.packageManager.getReceiverInfo(ComponentName(context, LatestNewsWidget::class.java), PackageManager.GET_META_DATA)
        val info = context.resources.getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // The parser starts before the document's first tag, so it is moved forward until it
        // stands on the appwidget-provider element, whose attributes are read next.
        while (info.name != "appwidget-provider") info.next()
        // 0 is the value returned when initialLayout is absent, so a missing attribute fails the
        // comparison.
        assertEquals(R.layout.latest_news_widget, info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0))
    }
}
