/*
 * Starts NYPCollectionTheaterFragActivity directly from an intent. One test gives it a theater id
 * and a target screen id, and the other gives it no extras; each checks what that start leaves on
 * screen.
 */
package com.wellarex.nypost.ui.collections

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A screen link (PathScreenGenerator's extras) opens the collection screen under its toolbar, with its articles. */
class NYPCollectionTheaterFragActivityTest : StartApp.AppTest() {

    @Test
    fun aScreenOpensUnderItsToolbarWithItsArticles() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NYPCollectionTheaterFragActivity::class.java)
            .putExtra("TheaterActivity.theaterId", "sections")
            .putExtra("TheaterActivity.targetScreenId", "business")
        val activity = Robolectric.buildActivity(NYPCollectionTheaterFragActivity::class.java, intent).setup().get()
        // This is a lambda, so each call rereads the shown TextViews and waitFor sees articles
        // that load after setup.
        val shown = { views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        waitFor { shown().any { it.startsWith("Central bank holds rates") } }
        assertTrue(shown().any { it.startsWith("Central bank holds rates") })
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        // The toolbar's bottom edge at or above the container's top means no article sits under
        // the toolbar.
        assertTrue(toolbar.bottom <= activity.findViewById<View>(R.id.section_container).top)
    }

    /** Started with no extras, the screen closes with its error toast instead of crashing. */
    @Test
    fun withoutExtrasItCloses() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NYPCollectionTheaterFragActivity::class.java)
        val activity = Robolectric.buildActivity(NYPCollectionTheaterFragActivity::class.java, intent).setup().get()
        // With neither extra, setup has already called finish, and no exception reached the test.
        assertTrue(activity.isFinishing)
    }
}
