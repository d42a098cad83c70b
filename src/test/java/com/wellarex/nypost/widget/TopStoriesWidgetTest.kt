package com.wellarex.nypost.widget

import android.appwidget.AppWidgetHostView
import android.os.Handler
import android.os.Looper
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.wellarex.nypost.NYPostAppImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The top-stories widget lists the top stories of the app's featured theater. */
class TopStoriesWidgetTest : StartApp.AppTest() {

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theWidgetListsTheTopStories() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        val widget = NYPAppWidgetReceiver.TopStoriesWidget().glanceAppWidget
        // Glance composes the widget's RemoteViews off the main thread, as its session does; the repository answers on
        // the main looper. A home screen applies them in an AppWidgetHostView (Android gives a list its items only there).
        var list: AdapterView<*>? = null
        var failure: Throwable? = null
        val host = thread {
            try {
                runBlocking {
                    widget.runComposition(app).first { views ->
                        val root = onMain { views.apply(app, AppWidgetHostView(app)) }
                        list = views(root).filterIsInstance<AdapterView<*>>().firstOrNull()
                        (list?.adapter?.count ?: 0) > 0
                    }
                }
            } catch (t: Throwable) {
                failure = t
            }
        }
        repeat(300) { if (host.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        failure?.let { throw AssertionError(it) }
        val rows = list!!.let { l -> (0 until l.adapter.count).flatMap { texts(l.adapter.getView(it, null, FrameLayout(app))) } }
        assertEquals(rows.toString(), "City council passes budget after late-night vote", rows.first())
        assertTrue(rows.toString(), rows.size > 4)
    }

    private fun <T> onMain(block: () -> T): T {
        var result: Result<T>? = null
        Handler(Looper.getMainLooper()).post { result = runCatching(block) }
        while (result == null) Thread.sleep(20)
        return result!!.getOrThrow()
    }
}
