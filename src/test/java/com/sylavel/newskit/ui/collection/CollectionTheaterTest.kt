/*
 * Three tests on CollectionTheaterActivity for the home theater. The first waits for the News
 * content, reads each tab's label from its custom view and selects the second tab to load the
 * Sports articles. The second detaches the shown section view, reattaches it at the same index and
 * waits for its container object to be replaced. The third creates and destroys one activity
 * before a second one loads, then checks that only the live one's view model receives an app.
 */
package com.sylavel.newskit.ui.collection

import com.sylavel.newskit.views
import com.sylavel.newskit.texts
import com.sylavel.newskit.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The collection theater shows a tab per section and the section's articles; a tab opens its section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class CollectionTheaterTest {

    @Test
    fun showsTheSectionTabsAndTheArticlesOfTheChosenSection() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CollectionTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "home")
        val activity = Robolectric.buildActivity(CollectionTheaterActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("City council passes budget") })

        val tabs = views(root).filterIsInstance<TabLayout>().first()
        // Each label is the first text in the tab's custom view. The !! operators require every
        // tab to exist and to have a custom view.
        assertEquals(listOf("News", "Sports", "Business", "Entertainment"),
            (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        // Index 1 is Sports in the list above, so selecting it should load the "Home team rallies"
        // article.
        tabs.getTabAt(1)!!.select()
        waitFor { texts(root).any { it.startsWith("Home team rallies") } }
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Home team rallies") })
    }

    @Test
    fun aSectionAttachedAgainLoadsItsContentAgain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CollectionTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "home")
        val root = Robolectric.buildActivity(CollectionTheaterActivity::class.java, intent).setup().get().window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }
        // Takes the first BaseContainerView that isShown reports as visible, and keeps its current
        // container to compare against later.
        val section = views(root).filterIsInstance<BaseContainerView<*>>().first { it.isShown }
        val shown = section.container
        val parent = section.parent as ViewGroup
        // Reinserting at the old index keeps the child order the same, so only the detach and the
        // attach themselves take place.
        val at = parent.indexOfChild(section)
        parent.removeView(section)
        parent.addView(section, at)

        // !== compares identity, so a new container counts as a reload even if it is equal to the
        // old one.
        waitFor { section.container !== shown }
        assertNotSame(shown, section.container)
        assertTrue(texts(section).toString(), texts(section).any { it.startsWith("City council passes budget") })
    }

    @Test
    fun aTheaterClosedWhileItsAppLoadsTakesNoAppLater() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CollectionTheaterActivity::class.java)
            .putExtra(TheaterActivity.THEATER_ID, "home")
        // create then destroy, without start, ends this activity while its app may still be
        // loading. next is set up fully, so the wait below sees loading finish.
        val closed = Robolectric.buildActivity(CollectionTheaterActivity::class.java, intent).create().destroy().get()
        val next = Robolectric.buildActivity(CollectionTheaterActivity::class.java, intent).setup().get()

        // The wait gives any loading started for closed time to deliver. closed must still hold
        // null after it.
        waitFor { next.theaterActivityViewModel.app.value != null }
        assertNull(closed.theaterActivityViewModel.app.value)
    }
}
