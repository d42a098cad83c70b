/*
 * Drives the settings screens through real fragment transactions. A preference is found by its
 * title text and clicked, the resulting transaction is flushed, and the main looper is advanced so
 * the headers dialog appears. The first test types a header, closes the dialog with a back key so
 * the header is saved, then checks it in the component's customHttpSettings and on a request sent
 * to a MockWebServer. The second test double-taps a header row's remove button and checks that the
 * dialog stays open with an emptied key field. Both tests rely on the private click helper, which
 * searches nested preference groups.
 */
package com.news.screens.ui.settings

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.test.core.app.ApplicationProvider
import com.news.screens.R
import com.news.screens.ScreensTestApp
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * From the app settings' developer entries to the custom HTTP settings and the headers dialog; a header entered
 * there is saved on back and reaches the next request through CustomHttpSettingsInterceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreensTestApp::class)
class CustomHttpSettingsTest {

    @Test
    fun aHeaderEnteredInTheSettingsReachesTheNextRequest() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ScreensTestApp>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settings = SKAppSettingsFragment()
        // commitNow attaches the fragment synchronously, so its preference screen exists before
        // click searches it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()

        settings.click(R.string.sk_settings_custom_http_settings_title)
        // The navigation started by the click is committed asynchronously. Executing pending
        // transactions makes the new fragment visible to the lookup below.
        activity.supportFragmentManager.executePendingTransactions()
        // single() fails if navigation added no such fragment or more than one.
        val http = activity.supportFragmentManager.fragments.filterIsInstance<CustomHttpSettingsFragment>().single()
        http.click(R.string.sk_settings_custom_headers_title)
        http.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The dialog must be the only DialogFragment among the settings fragment's children;
        // requireDialog throws if it has no dialog yet.
        val dialog = http.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        dialog.findViewById<EditText>(R.id.static_header_key).setText("X-Edition")
        dialog.findViewById<EditText>(R.id.static_header_value).setText("metro")
        // Only the ACTION_UP of a back key is sent, and the header is expected to be saved by this
        // back press.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Reads the saved header from the component the app uses, the same settings object that
        // the request below goes through.
        assertEquals("metro", app.screenKitComponent.customHttpSettings.headers["X-Edition"]!!.value)
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        // The call runs inside the runBlocking that wraps this test body. The body is closed so
        // the response's connection is released before the request is inspected.
        app.screenKitComponent.network.getHttpResponse(server.url("/apps/p1").toString()).body!!.close()
        assertEquals("metro", server.takeRequest().getHeader("X-Edition"))
        server.shutdown()
    }

    @Test
    fun aSecondTapOnARemovedHeaderLeavesTheDialogOpen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settings = SKAppSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        settings.click(R.string.sk_settings_custom_http_settings_title)
        activity.supportFragmentManager.executePendingTransactions()
        val http = activity.supportFragmentManager.fragments.filterIsInstance<CustomHttpSettingsFragment>().single()
        http.click(R.string.sk_settings_custom_headers_title)
        http.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = http.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        // A key is typed so the test can later check that the row's field was emptied.
        dialog.findViewById<EditText>(R.id.static_header_key).setText("X-Edition")

        // A double tap: the second tap reaches the row after it was removed.
        val remove = dialog.findViewById<View>(R.id.static_header_remove)
        // The first click removes the row; the second lands on the same view object after that
        // removal.
        remove.performClick()
        remove.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The dialog must survive the second tap.
        assertTrue(dialog.isShowing)
        // A key field is still found and now reads empty, so a row remains after the removal.
        assertEquals("", dialog.findViewById<EditText>(R.id.static_header_key).text.toString())
    }

    /**
     * Flattens the preference tree depth first. Groups are expanded rather than returned, so only
     * leaf preferences can match, and single() requires exactly one leaf whose title equals the
     * resolved string.
     */
    private fun PreferenceFragmentCompat.click(title: Int) {
        fun PreferenceGroup.all(): List<Preference> =
            (0 until preferenceCount).map { getPreference(it) }.flatMap { if (it is PreferenceGroup) it.all() else listOf(it) }
        preferenceScreen.all().single { it.title == getString(title) }.performClick()
    }
}
