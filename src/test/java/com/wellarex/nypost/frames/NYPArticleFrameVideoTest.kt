/*
 * Builds one sports-section article tile from the JSON that the local server returns and checks
 * the video player inside it. The test takes the frames of the first screen, picks the one with id
 * article-home-team-wins, and converts it with the app's own Gson so the params are parsed as the
 * feed parses them. It binds the frame in a host with frameInHost. It then checks the ExoPlayer
 * behind the single MP4VideoPlayerView: its media URI under the server base, play-when-ready, mute
 * and repeat-all.
 */
package com.wellarex.nypost.frames

import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.StartApp
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonParser
import com.sylavel.newskit.frameInHost
import com.sylavel.newskit.views
import com.wellarex.nypost.NYPostAppImpl
import com.wellarex.nypost.frames.customView.MP4VideoPlayerView
import com.wellarex.nypost.frames.params.NYPArticleFrameParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServers
import java.net.URL

/**
 * MP4 video: a section's article tile with a native video plays the content stand-in's MP4 in place of its
 * thumbnail, muted and repeating, as the feed shows it.
 */
class NYPArticleFrameVideoTest : StartApp.AppTest() {

    @Test
    fun theTilePlaysItsMp4InPlaceOfItsThumbnail() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        // The advertising-id action is declared unbindable so that its lookup fails at once.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        val base = StandInServers.start().baseUrl()
        val sports = JsonParser.parseString(URL("$base/apps/newsapp/collections/sports").readText())
            .asJsonObject["screens"].asJsonArray[0].asJsonObject["frames"].asJsonArray
        val params = app.nypnkComponent().gson().fromJson(
            sports.single { it.asJsonObject["id"].asString == "article-home-team-wins" }, NYPArticleFrameParams::class.java)
        val holder = frameInHost(NYPArticleFrame.ViewHolderFactory()) { NYPArticleFrame.Factory().make(it, params) }

        val video = views(holder.itemView).filterIsInstance<MP4VideoPlayerView>().single()
        // The PlayerView's player is null until one is attached, so the !! fails the test if the
        // frame attached no player.
        val player = views(video).filterIsInstance<PlayerView>().single().player!!
        assertEquals("$base/media/video/home-team-highlights.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue(video.isMuted())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
    }
}
