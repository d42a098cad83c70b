package com.wellarex.nypost.ui

import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.android.material.tabs.TabLayout
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun inASectionWithSubSectionsThePinnedItemReadsOnTheBarAndItsMenuLeadsToAnotherSection() {
        val activity = onboardedMain().get()
        val root = activity.window.decorView
        val pinned = sportsPinnedItem(activity)
        val bar = (activity.findViewById<View>(R.id.collectionTabLayout).background as ColorDrawable).color
        assertTrue(ColorUtils.calculateContrast(pinned.findViewById<TextView>(R.id.text).currentTextColor, bar) >= 4.5)
        assertTrue(pinned.findViewById<ImageView>(R.id.dropdown_image).drawable != null)
        val list = pinnedMenu(activity, pinned)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Business" in texts(it) }
        list.performItemClick(row, list.getPositionForView(row), 0)
        waitFor { texts(root).any { it.startsWith("Central bank holds rates") } }
        assertTrue(texts(root).any { it.startsWith("Central bank holds rates") })
    }

    @Test
    fun inASectionWithSubSectionsThePinnedItemsMenuMarksTheCurrentSectionReadably() {
        val activity = onboardedMain().get()
        val pinned = sportsPinnedItem(activity)
        val list = pinnedMenu(activity, pinned)
        // The current section's row is the one whose colour no other row has.
        val colours = (0 until list.childCount).map { list.getChildAt(it) }.associateWith { (it.background as ColorDrawable).color }
        val (current, colour) = colours.entries.single { e -> colours.values.count { it == e.value } == 1 }
        val text = current.findViewById<TextView>(R.id.text)
        assertTrue("Sports" in texts(current))
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(text.currentTextColor, colour), colour) >= 4.5)
    }

    /** Sports opened from the main screen's strip, its children shown: the pinned item above them. */
    private fun sportsPinnedItem(activity: NYPMainActivity): View {
        // The strip is added once the home screen's fragment shows; on a busy machine after onboardedMain returns.
        waitFor { activity.findViewById<TabLayout>(R.id.subnav_tablayout)?.let { texts(it).contains("Sports") } == true }
        val strip = activity.findViewById<TabLayout>(R.id.subnav_tablayout)
        // The strip takes taps half a second after it is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (0 until strip.tabCount).map { strip.getTabAt(it)!! }.first { texts(it.view).contains("Sports") }.view.performClick()
        val pinned = activity.findViewById<View>(R.id.subnav_tab_pinned_view)
        waitFor { pinned.isShown && texts(strip).contains("Golf") }
        return pinned
    }

    /** The pinned item's menu, tapped open, its rows shown. */
    private fun pinnedMenu(activity: NYPMainActivity, pinned: View): ListView {
        pinned.performClick()
        waitFor { shadowOf(activity.application).latestPopupWindow != null }
        val list = views(shadowOf(activity.application).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        waitFor { texts(list).contains("Business") }
        return list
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
