/*
 * Opens the "city-council-budget" article and reads the pixel size of the first AbsoluteSizeSpan
 * on the body paragraph that starts "The council approved". It then stores textScale 1.25 in the
 * "newskit" preferences and waits for that size to grow. The new size must be within 1 px of the
 * old size times 1.25; for example, 40 becomes 50.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The article body takes its text style's font size, and settings' A+ (text scale 1.25) enlarges it. */
class ArticleTextSizeTest : StartApp.AppTest() {

    @Test
    fun aPlusEnlargesTheArticleBody() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val root = openArticle("city-council-budget").get().window.decorView
        val size = {
            views(root).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("The council approved") }
                ?.let { (it.text as? Spanned)?.getSpans(0, it.text.length, AbsoluteSizeSpan::class.java)?.firstOrNull()?.size } ?: 0
        }
        // The size is 0 while the paragraph or its span is missing, so this waits until the body
        // is bound with its style.
        waitFor { size() > 0 }
        val plain = size()
        assertTrue(plain > 0)

        // Only the stored preference changes and the article is not reopened, so the body has to
        // resize by itself.
        app.getSharedPreferences("newskit", Context.MODE_PRIVATE).edit().putFloat("textScale", 1.25f).apply()
        waitFor { size() > plain }
        assertEquals(plain * 1.25f, size().toFloat(), 1f)
    }
}
