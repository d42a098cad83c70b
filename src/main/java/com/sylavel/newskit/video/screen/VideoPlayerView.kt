/*
 * Wraps a local ExoPlayer and, when a cast session exists, a CastPlayer, and shows one of them in
 * an inflated PlayerView with a progress bar and mute toggles. setVideoUri builds a fresh
 * ExoPlayer, wires its listeners, sets the media source and the MediaItem, and then either
 * prepares locally or hands off to the cast path. playOnCast, switchPlayer and the session
 * listener move the same mediaItem and position between the two players. volume, mediaItem and the
 * player references are shared state, so setVideoUri must run before any switch, because
 * switchPlayer reads the lateinit mediaItem.
 */
package com.sylavel.newskit.video.screen

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.news.screens.ui.video.ExoPlayerMediaSourceCreator
import com.news.screens.ui.video.SKExoPlayerErrorMessageProvider
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.chromecast.CastUtils
import com.sylavel.newskit.video.R
import com.sylavel.newskit.video.VideoConfig
import com.sylavel.newskit.video.api.VideoPlayerViewListener
import com.sylavel.newskit.video.videoSubcomponent

import timber.log.Timber

/* ktlint-disable parameter-list-wrapping */
open class VideoPlayerView : FrameLayout {

    /**
     * The subcomponent fills this in the main constructor, so reading config before injection
     * throws, since its field is lateinit.
     */
    private val injected: Injected = Injected()
    protected val config: VideoConfig get() = injected.config
    protected val progressBar: ProgressBar
    protected val playerView: PlayerView
    protected var exoPlayer: ExoPlayer? = null
    protected var castPlayer: CastPlayer? = null
    var exoPlayerMediaSource: MediaSource? = null
    protected val volumeOn: View
    protected val volumeOff: View
    /**
     * Remembered here so that each new ExoPlayer made in setVideoUri starts with the last chosen
     * volume.
     */
    protected var volume = 0f
    /**
     * Assigned only by createMediaItem; switchPlayer throws UninitializedPropertyAccessException
     * if it runs before setVideoUri.
     */
    lateinit var mediaItem: MediaItem

    /**
     * Allow the [ExoPlayer] implementation to handle audio focus. Defaults to [true].
     */
    open val handleAudioFocus: Boolean = true

