/*
 * Full-screen activity that plays one video taken from its launch intent and closes itself when
 * playback ends. onCreate inflates the layout, hides the system bars, reads the Uri extra, hands
 * it to VideoPlayerView with a listener and an error message provider, then applies the initial
 * volume extra. onDestroy releases the view. ExtrasBuilder writes the extras under the same
 * companion keys the activity reads, so both sides must keep those keys in step.
 */
package com.news.screens.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.PlaybackException
import com.news.screens.R
import com.news.screens.util.Util
import timber.log.Timber

open class VideoPlayerActivity: AppCompatActivity(){

    /**
     * Assigned in onCreate; reading videoPlayerView before that throws because the lateinit is
     * still uninitialized.
     */
    private lateinit var _videoPlayerView: VideoPlayerView

    protected val videoPlayerView: VideoPlayerView
        get() = _videoPlayerView

    protected open val videoPlayerViewListener = DefaultVideoPlayerViewListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sk_activity_video_player)
        _videoPlayerView = findViewById(R.id.video_player)
        hideSystemUI()
        Util.filterTouchesWhenObscured(this)

        // The safe cast yields null when the extra is missing or is not a Uri, which takes the
        // error path below.
        val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri
        if (videoUri == null) {
            Timber.e("VideoUri not found, stopping.")
            Toast.makeText(this, R.string.video_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        videoPlayerView.setVideoUri(
            videoUri,
            videoPlayerViewListener,
            null,
            SKExoPlayerErrorMessageProvider(),
            null,
            true,
            true
        )

        // Without the extra the player starts muted at VOLUME_MUTE (0); ExtrasBuilder writes this
        // key only when a volume was set.
        intent.getFloatExtra(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, VOLUME_MUTE).also { initialVolume ->
            videoPlayerView.setVolume(initialVolume)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerView.release()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_IMMERSIVE
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * Only onEnded acts, by finishing the activity; subclasses can supply their own behaviour by
     * overriding videoPlayerViewListener.
     */
    protected open inner class DefaultVideoPlayerViewListener : VideoPlayerViewListener{

        override fun onEnded() {
            finish()
        }

        override fun onError(playbackException: PlaybackException) {

        }

        override fun onRenderedFirstFrame() {

        }

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {

        }

    }

    class ExtrasBuilder(
        private var uri: Parcelable,
        bundle: Bundle?,
    ) {

        private val bundle = bundle ?: Bundle()
        private var initialVolume: Float? = null // initial volume in the range [0..1] or null if none

        fun setInitialVolume(value: Float?) {
            // Clamps into [0, 1], so 1.5 becomes 1 and -0.2 becomes 0; null clears the volume.
            initialVolume = value?.coerceIn(0f, 1f)
        }

        /**
         * Writes into the supplied bundle itself and keeps its other entries, so calling build
         * twice returns the same bundle.
         */
        fun build(): Bundle = bundle.apply {
            putParcelable(INTENT_EXTRA_KEY_VIDEO_URI, uri)
            initialVolume?.let { putFloat(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, it) }
        }

    }

    companion object{
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"
        const val INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME = "video_initial_volume"

        const val VOLUME_MUTE = 0f
    }

}
