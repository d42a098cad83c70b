/*
 * Tests ElementsPlayer under Robolectric by driving its WebView from both sides. Calls on the
 * player are read back as the last JavaScript the WebView evaluated. Calls from the page are made
 * directly on the WebPlayerInterface registered as androidSDKInterface. A shared listener records
 * each event type and the rendered HTML. startedPlayer starts the local servers, starts the
 * player, attaches its view, and polls the main looper until the HTML arrives or ten seconds pass.
 * Other tests cover ad media within a pod, pausing and resuming on network loss, routing a console
 * error to the oldest waiting call, and dropping unknown ad events.
 */
package com.quadator.connatixplayersdk

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.ConsoleMessage
import androidx.test.core.app.ApplicationProvider
import com.quadator.connatixplayersdk.external.ElementsPlayer
import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.quadator.connatixplayersdk.external.models.AppSettings
import com.quadator.connatixplayersdk.external.models.ElementsConfig
import com.quadator.connatixplayersdk.external.models.EventType
import com.quadator.connatixplayersdk.external.models.PlayerEvent
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.server.StandInServers
import java.net.URL
import android.widget.VideoView
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo

/**
 * The player as the app's Connatix frame embeds it: started, it renders the page with the player script
 * from the stand-in host; the page's bridge calls reach the listener; play and pause go to the page's player.
 */
@RunWith(RobolectricTestRunner::class)
class ElementsPlayerTest {

    /**
     * Filled by the listener in order of arrival; tests compare the whole list, so any extra event
     * fails them.
     */
    private val events = mutableListOf<EventType>()
    /**
     * Stays null until the player hands over its page, which is what startedPlayer waits for.
     */
    private var html: String? = null
    private val listener = object : ConnatixPlayerListener {
        override fun receivedConnatixEvent(event: PlayerEvent) {
            events.add(event.type)
        }

        override fun receivedHTMLString(html: String) {
            // The qualified this sets the test's field; a bare html would be the parameter.
            this@ElementsPlayerTest.html = html
        }
    }

    /**
     * Builds a player without starting it; tests that use it call the bridge directly.
     */
    private fun newPlayer(): ElementsPlayer {
        val config = ElementsConfig(
            "player-1", "customer-1",
            AppSettings("https://news.example", "https://store.example/app", listOf("news"), true, false)
        )
        return ElementsPlayer(ApplicationProvider.getApplicationContext(), config, this.listener)
    }

    private fun startedPlayer(): ElementsPlayer {
        StandInServers.start()
        // No Play services on this device: the advertising id lookup fails at once instead of waiting for them.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val player = newPlayer()
        // Registered before start; after rendering, the page is asked to subscribe to play, as a
        // later check shows.
        player.listenFor(EventType.READY)
        player.listenFor(EventType.PLAY)
        player.start()
        // The frame shows the player's view in its container.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(player.getView())
        // Each pass sleeps 20ms so background work can progress, then runs the main looper's
        // queued tasks. After 10 s the loop returns even with html still null, and the caller's
        // assertNotNull then reports it.
        val deadline = System.currentTimeMillis() + 10_000
        while (html == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return player
    }

    @Test
    fun theSecondAdOfAPodPlaysItsOwnMedia() {
        val adPlayer = ImaAdPlayer(ApplicationProvider.getApplicationContext())
        val ima = adPlayer.videoAdPlayer!!
        // A pod of two ads; the same pod info is given for both loads.
        val pod = object : AdPodInfo {
            override fun getMaxDuration() = 30.0
            override fun getTimeOffset() = 0.0
            override fun getAdPosition() = 1
            override fun getPodIndex() = 0
            override fun getTotalAds() = 2
            override fun isBumper() = false
        }
        val first = AdMediaInfo("https://ads.example/first.mp4")
        val second = AdMediaInfo("https://ads.example/second.mp4")
        ima.loadAd(first, pod)
        ima.loadAd(second, pod)
        // The first ad is played and stopped, then the second is played; the view must switch to
        // the second ad's url.
        ima.playAd(first)
        ima.stopAd(first)
        ima.playAd(second)
        ima.release()
        // The ad player's first child is the VideoView, and its path is the last one set.
        assertEquals(second.url, shadowOf(adPlayer.getChildAt(0) as VideoView).videoPath)
    }

    @Test
    fun startedPlayerRendersTheStandInScriptAndItsEventsReachTheListener() {
        val player = startedPlayer()
        val page = html
        assertNotNull(page)
        // Captures the script src up to its closing quote. The query may hold &amp; entities,
        // which are undone before fetching.
        val scriptUrl = Regex("src=\"(http://[^\"]+/player/elements\\.js[^\"]*)\"").find(page!!)?.groupValues?.get(1)
        // The page text is the failure message here, so a missing script tag prints the whole
        // page.
        assertNotNull(page, scriptUrl)
        // Fetches the script from the local server and checks it for a line of the served script.
        assertTrue(URL(scriptUrl!!.replace("&amp;", "&")).readText().contains("window[name] = make"))
        assertTrue(page.contains("\"playerId\":\"player-1\""))

        // The page's script has rendered and answers through the bridge.
        val bridge = shadowOf(player.playerWebView).getJavascriptInterface("androidSDKInterface") as WebPlayerInterface
        // The name the page sends once rendered; the READY event then follows on the main looper.
        bridge.playerIsRendered("playerRendered")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(EventType.READY), events)
        // After rendering, the player tells the page to forward play events through the bridge.
        assertTrue(shadowOf(player.playerWebView).lastEvaluatedJavascript.contains("window.player.on('play'"))

        player.play()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.play();", shadowOf(player.playerWebView).lastEvaluatedJavascript)
        // A play event from the page, with its payload given as the text undefined.
        bridge.getPlayerEvent("play", "undefined")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(EventType.READY, EventType.PLAY), events)

