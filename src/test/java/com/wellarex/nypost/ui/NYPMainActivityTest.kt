/*
 * Opens the onboarded main activity and checks several things: feed loading, tab and edition
 * navigation, layout proportions, colour contrast, dark mode, the offline banner and fallbacks for
 * bad remote config. Nine of the thirteen tests start from homeFeed, which waits for a known home
 * headline. Contrast checks composite the foreground colour over its background with ColorUtils
 * before measuring. Text must reach 4.5 and icons or marks must reach 3.0. Two tests draw views
 * into bitmaps in native graphics mode to measure real pixels. Steps that depend on timing advance
 * the main looper before reading the UI.
 */
package com.wellarex.nypost.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.tabs.TabLayout
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.ui.tools.EditionPickerOptionButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The main screen: the home feed from the content stand-in, its toolbar's Menu and Search buttons, then another section's tab, the selected tab marked on its bar; its edition picker, its buttons readable; dark mode; the account and alerts screens. */
class NYPMainActivityTest : StartApp.AppTest() {

    /** The main screen, its home feed shown. */
    private fun homeFeed(): NYPMainActivity =
        onboardedMain().get().also { activity -> waitFor { texts(activity.window.decorView).any { it.startsWith("City council passes budget") } } }

    @Test
    fun theHomeFeedShowsAndASectionTabShowsThatSection() {
        val activity = homeFeed()
        val root = activity.window.decorView
        assertTrue(texts(root).any { it.startsWith("City council passes budget") })

        // The tabs take taps once their listener is attached, half a second after they are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Finds the visible Sports label by its text.
        val sports = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        // Walks up the parent chain to the enclosing TabView and clicks it. first throws if no
        // such ancestor exists.
        generateSequence<View>(sports) { it.parent as? View }.first { it is TabLayout.TabView }.performClick()
        waitFor { texts(root).any { it.startsWith("Home team rallies") } }
        assertTrue(views(root).filterIsInstance<TextView>().any { it.isShown && it.text.startsWith("Home team rallies") })
    }

    @Test
    fun theEditionPickerSwitchesTheHomeFeed() {
        val activity = homeFeed()
        val root = activity.window.decorView
        // A lambda, so each call searches the view tree afresh after it changes.
        val topStories = { views(root).filterIsInstance<EditionPickerOptionButton>().firstOrNull { it.isShown && it.text == "Top stories" } }
        waitFor { topStories() != null }
        topStories()!!.performClick()
        val title = { activity.findViewById<TextView>(R.id.title).text.toString() }
        // The title is compared ignoring case.
        waitFor { title().equals("Top stories", ignoreCase = true) }
        assertTrue(title(), title().equals("Top stories", ignoreCase = true))
        // Each button's words read on its fill, and the selected edition's fill is not the other's.
        val buttons = views(root).filterIsInstance<EditionPickerOptionButton>().filter { it.isShown }
        // Each tint is resolved for the button's current drawable state, so a selected button and
        // an unselected one can give different fills. It falls back to 0 if no state matches.
        val fills = buttons.map { it.backgroundTintList!!.getColorForState(it.drawableState, 0) }
        buttons.zip(fills).forEach { (button, fill) ->
            assertTrue(button.text.toString(), ColorUtils.calculateContrast(ColorUtils.compositeColors(button.currentTextColor, fill), fill) >= 4.5)
        }
        // Exactly two visible buttons are expected, and their two fills must differ.
        assertTrue(fills.toString(), buttons.size == 2 && fills.distinct().size == 2)
    }

