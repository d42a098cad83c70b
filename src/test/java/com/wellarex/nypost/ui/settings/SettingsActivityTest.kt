/*
 * Exercises SettingsActivity the way a user would. Each test opens the screen through open() and
 * clicks a view or a preference row through clickRow. It then idles the main looper so posted work
 * runs, and checks what the click changed: text scale, night mode, channel tags, consent, cache
 * files or account state. The very tall screen qualifier keeps every preference row laid out as a
 * child of the list, which clickRow needs because a RecyclerView holds views only for rows on
 * screen. The dark-mode tests click the dark button on one activity and then inspect a second
 * activity opened afterwards.
 */
package com.wellarex.nypost.ui.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.preference.Preference
import androidx.preference.PreferenceGroupAdapter
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.news.screens.events.EventBus
import com.sylavel.newskit.call
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.LoginException
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.urbanairship.UAirship
import com.wellarex.nypost.ui.settings.consent.SdkId
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference
import com.wellarex.nypost.ui.webview.NYPWebViewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The settings screen as a user works it: each row's job and what it changes in the app. */
@Config(qualifiers = "w411dp-h4000dp")
class SettingsActivityTest : StartApp.AppTest() {

    /**
     * setup brings the activity to its resumed, visible state. Idling the main looper afterwards
     * lets the preference list bind its rows before a test searches them.
     */
    private fun open(): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The preferences live in the fragment tagged "prefs", and the cast fails if that fragment is
     * absent.
     */
    private fun fragment(activity: SettingsActivity) =
        activity.supportFragmentManager.findFragmentByTag("prefs") as PreferencesFragment

    private fun clickRow(activity: SettingsActivity, key: String) {
        val pref = fragment(activity).findPreference<Preference>(key)!!
        val list = fragment(activity).listView
        val adapter = list.adapter as PreferenceGroupAdapter
        // A row is matched by identity with the preference found by key, using its adapter
        // position. first throws if that row is not a laid-out child.
        val row = (0 until list.childCount).map(list::getChildAt).first { adapter.getItem(list.getChildAdapterPosition(it)) === pref }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theToolbarIsAboveTheListAndCategoriesShowTheirTitles() {
        val activity = open()
        // The toolbar's bottom at or above the content's top means the list starts below the bar.
        assertTrue(activity.findViewById<View>(R.id.toolbar).bottom <= activity.findViewById<View>(R.id.content).top)
        val shown = views(activity.window.decorView).filterIsInstance<android.widget.TextView>().filter { it.isShown && it.height > 0 }
        assertTrue(shown.map { it.text.toString() }.containsAll(listOf("Display", "Privacy", "Support")))
    }

    @Test
    fun textSizeChangesTheAppsTextScale() {
        val activity = open()
        val pref = fragment(activity).findPreference<TextSizePreference>(TextSizePreference.KEY_TEXT_SCALE)!!
        activity.findViewById<View>(R.id.large).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.25f, pref.textScale.currentTextScale, 0f)
    }

