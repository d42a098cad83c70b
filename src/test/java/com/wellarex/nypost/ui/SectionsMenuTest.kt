package com.wellarex.nypost.ui

import android.graphics.PixelFormat
import android.widget.TextView
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test

/** The toolbar's menu button opens the sections menu; picking a section shows its articles, picking the print editions lists them. */
class SectionsMenuTest : StartApp.AppTest() {

    @Test
    fun theMenuListsTheSectionsAndPickingOneShowsIt() {
        val activity = openMenu()
        val root = activity.window.decorView
        val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        val menuShown = { menuTexts(activity) }
        waitFor { menuShown().containsAll(listOf("News", "Sports", "Business", "Entertainment")) }
        assertTrue(menuShown().containsAll(listOf("News", "Sports", "Business", "Entertainment")))

        val menu = activity.findViewById<android.view.View>(R.id.menu_items)
        row(menu, "Business").performClick()
        waitFor { shown().any { it.startsWith("Central bank holds rates") } }
        assertTrue(shown().any { it.startsWith("Central bank holds rates") })
    }

    @Test
    fun theMenuOpensThePrintEditions() {
        val activity = openMenu()
        val root = activity.window.decorView
        val menuShown = { menuTexts(activity) }
        waitFor { menuShown().contains("Print editions") }

        val menu = activity.findViewById<android.view.View>(R.id.menu_items)
        row(menu, "Print editions").performClick()
        val shown = { views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        waitFor { shown().contains("Sunday, December 14, 2026") }
        assertTrue(shown().contains("Sunday, December 14, 2026"))
    }

    @Test
    fun aSectionWithSubSectionsExpandsToThemAndPickingOneShowsIt() {
        val activity = openMenu()
        val root = activity.window.decorView
        val menuShown = { menuTexts(activity) }
        waitFor { "Sports" in menuShown() }
        assertTrue("Golf" !in menuShown())

        // Sports heads its sub-sections: its arrow expands them below it.
        val menu = activity.findViewById<android.view.View>(R.id.menu_items)
        row(menu, "Sports").findViewById<android.view.View>(R.id.expandable_arrow).performClick()
        waitFor { menuShown().containsAll(listOf("Golf", "Tennis")) }
        // The list scrolls to its last rows, below the menu's height.
        (menu as androidx.recyclerview.widget.RecyclerView).scrollToPosition(menu.adapter!!.itemCount - 1)
        waitFor { views(menu).any { it is TextView && it.isShown && it.text == "Golf" } }
        row(menu, "Golf").performClick()
        waitFor { views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("Playoff decides the club championship") } }
        assertTrue(views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("Playoff decides the club championship") })
    }

    @Test
    fun theMenuCoversTheHomeFeedBelowItsRows() {
        val activity = openMenu()
        waitFor { menuTexts(activity).contains("Sports") }

        // The menu's screen is added over the home screen in the same container: it fills it and hides what is below.
        val menuScreen = generateSequence(activity.findViewById<android.view.View>(R.id.menu_items)) { it.parent as? android.view.View }.first { it.id == R.id.root }
        assertTrue(menuScreen.height == activity.findViewById<android.view.View>(R.id.section_container).height)
        assertTrue(menuScreen.background?.opacity == PixelFormat.OPAQUE)
    }

    /** The main screen of an onboarded reader, its feed shown, with the menu button tapped. */
    private fun openMenu(): NYPMainActivity {
        val activity = onboardedMain().get()
        waitFor { texts(activity.window.decorView).any { it.startsWith("City council passes budget") } }
        activity.findViewById<android.view.View>(R.id.menu_button).performClick()
        return activity
    }

    private fun menuTexts(activity: NYPMainActivity) = activity.findViewById<android.view.View?>(R.id.menu_items)?.let { texts(it) } ?: emptyList()

    /** The menu's row that takes the tap for the shown item [name]. */
    private fun row(menu: android.view.View, name: String) =
        generateSequence<android.view.View>(views(menu).filterIsInstance<TextView>().first { it.isShown && it.text == name }) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }
}
