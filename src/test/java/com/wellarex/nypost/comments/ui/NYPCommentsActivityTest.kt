package com.wellarex.nypost.comments.ui

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import com.wellarex.nypost.comments.writer
import landaZo.server.LandaZoApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The app's comments screen holds the SDK's pre-conversation, with the stand-in conversation's comment count, its
 * first comment with its writer, and the community guidelines of the spot's config.
 * On a phone-sized screen: the SDK loads the comments once the pre-conversation is on screen, below the toolbar.
 */
@Config(qualifiers = "w411dp-h891dp")
class NYPCommentsActivityTest : StartApp.AppTest() {

    @Test
    fun theCommentsScreenShowsThePreConversation() {
        val api = commentsReady()
        val writer = writer()
        api.comments.add(LandaZoApiServer.Comment("c-1", "article-7", writer.id, "Well said", null, null, 0, 1_700_000_000.0))

        val intent = NYPCommentsActivity.getIntent(
            ApplicationProvider.getApplicationContext(), "article-7", "A title", "https://news.example/article-7"
        )
        val activity = Robolectric.buildActivity(NYPCommentsActivity::class.java, intent).setup().get()
        val frame = activity.findViewById<android.view.View>(R.id.comment_frag_container)
        waitFor { "Well said" in texts(frame) }
        assertTrue(
            texts(frame).toString(),
            texts(frame).containsAll(listOf("1", "Show Comments", "Add a comment", "Well said", "Wanda Writer")) &&
                texts(frame).any { it.startsWith("Be respectful.") }
        )
        // Each part has its own place, downwards: header with the count, guidelines, comments, Show Comments, comment box.
        fun box(id: Int) = activity.findViewById<android.view.View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val order = listOf(R.id.landazo_core_item_header, R.id.community_guidelines_regular, R.id.landazo_core_list, R.id.landazo_core_button_show_comments, R.id.landazo_core_layout_add_comment)
        order.zipWithNext().forEach { (a, b) -> assertTrue("${box(a)} above ${box(b)}", box(a).bottom <= box(b).top) }
        // The toolbar, with the reader's avatar, is at the top and the conversation below it.
        val toolbar = activity.findViewById<android.view.View>(R.id.toolbar)
        val frameTop = IntArray(2).also { frame.getLocationInWindow(it) }[1]
        assertTrue(toolbar.top == 0 && toolbar.bottom <= frameTop)
        assertTrue(activity.findViewById<android.view.View>(R.id.user_profile_image).parent === toolbar)
    }

    /** Turned (recreated), the comments screen shows its pre-conversation once. */
    @Test
    fun aRecreatedCommentsScreenShowsThePreConversationOnce() {
        commentsReady()
        val intent = NYPCommentsActivity.getIntent(
            ApplicationProvider.getApplicationContext(), "article-7", "A title", "https://news.example/article-7"
        )
        val controller = Robolectric.buildActivity(NYPCommentsActivity::class.java, intent).setup()
        fun shown() = controller.get().supportFragmentManager.fragments.count { it.id == R.id.comment_frag_container }
        waitFor { shown() == 1 }
        controller.recreate()
        waitFor { shown() > 1 }
        assertEquals(1, shown())
    }
}
