package com.wellarex.nypost.ui.article

import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.widget.TextView
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.ui.share.ShareQuoteTheaterActivity
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Text selected in an article offers "Share quote"; it opens the share-quote screen with the selected words. */
class ShareQuoteTest : StartApp.AppTest() {

    @Test
    fun aSelectedQuoteOpensTheShareQuoteScreen() {
        val activity = openArticle("city-council-budget").get()
        val root = activity.window.decorView
        var body: TextView? = null
        waitFor {
            body = views(root).filterIsInstance<TextView>().filter { it.isShown && it.isTextSelectable }.maxByOrNull { it.text.length }
            (body?.text?.length ?: 0) > 100
        }

        // The reader long-presses the body: it takes focus, a few words are selected and the selection's menu opens.
        val text = body!!
        assertTrue(text.requestFocus())
        shadowOf(activity).setCurrentFocus(text) // Robolectric's activity reports only the focus a test names
        val quote = text.text.substring(30, 60)
        Selection.setSelection(text.text as Spannable, 30, 60)
        val mode = text.startActionMode(text.customSelectionActionModeCallback, ActionMode.TYPE_FLOATING)!!
        val share = (0 until mode.menu.size()).map { mode.menu.getItem(it) }.first { it.title == "Share quote" }
        assertTrue(mode.menu.performIdentifierAction(share.itemId, 0))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShareQuoteTheaterActivity::class.java.name, next.component?.className)
        val quoteScreen = Robolectric.buildActivity(ShareQuoteTheaterActivity::class.java, next).setup().get()
        waitFor { texts(quoteScreen.window.decorView).any { it.contains(quote) } }
        assertTrue(texts(quoteScreen.window.decorView).any { it.contains(quote) })
        // Online, no "You are offline." banner shows over the quote.
        assertFalse(views(quoteScreen.window.decorView).any { it is TextView && it.isShown && it.text.startsWith("You are offline") })
    }
}
