package com.wellarex.nypost.ui.youtube

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.YouTubeFrameParams
import com.sylavel.newskit.frame.YouTubeFrame
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.views
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * YouTube: in the app, the YouTube frame shows its thumbnail (from the thumbnail host the stand-in stands in
 * for), and its play button opens the app's own full-screen activity, which
 * loads the frame's video once the player page is ready and closes when full screen is left.
 */
class NYPYoutubeFullscreenActivityTest : StartApp.AppTest() {

    @Test
    fun theFramesPlayButtonOpensTheAppsFullScreenPlayer() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val holder = frameInHost(YouTubeFrame.ViewHolderFactory()) { YouTubeFrame.Factory().make(it, YouTubeFrameParams().apply { videoId = "stand-in-video" }) }
        // The thumbnail comes from the thumbnail host (the stand-in's); a thumbnail that fails to load takes the play button away.
        val thumbnail = holder.itemView.findViewById<ImageView>(R.id.thumbnail_image_view)
        waitFor { thumbnail.drawable != null || holder.itemView.findViewById<View>(R.id.error_text)?.isShown == true }
        assertNotNull(thumbnail.drawable)
        holder.itemView.findViewById<View>(R.id.youtube_icon_view).performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NYPYoutubeFullscreenActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(NYPYoutubeFullscreenActivity::class.java, intent).setup()
        val activity = controller.get()
        // The network is up; the player page then reports itself ready through its bridge, as the YouTube script would.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        val sent = listOf(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastEvaluatedJavascript).toString()
        assertTrue(sent, sent.contains("loadVideo('stand-in-video'"))

        activity.onExitFullscreen()
        assertTrue(activity.isFinishing)
        controller.destroy()
    }
}
