package com.wellarex.nypost.widget

import android.os.Looper
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.runComposition
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.wellarex.nypost.NYPostAppImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import kotlin.concurrent.thread

/** Issue 10, job "the Glance top-stories widget": it lists the top stories of the app's featured theater. */
@RunWith(AppTestRunner::class)
class TopStoriesWidgetTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() { StandInServers.start() }
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theWidgetListsTheTopStories() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        val widget = NYPAppWidgetReceiver.TopStoriesWidget().glanceAppWidget
        // The widget host composes off the main thread; the repository answers on the main looper.
        var list: AdapterView<*>? = null
        var failure: Throwable? = null
        val host = thread {
            try { runBlocking {
                widget.runComposition(app).first { views ->
                    val root = runOnMain { views.apply(app, FrameLayout(app)) }
                    list = views(root).filterIsInstance<AdapterView<*>>().firstOrNull()
                    (list?.adapter?.count ?: 0) > 0
                }
            } } catch (t: Throwable) { failure = t }
        }
        repeat(300) { if (host.isAlive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        failure?.let { throw AssertionError(it) }
        val rows = list!!.let { l -> (0 until l.adapter.count).flatMap { texts(l.adapter.getView(it, null, FrameLayout(app))) } }
        assertEquals(rows.toString(), "City council passes budget after late-night vote", rows.first())
        assertTrue(rows.toString(), rows.size > 4)
    }

    private fun <T> runOnMain(block: () -> T): T {
        var result: Result<T>? = null
        android.os.Handler(Looper.getMainLooper()).post { result = runCatching(block) }
        while (result == null) Thread.sleep(20)
        return result!!.getOrThrow()
    }
}
