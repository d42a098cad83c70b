/*
 * Tests the inline comments frame in two ways: bound by hand into a plain Activity, and inside a
 * real article screen. The first test adds two comments for article-42 on the comment server and
 * binds a frame whose ContainerInfo carries the same id. It then taps the clickable view and
 * launches the recorded intent as NavigationActivity to read the conversation. The second test
 * opens an article, scrolls its lists until the comment prompt appears, and checks that the title
 * sits above it. The Config qualifier fixes one screen width and height for both tests.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.Text
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.frames.params.InlineCommentsParams
import landaZo.core.presentation.navigation.NavigationActivity
import com.wellarex.nypost.comments.commentsReady
import com.wellarex.nypost.comments.writer
import landaZo.server.LandaZoApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The comments frame of an article shows the count; a tap opens the SDK's conversation with the stand-in's comments and its sort. */
@Config(qualifiers = "w411dp-h891dp")
class NYPInlineCommentsFrameTest : StartApp.AppTest() {

    @Test
    fun tappingTheCommentsFrameOpensTheConversation() {
        val api = commentsReady()
        val writer = writer()
        // Both comments use article-42, the id that the frame's ContainerInfo carries below, so
        // the conversation opened by the tap is expected to list both.
        api.comments.add(LandaZoApiServer.Comment("c-1", "article-42", writer.id, "First take", null, null, 0, 1_700_000_000.0))
        api.comments.add(LandaZoApiServer.Comment("c-2", "article-42", writer.id, "Second take", null, null, 0, 1_700_000_100.0))

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The count shown comes from the third Text, not from the server, which is why the frame
        // reads 12 while the conversation reads 2 Comments.
        val frame = NYPInlineCommentsFrame(host, InlineCommentsParams(Text("Comments"), null, Text("12"), NYPInlineCommentsFrame.INLINE_COMMENT_STYLE))
        frame.containerInfo = ContainerInfo("article", "article-42", "article").apply { shareUrl = "https://news.example/article-42" }
        val holder = NYPInlineCommentsFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), NYPInlineCommentsFrame.STYLE_INLINE_COMMENT)
        holder.bind(frame)
        assertEquals("12", holder.itemView.findViewById<TextView>(R.id.comment_count_tv).text.toString())

        holder.itemView.findViewById<View>(R.id.clickeable_view).performClick()
        // The test waits until an intent has been recorded; nextStartedActivity on the next line
        // takes that intent off the queue.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component!!.className)

        // The recorded intent is launched for real, so its extras drive the conversation screen.
        val root = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get().window.decorView
        waitFor { "First take" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("2 Comments", "Best", "Second take", "First take")))
    }

    @Test
    fun theCommentsTitleStandsAboveThePrompt() {
        commentsReady()
        val page = openArticle("city-council-budget").get().window.decorView
        var prompt: TextView? = null
        waitFor {
            views(page).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 400) }
            // Each pass scrolls every list 400 px further, then stores the first non-empty
            // sub_title_tv in prompt; the wait ends once one is found.
            views(page).filterIsInstance<TextView>().firstOrNull { it.id == R.id.sub_title_tv && it.text.isNotEmpty() }.also { prompt = it } != null
        }
        // title_tv is looked up in the prompt's own parent, so the title belongs to the same
        // frame.
        val title = (prompt!!.parent as View).findViewById<TextView>(R.id.title_tv)
        assertEquals("Comments", title.text.toString())
        // Both tops are relative to that one parent; a title whose bottom equals the prompt's top
        // still passes.
        assertTrue(title.bottom <= prompt!!.top)
    }
}
