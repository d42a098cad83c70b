/*
 * Plays one YouTube video on its own screen. The caller builds the launch intent with
 * createIntent, and onCreate reads the id back from the extras. If an id is present, onCreate ties
 * the player view to the activity lifecycle and loads the video once the player is ready. The
 * activity also listens for the player's fullscreen changes, finishes when the player leaves
 * fullscreen, and releases the player in onDestroy.
 */
package com.sylavel.newskit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.newskit.R
import com.sylavel.newskit.util.extensions.getYouTubePlayerWhenReady
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

open class YoutubeFullscreenActivity : AppCompatActivity(), FullscreenListener {
    companion object {

        private const val EXTRA_YOUTUBE_ID = "EXTRA_YOUTUBE_ID"

        fun createIntent(
            context: Context,
            videoId: String
        ): Intent {
            return Intent(context, YoutubeFullscreenActivity::class.java).apply {
                putExtra(EXTRA_YOUTUBE_ID, videoId)
            }
        }
    }

    private val youTubePlayerView: YouTubePlayerView by lazy {
        findViewById<YouTubePlayerView>(R.id.youtube_player_fullscreen)
    }

    private val videoId: String by lazy {
        // A missing extras bundle or a missing key both become an empty string, which onCreate
        // treats as the error case.
        intent.extras?.getString(EXTRA_YOUTUBE_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_fullscreen)

        // This check runs before any player setup, and the return after finish keeps the player
        // calls below from running.
        if (videoId.isEmpty()) {
            Toast.makeText(this, "There was an error with the video", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The player view is a lifecycle observer, so it follows the activity's lifecycle events
        // from here on.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.matchParent()
        youTubePlayerView.addFullscreenListener(this)
        youTubePlayerView.getYouTubePlayerWhenReady {
            // Playback starts at 0 seconds.
            it.loadVideo(videoId, 0f)
        }
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        // do nothing
    }

    override fun onExitFullscreen() {
        // When the player exits fullscreen we just finish up the activity
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        youTubePlayerView.release()
    }
}