    @Test
    fun categoryTitlesShow() {
        val shown = views(open().window.decorView).filter { it is android.widget.TextView && it.isShown }
            .map { (it as android.widget.TextView).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Account", "Alerts", "Privacy", "Support")))
    }

    @Test
    fun darkThemeSwitchSetsNightMode() {
        val activity = open()
        activity.findViewById<View>(R.id.dark_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // setDefaultNightMode applies app-wide, not only to this activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // In dark mode the preference list is dark behind the theme's light texts.
        val dark = open()
        val list = fragment(dark).requireView()
        // Luminance runs from 0 for black to 1 for white, so a value under 0.5 means a dark list.
        assertTrue(ColorUtils.calculateLuminance((list.background as ColorDrawable).color) < 0.5)
        // The toolbar's back arrow takes color_icons (SettingActivityStyle): light, so it shows on the dark bar.
        assertTrue(ColorUtils.calculateLuminance(ContextCompat.getColor(dark.findViewById<View>(R.id.toolbar).context, R.color.color_icons)) > 0.5)
    }

    @Test
    fun inDarkModeTheTextSizeLabelsReadOnTheirButtons() {
        open().findViewById<View>(R.id.dark_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val smaller = open().findViewById<android.widget.Button>(R.id.small)
        // The button's color is its tint list resolved for its current drawable state, with 0 as
        // the fallback when no state matches.
        val button = smaller.backgroundTintList!!.getColorForState(smaller.drawableState, 0)
        // The text color may be translucent, so it is composited over the button color before the
        // contrast is taken. The ratio must be at least 4.5 to 1.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(smaller.currentTextColor, button), button) >= 4.5)
    }

    @Test
    fun togglingAnAlertStoresItsTagInTheChannel() {
        val activity = open()
        clickRow(activity, "push_notifications")
        // The first unchecked switch is the one toggled on here. Its view tag is the channel tag
        // that must then appear in the channel's tags.
        val switch = views(activity.window.decorView).filterIsInstance<SwitchCompat>().first { !it.isChecked }
        val tag = switch.tag.toString()
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UAirship.shared().channel.tags.contains(tag))
    }

    @Test
    fun theAlertsScreenListsEveryAlertBelowItsHeader() {
        val activity = open()
        clickRow(activity, "push_notifications")
        val names = views(activity.window.decorView).filterIsInstance<android.widget.TextView>().filter { it.id == R.id.check_preference_name }
        // Exactly three alerts are expected, each counted only if it is shown and has a width from
        // layout.
        assertEquals(3, names.count { it.isShown && it.width > 0 })
        assertTrue(activity.findViewById<View>(R.id.notification_settings_header).bottom <= activity.findViewById<View>(R.id.notification_settings_container).top)
    }

    @Test
    fun preferenceCenterChangesConsent() {
        val activity = open()
        clickRow(activity, "consent")
        // Clicking the consent row shows an AppCompat alert dialog that lists the purposes.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Each purpose by its name in the consent data, not its id.
        assertTrue(texts(dialog.listView).contains("Reading analytics"))
        // The negative button is expected to withdraw consent, after which the SDK reports 0 for
        // SdkId.SNOWPLOW.
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, OTPublishersHeadlessSDK(activity).getConsentStatusForSDKId(SdkId.SNOWPLOW.sdkId))
    }

    @Test
    fun aCustomLogicRowRunsTheLogicTypeItsXmlGives() {
        val activity = open()
        // An attribute set built in code gives the preference the logicType value that XML would,
        // without inflating a layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.logicType, "dummy").build()
        CustomLogicPreference(activity, attrs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dummy logic does nothing: no preference center opens.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun inDarkModeTheConsentButtonsReadOnTheDialog() {
        open().findViewById<View>(R.id.dark_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Dark mode is set from one activity and the consent row is clicked on a fresh one, so the
        // dialog takes the night theme.
        clickRow(open(), "consent")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The background color comes from the dialog's own theme: colorBackground, resolved
        // through references to a color value.
        val background = TypedValue().also { dialog.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertTrue(ColorUtils.calculateContrast(dialog.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor, background) >= 4.5)
    }

    @Test
    fun inDarkModeTheClearCacheButtonsReadOnTheDialog() {
        open().findViewById<View>(R.id.dark_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        open().findViewById<View>(R.id.clear_cache).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val background = TypedValue().also { dialog.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // This is the same check as for the consent dialog, applied to the platform AlertDialog
        // that the clear cache button shows.
        assertTrue(ColorUtils.calculateContrast(dialog.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor, background) >= 4.5)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterThePrivacyPolicyTheBackArrowStillShowsOnTheBar() {
        val activity = open()
        clickRow(activity, "privacy_policy")
        // The privacy row starts the web view activity. Building it from the recorded intent puts
        // the web view up before the settings bar is drawn again.
        Robolectric.buildActivity(NYPWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The settings bar, drawn again: its back arrow stands out from the bar beside it.
        val root = activity.window.decorView
        // Native graphics mode lets the decor view draw real pixels into the bitmap. The bitmap
        // uses window coordinates, the same ones getLocationInWindow returns.
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val arrow = views(toolbar).filterIsInstance<ImageButton>().single()
        val at = IntArray(2).also { arrow.getLocationInWindow(it) }
        // The bar's color is sampled at the toolbar's right edge, level with the arrow's middle,
        // away from the arrow itself.
        val bar = drawn.getPixel(toolbar.width - 1, at[1] + arrow.height / 2)
        val shown = (at[0] until at[0] + arrow.width).sumOf { x -> (at[1] until at[1] + arrow.height).count { y -> ColorUtils.calculateContrast(drawn.getPixel(x, y), bar) >= 3.0 } }
        // More than one pixel in twenty of the arrow's box must contrast at least 3 to 1 with the
        // bar. For example, a 56 by 56 box has 3136 pixels, so more than 156 must pass.
        assertTrue("$shown px", shown > arrow.width * arrow.height / 20)
    }

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        val activity = open()
        val cached = File(activity.cacheDir, "cached.txt").apply { writeText("x") }
        activity.findViewById<View>(R.id.clear_cache).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The negative button of the clear cache dialog is the one that clears the cache.
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cached.exists())
    }

    @Test
    fun supportEmailOpensAMailToTheSupportAddress() {
        val activity = open()
        clickRow(activity, "email_support")
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        // If the click started a chooser, the mail intent is inside it as EXTRA_INTENT. Otherwise
        // the started intent is the mail itself.
        val mail = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started
        // Everything from ? onward in the mailto URI, such as a subject, is dropped before the
        // address is compared.
        assertEquals("mailto:" + activity.getString(R.string.email_support), mail.data.toString().substringBefore('?'))
    }

    @Test
    fun signedInUserDeletesTheAccount() {
        val email = "leaving@mail.example"
        val service = BlaizeServiceImpl(EventBus())
        // The account is registered and signed in through BlaizeServiceImpl before the screen
        // opens, so the delete row has a signed-in user.
        call { service.startRegister(LoginRegisterBody("Lee", "Leaving", email, "s3cret")) }
        call { service.startLogInMember(LoginRegisterBody(email, "s3cret")) }
        val activity = open()
        clickRow(activity, "delete_account")
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The first step asks the user to sign in again; the sign-in screen answers OK.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first positive click starts the sign-in screen for a result. The test answers it
        // with RESULT_OK, as if the user signed in.
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        // The same dialog's positive button is pressed again to confirm the deletion.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !OWUserStatusHelper.userStatus.isRegistered }
        assertFalse(OWUserStatusHelper.userStatus.isRegistered)
        // After deletion, signing in with the same email and password must fail. The second
        // component of call's result must be a LoginException.
        assertTrue(call { service.startLogin(LoginRegisterBody(email, "s3cret")) }.component2() is LoginException)
    }
}
