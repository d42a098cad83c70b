package com.wellarex.nypost.frames

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.R
import br.com.golmobile.nypost.StartApp
import com.quadator.connatixplayersdk.internal.managers.WebPlayerInterface
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.texts
import com.sylavel.newskit.views
import com.wellarex.nypost.NYPostAppImpl
import com.wellarex.nypost.frames.params.ConnatixFrameParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The Connatix frame embeds an ElementsPlayer with the app's config in its container; once the page
 * has rendered, its events reach NYPConnatixPlayerListener and the frame's visibility pauses and plays it.
 */
class ConnatixFrameTest : StartApp.AppTest() {

    @Test
    fun thePlayerPlaysWhenReadyAndFollowsTheFramesVisibility() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        // No Play services on this device: the advertising id lookup fails at once instead of waiting for them.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val holder = frameInHost(ConnatixFrame.ViewHolderFactory()) { ConnatixFrame.Factory().make(app, ConnatixFrameParams()) }
        val webView = views(holder.itemView).filterIsInstance<WebView>().single()
        // Online, the frame shows the player only, no "No internet connection" bar.
        assertFalse(texts(holder.itemView).contains(app.getString(R.string.no_internet_connection)))
        val bridge = shadowOf(webView).getJavascriptInterface("androidSDKInterface") as WebPlayerInterface
        assertNotNull(bridge)
        bridge.playerIsRendered("playerRendered")
        shadowOf(Looper.getMainLooper()).idle()
        // The player's events reach NYPConnatixPlayerListener through the frame, which logs them.
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
        }
        Timber.plant(tree)
        bridge.getPlayerEvent("play", "undefined")
        shadowOf(Looper.getMainLooper()).idle()
        Timber.uproot(tree)
        assertTrue(logged.toString(), logged.any { it.startsWith("Event type: play") })

        holder.onVisibilityChange(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.pause();", shadowOf(webView).lastEvaluatedJavascript)
        holder.onVisibilityChange(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.player.play();", shadowOf(webView).lastEvaluatedJavascript)
    }
}
