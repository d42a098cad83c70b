/*
 * Opens the onboarded main screen and waits for the feed. It then taps the toolbar's search
 * button, types a query and fires the keyboard's search action. Finally it checks that the
 * matching headline shows and the loading error text does not.
 */
package com.wellarex.nypost.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import br.com.golmobile.nypost.ViewAnimatorShadow
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The toolbar's search button opens search; a query goes to the content stand-in and its matches are listed. */
@Config(shadows = [ViewAnimatorShadow::class])
class SearchTest : StartApp.AppTest() {

    @Test
    fun aQueryListsTheMatchingArticles() {
        val activity = onboardedMain().get()
        val root = activity.window.decorView
        val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        waitFor { shown().any { it.startsWith("City council passes budget") } }

        activity.findViewById<android.view.View>(R.id.search_button).performClick()
        // The search field may exist before it shows, so the wait asks for an EditText with the
        // search id that is also shown.
        waitFor { views(root).any { it is EditText && it.id == R.id.search && it.isShown } }
        val search = views(root).filterIsInstance<EditText>().first { it.id == R.id.search && it.isShown }
        search.setText("marathon")
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key would, with no
        // input method involved.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shown().any { it.startsWith("Course record falls") } }
        assertTrue(shown().any { it.startsWith("Course record falls") })
        assertFalse(shown().contains(activity.getString(R.string.error_loading_content)))
    }
}
