/*
 * Full-screen activity that plays one video described by Intent extras. onCreate inflates the
 * layout, hides the system bars, reads the Uri, description and volume, and passes them to
 * VideoPlayerView. If the Uri is missing it shows a toast and finishes instead. onDestroy releases
 * the view. ExtrasBuilder writes the same keys the activity reads, and the default listener closes
 * the activity when playback ends.
 */
package com.sylavel.newskit.video.app

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.PlaybackException
import com.news.screens.ui.video.SKExoPlayerErrorMessageProvider
import com.news.screens.util.Util
import com.sylavel.newskit.video.R
import com.sylavel.newskit.video.api.VideoPlayerViewListener
import com.sylavel.newskit.video.screen.VideoPlayerView
import timber.log.Timber

open class VideoPlayerActivity : AppCompatActivity() {

  companion object {
    const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"
    const val INTENT_EXTRA_KEY_VIDEO_DESC = "video_description"
    const val INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME = "video_initial_volume"
    /**
     * Default used when no volume extra is present, so playback then starts silent.
     */
    const val VOLUME_MUTE = 0f
  }

  protected open val videoPlayerViewListener: DefaultVideoPlayerViewListener =
    DefaultVideoPlayerViewListener()

  // ---------------------------------------------------------------------------------------------
  // Lifecycle
  // ---------------------------------------------------------------------------------------------
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_video_player)
    // Assigned before the early-finish check, so onDestroy can still release the view when the Uri
    // is missing.
    _videoPlayerView = findViewById(R.id.video_player)

    hideSystemUI()

    Util.filterTouchesWhenObscured(this)

    // as? gives null both for a missing extra and for a Parcelable that is not a Uri, and both
    // cases take the error path below.
    val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri
    val videoDesc = intent.getStringExtra(INTENT_EXTRA_KEY_VIDEO_DESC)

    if (videoUri == null) {
      Timber.e("VideoUri not found, stopping.")
      Toast.makeText(this, R.string.video_error, Toast.LENGTH_SHORT).show()
      finish()
      return
    }

    _videoPlayerView.apply {
      setVideoUri(
        videoUri,
        videoPlayerViewListener,
        null,
        SKExoPlayerErrorMessageProvider(),
        null,
        true,
        true,
        videoDesc
      )

      @Suppress("DEPRECATION")
      updateVolume(intent.getFloatExtra(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, VOLUME_MUTE))
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    _videoPlayerView.release()
  }

  @Suppress("DEPRECATION")
  private fun hideSystemUI() {
    // The layout flags let content draw under the bars, and the immersive flag keeps the
    // navigation and status bars hidden until the user swipes.
    window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE or
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
  }

  // ---------------------------------------------------------------------------------------------
  // Video
  // ---------------------------------------------------------------------------------------------
  private lateinit var _videoPlayerView: VideoPlayerView

  protected val videoPlayerView: VideoPlayerView
    get() = _videoPlayerView

  /**
   * An inner class so that onEnded can call finish on this activity instance; the other callbacks
   * do nothing.
   */
  protected inner class DefaultVideoPlayerViewListener : VideoPlayerViewListener {
    override fun onRenderedFirstFrame() = Unit

    override fun onError(playbackException: PlaybackException) = Unit

    override fun onEnded() {
      finish()
    }

    override fun onVideoSizeChanged(
      width: Int,
      height: Int,
      unappliedRotationDegrees: Int,
      pixelWidthHeightRatio: Float
    ) {
      // do nothing
    }
  }

  class ExtrasBuilder(
      private val uri: Parcelable,
      bundle: Bundle? = null,
      private val strVideoDesc: String

) {
    /**
     * When the caller passes a bundle, build writes into that same instance and returns it, so the
     * caller's own entries go along with the video extras.
     */
    private val bundle: Bundle = bundle ?: Bundle()

    var initialVolume: Float? = null
      set(value) {
        // For example, 1.5 becomes 1.0 and -0.2 becomes 0.0; null stays null.
        field = value?.coerceIn(0f, 1f)
      }

    fun build(): Bundle {
      return bundle.apply {
        putParcelable(INTENT_EXTRA_KEY_VIDEO_URI, uri)
        putString(INTENT_EXTRA_KEY_VIDEO_DESC, strVideoDesc)
        // The key is left out when the volume is null, and the activity then falls back to
        // VOLUME_MUTE.
        initialVolume?.let {
          putFloat(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, it)
        }
      }
    }
  }
}
