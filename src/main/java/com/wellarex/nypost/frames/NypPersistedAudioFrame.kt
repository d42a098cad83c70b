/*
 * Supplies a news-screen frame that shows a minimized sticky podcast player. The frame factory
 * builds the frame from its params, the frame picks a view type from its style ID, and the
 * view-holder factory inflates either the player layout or an empty one. On bind the view holder
 * connects to a media browser. Once connected, it builds a media controller whose callbacks show
 * or hide the controls and load the thumbnail. Clicks send player events over the frame's event
 * bus and store the last position in PodcastStateManager, while clear and onDestroyView close the
 * connection.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.component.NYPAudioSubcomponent
import com.wellarex.nypost.frames.params.PersistedAudioFrameParams
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity
import com.wellarex.nypost.ui.audio.BackFullScreenPersistent
import com.wellarex.nypost.ui.audio.CloseMinimizedPersistent
import com.wellarex.nypost.ui.audio.FFddFullScreenPersistent
import com.wellarex.nypost.ui.audio.NYPAudioControlView
import com.wellarex.nypost.ui.audio.OpenFullscreenPersistent
import com.wellarex.nypost.ui.audio.PauseFullScreenPersistent
import com.wellarex.nypost.ui.audio.PlayFullScreenPersistent
import com.wellarex.nypost.ui.audio.PodcastStateManager
import com.wellarex.nypost.ui.audio.createMediaController
import com.wellarex.nypost.ui.audio.duration
import com.wellarex.nypost.ui.audio.mediaId
import com.wellarex.nypost.ui.audio.mediaThumbnail
import com.wellarex.nypost.ui.audio.isPlaying
import com.wellarex.nypost.ui.audio.toSKMedia
import com.wellarex.nypost.utils.onDebouncedClick
import com.wellarex.nypost.utils.visibleOrGone
import javax.inject.Inject

class NypPersistedAudioFrame(context: Context, params: PersistedAudioFrameParams) :
    Frame<PersistedAudioFrameParams>(context, params) {

    companion object {
        /**
         * Lists both view types that the view-holder factory registers. The values are const, so
         * they are inlined and the array does not see nulls even though they are declared below
         * it.
         */
        private val VIEW_TYPES: Array<String> =
            arrayOf(
                VIEW_TYPE,
                VIEW_TYPE_NOT_FOUND
            )
        private const val VIEW_TYPE = "NYPPodcastFrame.VIEW_TYPE"
        private const val VIEW_TYPE_NOT_FOUND = "NYPPodcastFrame.VIEW_TYPE_NOT_FOUND"
    }

    /**
     * The application context must be NYPostApp, or this cast throws. Injection runs at
     * construction, so podcastStateManager is set before any click handler reads it.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    @Inject
    lateinit var podcastStateManager: PodcastStateManager

    class Factory : FrameFactory<PersistedAudioFrameParams> {
        /**
         * Frames whose type key is nypAudio are built by this factory from
         * PersistedAudioFrameParams.
         */
        override fun typeKey(): String = "nypAudio"
        override fun paramClass(): Class<*> = PersistedAudioFrameParams::class.java
        override fun make(context: Context, params: PersistedAudioFrameParams) =
            NypPersistedAudioFrame(context, params)
    }

    override fun getViewType(): String {
        // Only the style ID nyp-sticky-audio-player gets the player layout. Any other value falls
        // to the not-found type, which makeViewHolder inflates as an empty layout.
        return when (params.styleID) {
            "nyp-sticky-audio-player" -> VIEW_TYPE
            else -> VIEW_TYPE_NOT_FOUND
        }
    }

    override fun setFrameTextStyle() { }


    open class ViewHolderFactory : FrameViewHolderFactory<NypPersistedAudioFrameVH> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): NypPersistedAudioFrameVH =
            when (viewTypeId) {
                VIEW_TYPE -> NypPersistedAudioFrameVH(inflater.inflate(
                    R.layout.nyp_persistent_player_minimized,
                    parent,
                    false
                ))
                else -> NypPersistedAudioFrameVH(inflater.inflate(R.layout.empty, parent, false))
            }
        override fun getViewTypes() = VIEW_TYPES
    }

    class NypPersistedAudioFrameVH(view: View) :
        FrameViewHolderRegistry.FrameViewHolder<NypPersistedAudioFrame>(view) {

        private val TAG = NypPersistedAudioFrameVH::class.java.simpleName
        /**
         * Both stay null until bind connects and onConnected runs. unBindFromServiceConnection
         * nulls them again, so every use goes through a null-checked call.
         */
        private var mediaBrowser: MediaBrowserCompat? = null
        private var mediaController: MediaControllerCompat? = null
        private val context: Context
            get() = itemView.context

        private val audioControls: NYPAudioControlView by lazy {
            itemView.findViewById<NYPAudioControlView>(
                R.id.podcast_constraint_fullscreen
            )
        }
        private val keyUpDownArrow by lazy { itemView.findViewById<ImageView>(R.id.key_up_down_arrow) }
        private val podcastTitleTv: TextView by lazy {
            itemView.findViewById<TextView>(
                R.id.podcast_title
            )
        }
        private val podcastImageView: ImageView by lazy {
            itemView.findViewById<ImageView>(
                R.id.podcast_image
            )
        }

        /**
         * Filled again on every bind from the audio subcomponent. Reading mediaBrowserHelper
         * before the first bind throws, because the field is lateinit.
         */
        private val injected = Injected()
        private val mediaBrowserHelper: MediaBrowserHelper get() = injected.mediaBrowserHelper

        override fun bind(frame: NypPersistedAudioFrame) {
            super.bind(frame)
            // The audio subcomponent must be an NYPAudioSubcomponent, or the cast throws.
            // Injection comes first because getMediaBrowser reads the helper it fills.
            val nyptApp = (itemView.context.applicationContext as NYPostApp)
            (nyptApp.audioSubcomponent() as NYPAudioSubcomponent).inject(injected)
            initButtonClicks()
            // Connect to the media browser service
            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback)
            // Connecting is asynchronous, so the controller exists only after onConnected. Clicks
            // before then find mediaController null.
            mediaBrowser?.connect()
        }

        /**
         * Disconnect is called whether or not the browser has finished connecting. Both references
         * are then cleared, so later clicks see no controller. A second call from clear or
         * onDestroyView finds null and does nothing.
         */
        private fun unBindFromServiceConnection() {
            mediaController?.unregisterCallback(controllerCallback)
            mediaBrowser?.disconnect()
            mediaBrowser = null
            mediaController = null
        }

        override fun clear() {
            super.clear()
            unBindFromServiceConnection()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            unBindFromServiceConnection()
        }

        private fun initButtonClicks() {
            // The close event carries the current position narrowed to Int, or -1 when there is no
            // controller or playback state. The position is saved before stop, so the stored value
            // is the one from before stopping. With no metadata or state nothing is saved, but
            // stop is still attempted.
            keyUpDownArrow?.onDebouncedClick {
                frame?.let { currentFrame ->
                    currentFrame.eventBus.send(CloseMinimizedPersistent(mediaController?.playbackState?.position?.toInt() ?: -1))

                    val (mediaMetadataCompat, lastPositionValue) =
                        mediaController?.metadata to mediaController?.playbackState?.position
                    if (mediaMetadataCompat != null && lastPositionValue != null) {
                        frame?.podcastStateManager?.add(
                            mediaMetadataCompat.mediaId,
                            lastPositionValue,
                            mediaMetadataCompat.duration
                        )
                    }

                    mediaController?.transportControls?.stop()
                }
            }

            // Opens the full-screen player only when metadata exists and toSKMedia returns a
            // value; otherwise the click does nothing. The event is sent before the activity
            // starts.
            podcastTitleTv?.onDebouncedClick {
                mediaController?.metadata
                    ?.toSKMedia()
                    ?.let { media ->
                        frame?.eventBus?.send(OpenFullscreenPersistent())
                        context.startActivity(
                            AudioFullscreenPlayerActivity.getIntent(
                                context,
                                media
                            )
                        )
                    }
            }
        }

        /**
         * Registered through createMediaController in onConnected and unregistered when the
         * connection closes. Metadata changes and session readiness refresh the whole view, while
         * playback-state changes only toggle the controls.
         */
        private val controllerCallback = object : MediaControllerCompat.Callback() {

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                super.onMetadataChanged(metadata)
                updateView()
            }

            override fun onSessionReady() {
                super.onSessionReady()
                updateView()
            }
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                super.onPlaybackStateChanged(state)

                updateViewByPlaybackState(state)
            }
        }

        private fun onAudioReady() {
            audioControls?.visibleOrGone(true)
        }
        private fun onAudioStop() {
            audioControls?.visibleOrGone(false)
        }
        /**
         * Buffering also shows the controls, so they stay visible while a track loads.
         */
        private fun onAudioBuffering() = onAudioReady()

        private fun updateView() {

            updateViewByPlaybackState(mediaController?.playbackState)

            // Each refresh hands the control view the current controller, turns its progress bar
            // off and attaches new AudioViewCallbacks that route its buttons to the event bus.
            audioControls?.apply {
                mediaController =
                    this@NypPersistedAudioFrameVH.mediaController
                progressBarEnabled(false)
                playerViewActionsCallback = AudioViewCallbacks()
            }

            // A view context that is not an Activity also makes the cast yield null, so loading is
            // skipped then as well.
            mediaController?.metadata?.mediaThumbnail?.let { thumbnailUrl ->
                // Skip image loading when the hosting activity is gone
                podcastImageView
                    .takeIf { (it.context as? Activity)?.isDestroyed == false }
                    ?.let { imageView ->
                        val imgRequest = frame?.imageLoader?.loadInto(Image().apply { url = thumbnailUrl }, imageView)
                        addImageRequest(imgRequest)
                    }
            }
        }

        /**
         * Buffering, connecting, playing and paused show the controls, while stopped and none hide
         * them. A null state or any other state, such as an error, matches no branch and leaves
         * visibility as it was.
         */
        private fun updateViewByPlaybackState(state: PlaybackStateCompat?) {
            when {
                state?.state == PlaybackStateCompat.STATE_BUFFERING -> onAudioBuffering()
                state?.state == PlaybackStateCompat.STATE_CONNECTING -> onAudioBuffering()
                state?.state == PlaybackStateCompat.STATE_PLAYING -> onAudioReady()
                state?.state == PlaybackStateCompat.STATE_PAUSED -> onAudioReady()
                state?.state == PlaybackStateCompat.STATE_STOPPED -> onAudioStop()
                state?.state == PlaybackStateCompat.STATE_NONE -> onAudioStop()
            }
        }

        private inner class AudioViewCallbacks : NYPAudioControlView.PlayerViewActions {

            override fun onPlayClick() {
                frame?.eventBus?.send(PlayFullScreenPersistent())
            }

            /**
             * Saves the position passed in by the control view, not the controller's, under the
             * current media ID and duration. With no metadata, only the pause event is sent.
             */
            override fun onPauseClick(position: Long) {
                frame?.eventBus?.send(PauseFullScreenPersistent())
                mediaController?.metadata
                    ?.let {
                        frame?.podcastStateManager?.add(
                            it.mediaId,
                            position,
                            it.duration
                        )
                    }
            }

            override fun onBackClick() {
                frame?.eventBus?.send(BackFullScreenPersistent())
            }

            override fun onFwdClick() {
                frame?.eventBus?.send(FFddFullScreenPersistent())
            }
        }

        /**
         * After connecting, the controls are shown when isPlaying is true and hidden otherwise.
         * With no playback state they are left alone until a controller callback arrives.
         */
        private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                mediaController = mediaBrowser?.let {
                    it.createMediaController(
                        itemView.context,
                        controllerCallback
                    )
                }

                mediaController?.playbackState?.let {
                    audioControls.visibleOrGone(it.isPlaying)
                }
            }
        }

        /**
         * The injector does not build the view holder, so its dependency lives in this separate
         * object, which bind injects.
         */
        class Injected {
            @Inject
            lateinit var mediaBrowserHelper: MediaBrowserHelper
        }
    }
}