    @Test
    fun withoutANetworkTheMainScreenSaysItIsOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Giving the active network empty capabilities makes the device appear to have no
        // internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val banner = onboardedMain().get().findViewById<View>(R.id.noInternetConnectionTV)
        waitFor { banner.isShown }
        assertTrue(banner.isShown)
    }

    @Test
    fun theSectionTabsLeaveTheHomeFeedTheScreen() {
        val activity = homeFeed()
        val root = activity.window.decorView
        val tabs = activity.findViewById<View>(R.id.collectionTabLayout)
        val feed = activity.findViewById<View>(R.id.screenPager)
        // The tabs must be at least 1 px high and under a quarter of the root, while the feed must
        // exceed half. For a 1920 px root, that means tabs of 1 to 479 px and a feed over 960 px.
        assertTrue("tabs ${tabs.height} px, feed ${feed.height} px of ${root.height}", tabs.height in 1 until root.height / 4 && feed.height > root.height / 2)
    }

    @Test
    fun theSectionTabsLabelsReadOnTheirBar() {
        val activity = homeFeed()
        val root = activity.window.decorView
        // The cast assumes the tab bar's background is a plain ColorDrawable.
        val bar = (activity.findViewById<View>(R.id.collectionTabLayout).background as ColorDrawable).color
        val label = views(root).filterIsInstance<TextView>().first { it.isShown && it.text == "Sports" }
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(label.currentTextColor, bar), bar) >= 4.5)
    }

    @Test
    fun theToolbarsOverflowButtonReadsOnTheBar() {
        val activity = homeFeed()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Takes the first colour found: the toolbar's background, else the app bar's, from either
        // a ColorDrawable or a MaterialShapeDrawable fill. firstNotNullOf throws if neither gives
        // a colour.
        val bar = listOf(toolbar, activity.findViewById<View>(R.id.app_bar)).firstNotNullOf {
            (it.background as? ColorDrawable)?.color ?: (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor
        }
        // colorControlNormal is read from the toolbar's own themed context, and the attributes are
        // recycled once read.
        val attrs = toolbar.context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorControlNormal))
        val icon = attrs.getColor(0, 0).also { attrs.recycle() } // the overflow button's tint
        // 3.0 is the contrast threshold used for non-text graphics such as icons.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(icon, bar), bar) >= 3.0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSelectedSectionTabIsMarkedOnItsBar() {
        val activity = homeFeed()
        // The strip selects its tab half a second after it is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This is the subnav strip, not the collection tab layout used by the other tab tests.
        val strip = activity.findViewById<TabLayout>(R.id.subnav_tablayout)
        val tab = strip.getTabAt(strip.selectedTabPosition)!!.view
        val drawn = Bitmap.createBitmap(strip.width, strip.height, Bitmap.Config.ARGB_8888).also { strip.draw(Canvas(it)) }
        val bar = (strip.background as ColorDrawable).color
        // Samples the strip's bottom row at the horizontal centre of the selected tab. Subtracting
        // scrollX turns the tab's content position into a bitmap position.
        assertTrue(ColorUtils.calculateContrast(drawn.getPixel(tab.left + tab.width / 2 - strip.scrollX, strip.height - 1), bar) >= 3.0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theToolbarsMenuAndSearchButtonsShowOnTheBarAndOpenTheirScreens() {
        val activity = homeFeed()
        val appBar = activity.findViewById<ViewGroup>(R.id.app_bar)
        for ((id, tag) in listOf(R.id.menu_button to "sections", R.id.search_button to "search")) {
            // The app bar is redrawn on each pass because the previous button's screen has been
            // opened and closed.
            val drawn = Bitmap.createBitmap(appBar.width, appBar.height, Bitmap.Config.ARGB_8888).also { appBar.draw(Canvas(it)) }
            val button = activity.findViewById<View>(id)
            // The button's drawing rect is converted into app bar coordinates so it can index the
            // bitmap.
            val r = Rect().also { button.getDrawingRect(it); appBar.offsetDescendantRectToMyCoords(button, it) }
            // Counts pixels inside the button whose contrast with the bitmap's top-left pixel
            // reaches 3.0. For a 48 by 48 px button, that is 2304 pixels, so more than 288 must
            // pass.
            val shown = (r.left until r.right).sumOf { x -> (r.top until r.bottom).count { y -> ColorUtils.calculateContrast(drawn.getPixel(x, y), drawn.getPixel(0, 0)) >= 3.0 } }
            assertTrue("$tag: $shown px", shown > r.width() * r.height() / 8)
            button.performClick()
            // The screen opened by the button is found by fragment tag, "sections" or "search".
            waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
            activity.onBackPressed()
            // Runs the back navigation before the next button is measured.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun darkModeReopensTheMainScreen() {
        val main = onboardedMain()
        waitFor { texts(main.get().window.decorView).any { it.startsWith("City council passes budget") } }
        // As Settings -> Dark does: AppCompat recreates the main screen, whose feed loads again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Idling the main looper lets the recreation happen before the feed is polled again.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { texts(main.get().window.decorView).any { it.startsWith("City council passes budget") } }
        assertTrue(texts(main.get().window.decorView).any { it.startsWith("City council passes budget") })
        // The feed's list stays white: its headlines keep their dark text colour, not the dark theme's light one.
        val headline = views(main.get().window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("City council passes budget") }
        // A ForegroundColorSpan in the headline overrides its text colour, so the last such span
        // is used when one exists.
        val color = (headline.text as? Spanned)?.let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).lastOrNull()?.foregroundColor }
        // A luminance under 0.5 means the headline text is dark.
        assertTrue(ColorUtils.calculateLuminance(color ?: headline.currentTextColor) < 0.5)
    }

    @Test
    fun afterDarkModeTheBottomBarsLabelsReadOnTheBar() {
        val main = onboardedMain()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        shadowOf(Looper.getMainLooper()).idle()
        val nav = main.get().findViewById<View>(R.id.bottom_nav_view)
        // Searches the bar afresh on each call, since the screen was recreated.
        val label = { text: String -> views(nav).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text == text } }
        waitFor { label("Sections") != null }
        // The bar colour is the default colour of its MaterialShapeDrawable fill; the cast and !!
        // throw for any other background.
        val bar = (nav.background as MaterialShapeDrawable).fillColor!!.defaultColor
        for (text in listOf("Home", "Sections")) { // the selected item and another
            assertTrue(text, ColorUtils.calculateContrast(ColorUtils.compositeColors(label(text)!!.currentTextColor, bar), bar) >= 4.5)
        }
    }

    @Test
    fun theAccountMenuShowsTheAccountPreferences() {
        val activity = homeFeed()
        shadowOf(activity).clickMenuItem(R.id.account)
        // The log-in label is read from resources, so the match follows the app's own string.
        val logIn = activity.getString(R.string.ow_preference_action_register_login)
        waitFor { views(activity.window.decorView).any { it is TextView && it.isShown && it.text == logIn } }
        assertTrue(views(activity.window.decorView).any { it is TextView && it.isShown && it.text == logIn })
    }

    @Test
    fun theAlertsTabListsTheAlerts() {
        val activity = homeFeed()
        // The alerts screen's theater data arrives after the screen is resumed: it shows its alerts all the same.
        activity.findViewById<NYPBottomNavigationView>(R.id.bottom_nav_view).selectedItemId = NYPBottomNavigationView.ALERTS_ID
        val names = { views(activity.window.decorView).filter { it.id == R.id.check_preference_name && it.isShown } }
        // Exactly three alert preference names must be visible.
        waitFor { names().size == 3 }
        assertTrue(names().size == 3)
    }

    @Test
    fun anEmptyOrMalformedBottomNavValueStillOpensTheMainScreen() {
        // An empty string and truncated JSON.
        for (value in listOf("", "{\"bottomNavItems\": [")) {
            // The value is published, fetched and activated before the main screen opens.
            FirebaseRemoteConfig.getInstance().run { publishForFetch(mapOf("bottom_nav_items_new" to value)); fetchAndActivate() }
            try {
                val nav = onboardedMain().get().findViewById<NYPBottomNavigationView>(R.id.bottom_nav_view)
                waitFor { nav.isShown }
                // The bar must still show, but with no menu items.
                assertTrue(value, nav.isShown && nav.menu.size() == 0)
            } finally {
                // Clears the value in finally, so the next value and later tests start from empty
                // config even after a failure.
                FirebaseRemoteConfig.getInstance().run { publishForFetch(emptyMap()); fetchAndActivate() }
            }
        }
    }
}
