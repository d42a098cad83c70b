/*
 * Full-screen activity that plays one YouTube video whose id arrives in the EXTRA_YOUTUBE_ID extra
 * set by createIntent. onCreate shows a toast and finishes when the id is missing. Otherwise it
 * binds the player view to the lifecycle and loads the video from the start once the player is
 * ready. Leaving the player's full-screen mode closes the activity, and onDestroy releases the
 * player.
 */
package com.wellarex.nypost.ui.youtube

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import br.com.golmobile.nypost.R
import com.sylavel.newskit.util.extensions.getYouTubePlayerWhenReady
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class NYPYoutubeFullscreenActivity : AppCompatActivity(), FullscreenListener {

    private val youTubePlayerView: YouTubePlayerView by lazy { findViewById(R.id.youtube_player_fullscreen) }
    /**
     * A missing bundle or missing extra yields an empty string, which onCreate treats as an error.
     */
    private val videoId: String by lazy { intent.extras?.getString("EXTRA_YOUTUBE_ID") ?: "" }

    companion object {
        fun createIntent(context: Context, videoId: String) =
            Intent(context, NYPYoutubeFullscreenActivity::class.java).apply {
                putExtra("EXTRA_YOUTUBE_ID", videoId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_fullscreen)
        if (videoId.isEmpty()) {
            Toast.makeText(this, "There was an error with the video", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.addFullscreenListener(this)
        youTubePlayerView.getYouTubePlayerWhenReady {
            it.loadVideo(videoId, 0f)
        }
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        // do nothing
    }

    /**
     * Exiting full-screen finishes the activity, since this screen exists only for full-screen
     * playback.
     */
    override fun onExitFullscreen() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        youTubePlayerView.release()
    }
}