        player.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.pause();", shadowOf(player.playerWebView).lastEvaluatedJavascript)
    }

    @Test
    fun playbackALostNetworkPausedResumesWhenANetworkIsAvailableAgain() {
        // Not started: calling the bridge directly makes the player count as rendered and playing
        // without a page.
        val player = newPlayer()
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(player.getView())
        val bridge = shadowOf(player.playerWebView).getJavascriptInterface("androidSDKInterface") as WebPlayerInterface
        bridge.playerIsRendered("playerRendered")
        bridge.getPlayerEvent("play", "undefined")
        shadowOf(Looper.getMainLooper()).idle()
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)
        // The player registered exactly one ConnectivityCallback with the ConnectivityManager.
        val callback = shadowOf(connectivity).networkCallbacks.filterIsInstance<ConnectivityCallback>().single()
        // Any Network handle will do; the same one is lost and then becomes available again.
        val network = ShadowNetwork.newInstance(1)
        callback.onLost(network)
        // The page's pause follows the loss, and the player answers with pause(true), unlike the
        // plain pause() a user call sends.
        bridge.getPlayerEvent("pause", "undefined")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.pause(true);", shadowOf(player.playerWebView).lastEvaluatedJavascript)
        // When a network returns, the playback that the loss paused is resumed.
        callback.onAvailable(network)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.play();", shadowOf(player.playerWebView).lastEvaluatedJavascript)
    }

    @Test
    fun aPageErrorGoesToTheOldestWaitingCallsHandler() {
        val player = newPlayer()
        val errors = mutableListOf<BaseAPIException>()
        // Two calls are queued with error handlers, and neither is answered because no page has
        // loaded.
        player.setVolume(0.5f, null) { errors.add(it) }
        player.play(null) { errors.add(it) }
        // An ERROR console message answers the oldest waiting call, so only setVolume's handler
        // runs and play's handler receives nothing.
        shadowOf(player.playerWebView).webChromeClient!!
            .onConsoleMessage(ConsoleMessage("player is not ready", "", 1, ConsoleMessage.MessageLevel.ERROR))
        assertEquals(1, errors.size)
        // The error carries the volume of the call it belongs to and the console text.
        val error = errors[0] as BaseAPIException.SetVolumeJSError
        assertEquals(0.5f, error.volume)
        assertEquals("player is not ready", error.consoleMessage)
    }

    @Test
    fun anAdEventWithANameThePlayerDoesNotKnowIsIgnored() {
        val player = newPlayer()
        val bridge = shadowOf(player.playerWebView).getJavascriptInterface("androidSDKInterface") as WebPlayerInterface
        // An ad event name the player does not map is dropped, with no event and no crash.
        bridge.getIMAPlayerEvent("adUnknown", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<EventType>(), events)
    }
}