    /**
     * Injection, tag setup and inflation all happen before the findViewById calls, which need the
     * inflated layout; the other constructors delegate here and call init again, which just sets
     * the same tag.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        (context.applicationContext as NewsKitApplication).videoSubcomponent().inject(injected)
        init()
        LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true)
        playerView = findViewById(R.id.exo_player_view)
        progressBar = findViewById(R.id.progress_bar)
        volumeOn = findViewById(R.id.volume_on)
        volumeOff = findViewById(R.id.volume_off)
        // The icon shown while sound is on mutes when tapped, and the muted icon restores full
        // volume.
        volumeOn.setOnClickListener { updateVolume(0f) }
        volumeOff.setOnClickListener { updateVolume(1f) }
        // start muted
        updateVolume(0f)
    }

    constructor(context: Context) : this(context, null) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    private fun init() {
        tag = VIDEO_PLAYER_VIEW_TAG
    }

    /**
     * Nulling exoPlayer makes later volume changes and retries skip the player. The cast player is
     * kept, as releasing it would end the app's cast session, but its listener and the player view
     * are detached so it no longer holds this view.
     */
    fun release() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
        }
        castPlayer?.let {
            it.setSessionAvailabilityListener(null)
            if (playerView.player === it) playerView.player = null
        }
    }

    /**
     * Update the volume of this player
     *
     * @param volume - the value that the player volume should be set to
     */
    fun updateVolume(volume: Float) = apply {
        this.volume = volume
        exoPlayer?.let {
            it.volume = volume
        }
        // For example, volume 0 hides volumeOn and shows volumeOff, while volume 1 does the
        // opposite; any value at or below zero counts as muted.
        volumeOn.isGone = (volume <= 0f)
        volumeOff.isGone = !(volume <= 0f)
    }

    /**
     * Both icons stay hidden until the next updateVolume call shows one of them again; the cast
     * path uses this.
     */
    fun hideVolume(){
        volumeOn.isGone = true
        volumeOff.isGone = true
    }

    /**
     * Passed together with handleAudioFocus, so ExoPlayer can manage audio focus for media or
     * movie content.
     */
    protected fun createAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()

    /**
     * The description becomes the item title, which may be null; the cast player loads this item,
     * while local playback uses the MediaSource.
     */
    protected fun createMediaItem(videoUri: Uri, strVideoDesc: String?) {
        mediaItem = MediaItem.Builder()
            .setMediaMetadata(MediaMetadata.Builder().setTitle(strVideoDesc).build())
            .setMimeType("video/x-unknown")
            .setUri(videoUri)
            .build()
    }

    /**
     * Set the videoUri and show the video immediately on the screen.
     *
     * @param videoUri           the Uri for the video.
     * @param playerViewListener the listener for the playback state changes.
     * @param visibilityListener listener for the playback controls state.
     */
    fun setVideoUri(
        videoUri: Uri,
        playerViewListener: VideoPlayerViewListener?,
        visibilityListener: PlayerControlView.VisibilityListener?,
        skExoPlayerErrorMessageProvider: SKExoPlayerErrorMessageProvider?,
        exoPlayerMediaSource: MediaSource?,
        playWhenReady: Boolean,
        resetState: Boolean,
        strVideoDesc: String?
    ) {
        // A player left from an earlier call is released before it is replaced.
        exoPlayer?.release()
        // The track selector and audio attributes are set on the builder, and playWhenReady is
        // applied once the player is built.
        exoPlayer = ExoPlayer.Builder(context).apply {
            setTrackSelector(DefaultTrackSelector(context))
            setAudioAttributes(createAudioAttributes(), handleAudioFocus)
        }.build()?.apply {
            setPlayWhenReady(playWhenReady)
        }
        // Keeps the mute state across player replacement, for example staying silent if the view
        // was muted.
        exoPlayer?.volume = volume

        playerView.setPlayer(exoPlayer)
        playerView.setControllerHideDuringAds(true)
        // When no provider is passed, the PlayerView keeps whatever error provider it already had.
        if (skExoPlayerErrorMessageProvider != null) {
            playerView.setErrorMessageProvider(skExoPlayerErrorMessageProvider)
        }
        playerView.hideController()
        playerView.setControllerVisibilityListener(visibilityListener)
        val errorMessage = playerView.findViewById<TextView>(
            R.id.exo_error_message
        )
        // Forces the player's error text to white, whatever color the layout gives it.
        errorMessage.setTextColor(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )
        // playerView.player is the ExoPlayer just attached, so these callbacks follow only that
        // player.
        playerView.player?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(size: VideoSize) {
                playerViewListener?.onVideoSizeChanged(
                    size.width,
                    size.height,
                    size.unappliedRotationDegrees,
                    size.pixelWidthHeightRatio
                )
            }

            // The controller stays unused until video actually renders, and the progress bar
            // covers loading until this first frame.
            override fun onRenderedFirstFrame() {
                progressBar.visibility = View.GONE
                playerView.showController()
                playerView.useController = true
                playerView.controllerHideOnTouch = true
                playerViewListener?.onRenderedFirstFrame()
            }
        })

        // A caller-supplied source is used as is; otherwise one is built from the URI with a
        // default data source.
        if (exoPlayerMediaSource != null) {
            this.exoPlayerMediaSource = exoPlayerMediaSource
        } else {
            val userAgent = Util.getUserAgent(
                context,
                context.applicationInfo.loadLabel(
                    context.packageManager
                ).toString()
            )
            val dataSourceFactory = DefaultDataSource.Factory(this.context)
            this.exoPlayerMediaSource = ExoPlayerMediaSourceCreator.buildMediaSource(
                dataSourceFactory,
                videoUri,
                null,
                null
            )
        }

        // Reports the end of playback and errors; an error also hides the progress bar and
        // switches to the retry layout.
        playerView.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    playerViewListener?.onEnded()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                progressBar.visibility = View.GONE
                onDisplayPlaybackError(error)
                playerViewListener?.onError(error)
            }
        })

        // The source must be set before prepare, since playExoPlayerVideo only calls prepare.
        this.exoPlayerMediaSource?.let {
            exoPlayer?.setMediaSource(it)
        }

        createMediaItem(videoUri, strVideoDesc)

        // Even with Chromecast enabled, playOnCast falls back to local prepare when no cast
        // session is available.
        if (config.isChromecastEnabled()) {
            playOnCast()
        } else {
            playExoPlayerVideo()
        }
    }

    fun playExoPlayerVideo() {
        exoPlayer?.prepare()
    }

    fun playOnCast() {
        // The CastPlayer is created only once, and stays null when no cast context can be
        // obtained, so playback then stays local.
        val castContext = CastUtils.safeGetCastContext(context)
        if (castPlayer == null) {
            castPlayer = if (castContext != null) CastPlayer(castContext) else null
            castPlayer?.setSessionAvailabilityListener(createSessionAvailabilityListener())
        }
        // With a live session, local loading UI and volume toggles are hidden and playback moves
        // from ExoPlayer to the cast player.
        if (castPlayer?.isCastSessionAvailable == true) {
            progressBar.visibility = View.GONE
            hideVolume()
            exoPlayer?.let { switchPlayer(it, castPlayer!!) }
        } else {
            playExoPlayerVideo()
        }
    }

    /**
     * For example, a READY source at 42000 ms with playWhenReady true makes the target load
     * mediaItem at 42000 ms and play; an IDLE or ENDED source makes it load from the default
     * position, paused.
     */
    protected open fun switchPlayer(fromPlayer: Player, toPlayer: Player) {
        playerView.player = toPlayer
        var position: Long
        val playbackState: Int = fromPlayer.playbackState
        var playWhenReady = false
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            position = C.TIME_UNSET
        } else {
            position = fromPlayer.currentPosition
            playWhenReady = fromPlayer.playWhenReady
        }
        // The source is stopped before the target loads, so the two players do not play at once.
        fromPlayer.stop()
        if (position != C.TIME_UNSET) {
            toPlayer.setMediaItem(mediaItem, position)
        } else {
            toPlayer.setMediaItem(mediaItem)
        }
        toPlayer.playWhenReady = playWhenReady
    }

    protected open fun createSessionAvailabilityListener(): SessionAvailabilityListener =
        CastSessionAvailabilityListener()

    /**
     * An inner class, so the callbacks can reach this view's players and the volume state.
     */
    protected inner class CastSessionAvailabilityListener : SessionAvailabilityListener {

        override fun onCastSessionAvailable() {
            playOnCast()
        }

        // stop() in switchPlayer leaves ExoPlayer idle, so it is prepared again; sound is restored
        // because the cast path hid the toggles.
        override fun onCastSessionUnavailable() {
            if (exoPlayer != null) {
                switchPlayer(castPlayer!!, exoPlayer!!)
            }
            updateVolume(1f)
            playExoPlayerVideo()
        }
    }

    /**
     * Displays a playback error and lets the user retry by tapping the error message.
     *
     * @param playbackException playback exception
     */
    protected fun onDisplayPlaybackError(playbackException: PlaybackException) {
        Timber.d("Preparing error recovery layout for ExoPlaybackException %s", playbackException.message)
        // Turning off the controller lets taps reach the error message instead of toggling the
        // controls.
        playerView.controllerAutoShow = false
        playerView.controllerHideOnTouch = false
        playerView.useController = false
        playerView.hideController()
        // A retry re-prepares the player with its existing media source, and the progress bar
        // stays visible until the first frame or another error hides it.
        playerView.findViewById<View>(R.id.exo_error_message).setOnClickListener {
            if (exoPlayer != null && exoPlayerMediaSource != null) {
                progressBar.visibility = View.VISIBLE
                exoPlayer?.prepare()
            }
        }
    }

    companion object {
        /**
         * Set as this view's tag by init.
         */
        const val VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView"
    }

    /**
     * Holds the injection target, because the view cannot take constructor injection.
     */
    class Injected {
        lateinit var config: VideoConfig
    }
}
/* ktlint-enable parameter-list-wrapping */
