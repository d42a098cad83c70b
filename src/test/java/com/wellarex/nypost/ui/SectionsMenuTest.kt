package com.wellarex.nypost.ui

import android.widget.TextView
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.server.StandInServers

/** The toolbar's menu button opens the sections menu; picking a section shows its articles. */
@RunWith(AppTestRunner::class)
class SectionsMenuTest {

    companion object {
        /** Before the app starts, so that its host setting points at the stand-in. */
        @JvmStatic
        @BeforeClass
        fun standIns() {
            StandInServers.start()
        }
    }

    @Test
    fun theMenuListsTheSectionsAndPickingOneShowsIt() {
        Prefs.putBoolean("user_onboarded", true)
        val activity = Robolectric.buildActivity(NYPMainActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).any { it.startsWith("City council passes budget") } }

        activity.findViewById<android.view.View>(R.id.menu_button).performClick()
        val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        val menuShown = { activity.findViewById<android.view.View?>(R.id.menu_items)?.let { texts(it) } ?: emptyList() }
        waitFor { menuShown().containsAll(listOf("News", "Sports", "Business", "Entertainment")) }
        assertTrue(menuShown().containsAll(listOf("News", "Sports", "Business", "Entertainment")))

        val menu = activity.findViewById<android.view.View>(R.id.menu_items)
        val business = views(menu).filterIsInstance<TextView>().first { it.isShown && it.text == "Business" }
        generateSequence<android.view.View>(business) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { shown().any { it.startsWith("Central bank holds rates") } }
        assertTrue(shown().any { it.startsWith("Central bank holds rates") })
    }
}
