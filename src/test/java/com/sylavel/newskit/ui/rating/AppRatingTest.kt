/*
 * Checks that AppRating shows its rate dialog only once the configured interval is reached, using
 * Robolectric and a real SharedPreferences file. A config with rateDialogInterval(2) and the
 * "rating" preferences go into one AppRating, and checkForShowingAppRating is then called twice on
 * the same activity. The main looper is idled after each call, so work posted there runs before
 * the latest dialog is read. The two calls share one AppRating and one preferences file, so their
 * order is part of the test.
 */
package com.sylavel.newskit.ui.rating

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.sylavel.newskit.AppConfig
import com.sylavel.newskit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** With a rate interval of 2, the second launch check shows the rate dialog and the first does not. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    @Test
    fun showsTheRateDialogOnceTheIntervalIsReached() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Every endpoint uses the same loopback host and path and differs only in its
        // EndpointType; the trailing lambda returns its argument unchanged.
        fun endpoint(type: EndpointType) = EndpointConfig("http://127.0.0.1", "/", type) { it }
        val config = AppConfig.Builder()
            .applicationId("newsapp")
            .appEndpoint(endpoint(EndpointType.APP))
            .theaterEndpoint(endpoint(EndpointType.THEATER))
            .manifestEndpoint(endpoint(EndpointType.MANIFEST))
            .searchEndpoint(endpoint(EndpointType.SEARCH))
            .rateDialogInterval(2)
            .build()
        val rating = AppRating(app, config, app.getSharedPreferences("rating", Context.MODE_PRIVATE))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        rating.checkForShowingAppRating(activity)
        // Idling runs anything posted to the main looper, so a dialog shown through a post exists
        // before ShadowDialog is asked.
        shadowOf(Looper.getMainLooper()).idle()
        // No dialog has been created in this test yet, so getLatestDialog must still return null
        // after the first check.
        assertNull(ShadowDialog.getLatestDialog())

        rating.checkForShowingAppRating(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // After the second check a dialog exists and must be showing; its content view is then
        // read through the dialog_content id.
        assertTrue(dialog.isShowing)
        assertEquals("Enjoying News? Please take a moment to rate it.",
            dialog.findViewById<TextView>(R.id.dialog_content).text.toString())
    }
}
