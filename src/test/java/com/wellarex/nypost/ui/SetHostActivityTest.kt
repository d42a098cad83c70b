/*
 * Drives SetHostActivity and SetEventsHostActivity under Robolectric, taps their rows, buttons and
 * switch, and reads the result back from NYPHostUtils, the latest toast and Prefs. The host choice
 * lives in NYPHostUtils and lasts beyond a single test, so the first test ends by moving
 * currentHostIndex back to the host whose address matches StandInServers' base URL. Host-list
 * tests call StandInServers.start() before building the screen. The RecyclerView is measured and
 * laid out by hand at 1080x1920 before its rows are read, because until then it has no child
 * views.
 */
package com.wellarex.nypost.ui

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.golmobile.nypost.AppTestRunner
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.utils.host.HostModel
import com.wellarex.nypost.utils.host.NYPHostUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServers

/** The developer screens that point the app at another content host or events host. */
@RunWith(AppTestRunner::class)
class SetHostActivityTest {

    @Test
    fun tappingAHostSwitchesTheAppToIt() {
        // The base URL is kept so the host with the same address can be selected again at the end.
        val standIn = StandInServers.start().baseUrl()
        val activity = Robolectric.buildActivity(SetHostActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.host_list)
        // Without this layout pass the list has no children, childCount is 0 and the first {}
        // below would throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Each row's tag carries its HostModel, so the production row is found by its host rather
        // than by its position.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { (it.tag as HostModel).host == NYPHostUtils.PRODUCTION_HOST }
        row.performClick()
        // Runs the main-looper work queued by the click, so the current host and the toast are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NYPHostUtils.PRODUCTION_HOST, NYPHostUtils.currentHostUrl)
        assertEquals("Changing HOST - Restarting App", ShadowToast.getTextOfLatestToast())
        // Back to the stand-in for the tests that follow in this process (the restart itself would end the JVM).
        val hosts = NYPHostUtils.getInstance(activity)
        // The index is found by comparing each listed host with the base URL returned by
        // StandInServers.start() above.
        hosts.currentHostIndex = hosts.hostList.indexOfFirst { it.host == standIn }
    }

    @Test
    fun anAddedUserShowsAtOnce() {
        StandInServers.start()
        val activity = Robolectric.buildActivity(SetHostActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.host_list)
        activity.findViewById<EditText>(R.id.userET).setText("qa-reader")
        activity.findViewById<android.view.View>(R.id.addUserBt).performClick()
        // The layout comes after the click so that the row for the new user is created; it is
        // expected last, named with a "Staging: " prefix.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Staging: qa-reader", (list.getChildAt(list.childCount - 1).tag as HostModel).name)
    }

    @Test
    fun eventsHostIsKeptOnlyForAnAddress() {
        // The events host is written under "events_host" only for a text that looks like an
        // address; the null default tells an absent key from a stored one.
        val activity = Robolectric.buildActivity(SetEventsHostActivity::class.java).setup().get()
        val host = activity.findViewById<EditText>(R.id.hostET)
        val switch = activity.findViewById<SwitchCompat>(R.id.switchBtn)
        host.setText("not a host")
        switch.performClick()
        assertNull(Prefs.getString("events_host", null))
        host.setText("10.0.2.2")
        switch.performClick()
        assertEquals("10.0.2.2", Prefs.getString("events_host", null))
    }
}
