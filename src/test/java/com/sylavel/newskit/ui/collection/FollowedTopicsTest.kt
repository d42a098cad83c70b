/*
 * Follows a topic from a frame in the kit-frames article, then opens a sections theater. It checks
 * that the theater POST body the server received carries that topic as a filter, and that an
 * unrelated article is no longer listed. A second test subscribes to the FollowManager's update
 * events and records localDataIds on each event. This shows that the stored list already holds
 * each change when its event fires.
 */
package com.sylavel.newskit.ui.collection

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.ui.container.FrameAdapter
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.R
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServers

/** A topic followed from its frame (FollowManager) narrows the section feed through the theater POST body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class FollowedTopicsTest {

    @Test
    fun aFollowedTopicFiltersTheSectionFeed() {
        val article = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("kit-frames"))
        val articleRoot = Robolectric.buildActivity(ArticleTheaterActivity::class.java, article).setup().get()
            .window.decorView
        waitFor { texts(articleRoot).any { it.startsWith("Every news kit frame") } }
        val list = views(articleRoot).filterIsInstance<RecyclerView>().first { it.adapter is FrameAdapter }
        // A RecyclerView only holds views for rows it has laid out, so each position is scrolled
        // to and the looper idled before its holder is looked up. firstNotNullOf stops at the
        // first followableTopic frame with a follow button, and throws NoSuchElementException if
        // no row yields one.
        val follow = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (list.findViewHolderForAdapterPosition(position) as FrameViewHolderRegistry.FrameViewHolder<*>)
                .takeIf { it.frame?.params?.type == "followableTopic" }?.itemView?.findViewById<View>(R.id.follow_button)
        }
        // The click follows the topic. The sections theater opened afterwards is expected to send
        // it in its request.
        follow.performClick()

        val sections = Intent(ApplicationProvider.getApplicationContext(), CollectionTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "sections")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("news"))
        val root = Robolectric.buildActivity(CollectionTheaterActivity::class.java, sections).setup().get().window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }

        // last() is taken as the body of the request made by the sections theater just opened.
        val bodies = StandInServers.start().content.theaterPostBodies()
        // The expected fragment pairs the domain "tags" with the id "city-hall", the same pair the
        // second test adds through FollowMetadata.
        assertTrue(bodies.toString(), bodies.last().contains("{\"domain\":\"tags\",\"categoryId\":\"city-hall\"}"))
        // The subway article being absent shows that the section feed on screen was narrowed.
        assertFalse(texts(root).toString(), texts(root).any { it.startsWith("New subway signals") })
    }

    @Test
    fun anUpdateSubscriberReadsTheListAfterTheChange() {
        @Suppress("UNCHECKED_CAST")
        val follows = ApplicationProvider.getApplicationContext<NewsKitTestApp>().screenKitComponent.followManager()
            as FollowManager<FollowMetadata>
        val seen = mutableListOf<List<String>>()
        // The subscriber reads localDataIds when each event fires instead of taking data from the
        // event, so every entry records the stored list at that moment.
        follows.updateEvents().subscribe { seen += follows.localDataIds() }
        follows.add(FollowMetadata("city-hall", "tags"))
        follows.delete("city-hall")
        // There is one entry per event: after add the list holds city-hall, and after delete it is
        // empty. An event fired before its change would record the previous list instead.
        assertEquals(listOf(listOf("city-hall"), listOf()), seen)
    }
}
