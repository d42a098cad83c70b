/*
 * Plays a muted, looping MP4 over an ImageView thumbnail and swaps the two once the video produces
 * output. The companion factory adds a FrameLayout to the image's parent, gives it layout params
 * copied from the image, and puts the player inside it with alpha 0. loadVideo then passes the URL
 * and media source to the base player and fades the thumbnail out when the video size is reported,
 * or back in on error. After that, playback follows the view's aggregated visibility, and
 * releaseVideoResources stops, releases, empties and hides the container.
 */
package com.wellarex.nypost.frames.customView

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.golmobile.nypost.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.news.screens.ui.video.ExoPlayerMediaSourceCreator
import com.sylavel.newskit.video.api.VideoPlayerViewListener
import com.sylavel.newskit.video.screen.VideoPlayerView

class MP4VideoPlayerView(context: Context) : VideoPlayerView(context) {

    /**
     * Starts muted and looping with no progress bar; the fixed-width resize mode makes the height
     * follow the video's aspect ratio.
     */
    init {
        volume = 0f
        setAutoRepeat()
        progressBar.visibility = View.GONE
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }

    /**
     * Hides the controller each time it becomes visible, so playback controls are never left on
     * screen; setVideoUri receives it.
     */
    val visibilityListener = PlayerControlView.VisibilityListener { visibility ->
        if (visibility == View.VISIBLE) {
            playerView?.hideController()
        }
    }

    private fun setVideoUrl(
        context: Context,
        videoUrl: String,
        onVideoReady: (() -> Unit)? = null,
        getVideoSize: ((width: Int, height: Int) -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // The listener turns the player's first-frame, size and error events into the optional
        // callbacks; onEnded does nothing because the player loops.
        super.setVideoUri(
            videoUri = Uri.parse(videoUrl),
            playerViewListener = object : VideoPlayerViewListener {
                override fun onRenderedFirstFrame() {
                    onVideoReady?.invoke()
                }

                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    getVideoSize?.invoke(width, height)
                }

                override fun onError(error: PlaybackException) {
                    onError?.invoke()
                }

                override fun onEnded() { /* no-op */
                }
            },
            visibilityListener = visibilityListener,
            null,
            exoPlayerMediaSource = getMediaSource(context, Uri.parse(videoUrl)),
            playWhenReady = true,
            resetState = true,
            strVideoDesc = ""

        )
        // The repeat mode is set again here because exoPlayer is read through a safe call and may
        // not exist yet during init.
        setAutoRepeat()
    }

    private fun getMediaSource(context: Context, videoUri: Uri): MediaSource =
        ExoPlayerMediaSourceCreator.buildMediaSource(
            DefaultDataSource.Factory(context),
            videoUri,
            null,
            null
        )

    /**
     * Only a volume of exactly 0 counts as muted.
     */
    fun isMuted(): Boolean = volume == 0.0f

    fun mute() {
        volume = 0.0f
    }

    fun unMute() {
        volume = 100.0f
    }

    /**
     * The Runnable is built and run at once, so every step runs synchronously on the calling
     * thread; clearing the parent container also detaches this view.
     */
    fun releaseVideoResources() {
        Runnable {
            stop()
            release()
            if (parent is ViewGroup) (parent as ViewGroup?)?.apply {
                alpha = 0f
                removeAllViews()
                visibility = View.GONE
            }
            visibility = View.GONE
        }.run()
    }

    fun loadVideo(url: String, thumbnail: ImageView) {
        // onVideoReady stays null; the first size report is what marks the video ready and reveals
        // the container.
        setVideoUrl(context, url,
            onVideoReady = null,
            getVideoSize = { _, _ ->
                thumbnail.alpha = 0f
                if (parent is ViewGroup) (parent as? ViewGroup)?.apply {
                    alpha = 1F
                }
            },
            onError = {
                thumbnail.alpha = 1f
                if (parent is ViewGroup) (parent as? ViewGroup)?.apply {
                    alpha = 0f
                }
            }
        )

    }

    /**
     * REPEAT_MODE_ALL makes the single media item loop forever.
     */
    private fun setAutoRepeat() {
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
    }

    fun setOnNYPClickListener(listener: () -> Unit) {
        // The listener goes on the video surface, not on this view; if the player view or its
        // surface is null, no listener is attached.
        playerView?.videoSurfaceView?.setOnClickListener {
            listener()
        }
    }

    companion object {
        /**
         * Returns null when the image has no context; otherwise it returns the new player, which
         * stays invisible until loadVideo shows it.
         */
        fun setMP4PlayerAsSibling(iv: ImageView, click: () -> Unit): MP4VideoPlayerView? =
            iv.context?.let { context ->
                iv.elevation = 4f
                val sibling = FrameLayout(context)
                iv.parent?.let {
                    (it as? ViewGroup)?.apply {
                        // The parent gets a black background, which shows around the video where
                        // the video does not fill it.
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                        addView(sibling)
                    }
                }
                // The image's params are copied for each supported parent type and centred; for
                // any other type the sibling keeps the default params it got from addView.
                when (iv.layoutParams) {
                    is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(iv.layoutParams).also {
                        it.addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                    is GridLayout.LayoutParams -> GridLayout.LayoutParams(iv.layoutParams)
                    is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(iv.layoutParams)
                    is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(iv.layoutParams).also { it ->
                        it.gravity = Gravity.CENTER
                    }
                    is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(iv.layoutParams).also {
                        it.gravity = Gravity.CENTER
                    }
                    else -> null
                }?.also {
                    sibling.layoutParams = it
                }
                val videoPlayerView = MP4VideoPlayerView(context).apply {
                    setOnNYPClickListener { click() }
                    (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
                    sibling.addView(this)
                }
                sibling.visibility = View.VISIBLE
                iv.visibility = View.VISIBLE
                // Both views are marked visible, and only alpha decides which one is seen, so
                // loadVideo can swap them without a relayout.
                sibling.alpha = 0f
                iv.alpha = 1f

                return@let videoPlayerView
            }
    }

    fun stop() {
        // Each transport call is guarded by isPlaying, so stopping or pausing a player that is not
        // playing does nothing.
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.stop()
        }
    }

    fun play() {
        if (exoPlayer?.isPlaying == false) {
            exoPlayer?.play()
        }
    }

    fun pause() {
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.pause()
        }
    }

    /**
     * Returns false for the base class's audio-focus flag on this muted player.
     */
    override val handleAudioFocus: Boolean
        get() = false

    /**
     * The framework calls this when the view's effective on-screen visibility changes, which ties
     * playback to whether the view can be seen.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            play()
        } else {
            pause()
        }
    }
}
