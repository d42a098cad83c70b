/*
 * Checks a headline's colour in an article frame before and after the article is read in the
 * theater. titleColor builds a frame whose title names the read text style, binds it in a host and
 * returns the colour of the single ForegroundColorSpan on the title. Before reading there is no
 * such span. After the theater has shown the article past the read interval and has been paused,
 * stopped and destroyed, the span carries the read colour.
 */
package com.sylavel.newskit.ui.article

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An article read for longer than the read interval counts as read once left; its tile then shows the read style. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class ReadStateTest {

    @Test
    fun anArticleLeftAfterReadingShowsReadInItsTile() {
        // The frame and holder are rebuilt on each call. The second call therefore binds a new
        // holder after the theater has run, rather than reusing the one bound earlier.
        val titleColor = {
            val params = ArticleFrameParams().apply {
                articleId = "city-council-budget"
                title = Text("City council passes budget").apply { readTextStyleID = "read" }
            }
            val holder = frameInHost(ArticleFrame.ViewHolderFactory()) {
                // Maps the id "read", which the title names in readTextStyleID, to a style
                // coloured #888888. That value equals Color.GRAY (0xFF888888), which the final
                // assert compares against.
                ArticleFrame.Factory().make(it, params).apply { textStyles = mapOf("read" to FrameTextStyle("read", TextStyle().apply { textColor = "#888888" })) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            val title = views(holder.itemView).filterIsInstance<TextView>().first { it.text.startsWith("City council") }
            (title.text as? Spanned)?.getSpans(0, title.length(), ForegroundColorSpan::class.java)?.singleOrNull()?.foregroundColor
        }
        // null means the title has no single colour span: either its text is not Spanned, or it
        // has zero or several ForegroundColorSpans.
        assertNull(titleColor())

        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "default-article")
            .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, arrayListOf("city-council-budget"))
        val article = Robolectric.buildActivity(ArticleTheaterActivity::class.java, intent).setup()
        waitFor { texts(article.get().window.decorView).any { it.startsWith("City council passes budget") } }
        Thread.sleep(5_100) // read for longer than the read interval (5 s by default)
        // The activity is taken through pause, stop and destroy before the frame is rebuilt, so
        // the rebuilt frame is bound only after the article has been left.
        article.pause().stop().destroy()
        assertEquals(Color.GRAY, titleColor())
    }
}
