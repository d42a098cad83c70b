/*
 * Shows a media item as a list frame, with a regular or compact layout chosen from the playerStyle
 * param. Factory builds the frame for the "audio" type key. ViewHolderFactory maps the frame's
 * view type to a layout and a holder class. On bind, BaseViewHolder loads the thumbnail and text
 * and connects a MediaBrowserCompat. Once connected, it creates a MediaControllerCompat whose
 * metadata and session-ready callbacks call updateControls, which compares the session's media URI
 * with this frame's contentUrl to choose between the play overlay and the live controls. unbind
 * and onDestroyView both run cleanup, which disconnects the browser and drops the controller.
 */
package com.sylavel.newskit.audio.frame

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.AudioHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.frame.DebouncedOnClickListener

open class AudioFrame(context: Context, params: AudioFrameParams) :

    Frame<AudioFrameParams>(context, params) {
    /**
     * "compact" gives the compact view type. "regular", null or any other style falls back to the
     * regular type, so an unknown style still renders with frame_audio.
     */
    override fun getViewType(): String {
        return when (params.playerStyle) {
            STYLE_COMPACT -> VIEW_TYPE_AUDIO_FRAME_COMPACT
            STYLE_REGULAR -> VIEW_TYPE_AUDIO_FRAME
            else -> VIEW_TYPE_AUDIO_FRAME
        }
    }

    /**
     * The title and the description get the same textStyles.
     */
    override fun setFrameTextStyle() {
        with(params.media) {
            applyTextStylesToText(title, textStyles)
            applyTextStylesToText(description, textStyles)
        }
    }

    /**
     * Builds AudioFrame for the "audio" type key and declares AudioFrameParams as its params
     * class.
     */
    open class Factory : FrameFactory<AudioFrameParams> {

        override fun typeKey(): String {
            return "audio"
        }

        override fun make(context: Context, params: AudioFrameParams): AudioFrame {
            return AudioFrame(context, params)
        }

        override fun paramClass(): Class<AudioFrameParams> {
            return AudioFrameParams::class.java
        }

    }

    /**
     * A ViewHolder for binding [AudioFrame] to its View.
     */
    open class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The type is non-null, so both layouts must contain R.id.controls. If the view is
         * missing, building the holder fails on the platform-type null check.
         */
        protected open val controls: AudioControlView =
            itemView.findViewById(R.id.controls)

        /**
         * super runs first and toggles the play overlay. Without a controller nothing else
         * changes. When this frame's media is playing, the controls are shown and attached to the
         * controller; otherwise they are hidden and detached.
         */
        override fun updateControls(currentMediaInSession: Boolean) {
            super.updateControls(currentMediaInSession)
            val mediaController = mediaController ?: return

            controls.let {
                if (currentMediaInSession) {
                    it.visibility = View.VISIBLE
                    it.mediaController = mediaController
                } else {
                    it.visibility = View.GONE
                    it.mediaController = null
                }
            }
        }

        /**
         * Recomputes the controls each time the view becomes partially visible. Becoming hidden
         * changes nothing.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                updateControls(isCurrentMediaInSession())
            }
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Base cleanup nulls the controller, so the controls are detached too and do not keep
         * using it.
         */
        override fun cleanup() {
            super.cleanup()
            controls.mediaController = null
        }

        /**
         * super has already bound the text and thumbnail and started connecting the browser. Ads
         * are set up only when media is non-null and its adRequestUrls list has at least one
         * entry.
         */
        override fun bind(frame: AudioFrame) {
            super.bind(frame)

            applyFrameStyling(frame.params)
            audioHelper.setAudioControl(controls)
            if (!media?.adRequestUrls.isNullOrEmpty()) {
                audioHelper.setupAds()
            }
        }

        /**
         * The text style is applied only when both the style ID and the frame's text styles exist.
         * Otherwise it is reset, so a reused holder does not keep the previous frame's style.
         */
        private fun applyFrameStyling(params: AudioFrameParams) {
            val controlsTextStyleID = params.controlsTextStyleID
            val styles = frame?.textStyles

            if(controlsTextStyleID != null && styles != null) {
                controls.setTextStyle(controlsTextStyleID, styles, colorStyles)
            } else {
                controls.resetTextStyle()
            }

            // Background and icon colors each take a direct value, a style ID and a default
            // string. The seek bar colors are resolved from style IDs only.
            controls.let {
                colorStyleHelper.obtainColor(params.controlsBackground,
                    params.controlsBackgroundID, colorStyles, "#66000000")
                    .let(it::setBackgroundColor)
                colorStyleHelper.obtainColor(params.controlsIconColor,
                    params.controlsIconColorID, colorStyles, "#FFFFFF")
                    .let(it::setIconColor)

                it.setSeekBarStyle(
                    colorStyleHelper.obtainColor(params.trackProgressColorID, colorStyles),
                    colorStyleHelper.obtainColor(params.trackSecondaryProgressColorID, colorStyles),
                    colorStyleHelper.obtainColor(params.trackBackgroundColorID, colorStyles),
                    params.progressBarHeight,
                    colorStyleHelper.obtainColor(params.progressIndicatorColorID, colorStyles))
            }
        }
    }

    /**
     * Replaces updateControls without calling super. The imgPlay overlay is never toggled and the
     * controls' visibility is never changed here. Only the play/pause button is rewired:
     * onPlayPause when this media is in the session, otherwise playClickListener, which starts
     * this frame's media, followed by reset and detaching the controller.
     */
    open class CompactViewHolder(itemView: View) : ViewHolder(itemView) {

        override fun updateControls(currentMediaInSession: Boolean) {
            val mediaController = mediaController ?: return

            controls.apply {
                if (currentMediaInSession) {
                    this.mediaController = mediaController
                    btnPlayPause?.setOnClickListener(onPlayPause)
                } else {
                    btnPlayPause?.setOnClickListener(playClickListener)
                    reset()
                    this.mediaController = null
                }
            }
        }
    }

    /**
     * Holds one browser/controller pair per bound frame. Both stay null until bind, and the
     * controller stays null until the connection succeeds.
     */
    abstract class BaseViewHolder(
        itemView: View
    ) : FrameViewHolderRegistry.FrameViewHolder<AudioFrame>(itemView) {
        /**
         * The lateinit fields are filled in init, so the helper getters below throw if read before
         * construction finishes.
         */
        private val injected = Injected()

        protected val mediaBrowserHelper: MediaBrowserHelper
            get() = injected.mediaBrowserHelper

        protected val transform: MediaModelTransform
            get() = injected.mediaModelTransform

        /**
         * Every view is nullable because a layout may omit it, and each use goes through a safe
         * call.
         */
        protected val imgPlay: ImageView? = itemView.findViewById(R.id.play)
        protected val thumbnail: NCImageView? = itemView.findViewById(R.id.thumbnail)
        protected val titleTextView: TextView? = itemView.findViewById(R.id.text_view_title)
        protected val descriptionTextView: TextView? = itemView.findViewById(R.id.text_view_description)
        protected val playButton: ImageButton? = itemView.findViewById(R.id.play_pause)
        protected val forwardButton: ImageButton? = itemView.findViewById(R.id.fast_forward)
        protected val rewindButton: ImageButton? = itemView.findViewById(R.id.rewind)
        protected val audioProgress: SeekBar? = itemView.findViewById(R.id.progress)

        /**
         * Runs after the property initializers above. The application context must be a
         * NewsKitApplication, or the cast throws ClassCastException.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication)
                .audioSubcomponent()
                .inject(injected)
        }

        protected val audioHelper: AudioHelper
            get() = injected.audioHelper

        /**
         * Null whenever no frame is bound.
         */
        protected val media: Media?
            get() = frame?.params?.media
        
        /**
         * Set in bind and nulled by cleanup. mediaController is assigned only from
         * ConnectionCallback.
         */
        protected var mediaBrowser: MediaBrowserCompat? = null
        protected var mediaController: MediaControllerCompat? = null

        /**
         * "playButton" maps to imgPlay (R.id.play), while "pauseButton" maps to playButton
         * (R.id.play_pause).
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf(
                "title" to assignAccessibility(titleTextView),
                "description" to assignAccessibility(descriptionTextView),
                "playButton" to assignAccessibility(imgPlay),
                "pauseButton" to assignAccessibility(playButton),
                "forwardButton" to assignAccessibility(forwardButton),
                "rewindButton" to assignAccessibility(rewindButton),
                "progressBar" to assignAccessibility(audioProgress),
                "thumbnail" to assignAccessibility(thumbnail)
            )

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            val params = frame.params

            // A frame thumbnail is loaded and shown, and its request is registered through
            // addImageRequest. Without one, the view is hidden so a reused holder shows no stale
            // image.
            thumbnail?.let { imageView ->
                params.thumbnail?.apply {
                    addImageRequest(frame.imageLoader.loadInto(this, imageView))
                    imageView.visibility = View.VISIBLE
                } ?: run {
                    imageView.visibility = View.GONE
                }
            }
            params.media.thumbnail?.let { image ->
                with(audioHelper) {
                    thumbnailToBitmap(image.url)
                }
            }

            // connect() is asynchronous. The controller, and with it any controls update, arrives
            // only in ConnectionCallback.onConnected.
            val mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
                connect()
            }

            mediaBrowser.also {
                this.mediaBrowser = it
            }
            itemView.isFocusable = false

            with(params.media) {
                titleTextView?.let {
                    bindTextView(it, title)
                }

                // The description is optional. When it is null, descriptionTextView is not
                // touched.
                description?.let { desc ->
                    descriptionTextView?.let {
                        bindTextView(it, desc)
                    }
                }
            }
        }

        /**
         * Releases the browser and controller, then clears the overlay's click listener.
         */
        override fun unbind() {
            super.unbind()
            cleanup()
            imgPlay?.setOnClickListener(null)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanup()
        }

        /**
         * Both fields are nulled, so a second call, as from unbind then onDestroyView, does
         * nothing.
         */
        open fun cleanup() {
            mediaBrowser?.apply {
                disconnect()
                this@BaseViewHolder.mediaBrowser = null
            }
            mediaController?.unregisterCallback(controllerCallback)
            mediaController = null
        }

        /**
         * Created once per holder and handed to getMediaBrowser on every bind.
         */
        protected open val connectionCallback = ConnectionCallback()

        /**
         * Returns null when there is no browser or it has not connected yet. Registering
         * controllerCallback is what routes later metadata changes into updateControls.
         */
        open fun createMediaController(): MediaControllerCompat? {
            val mediaBrowser = this.mediaBrowser ?: return null
            if (!mediaBrowser.isConnected) return null

            return MediaControllerCompat(itemView.context, mediaBrowser.sessionToken).apply {
                registerCallback(controllerCallback)
            }
        }

        protected open val controllerCallback = MediaControllerCallback()

        /**
         * When this media is not in the session, the play overlay is shown with playClickListener.
         * When it is, the overlay is hidden and its listener removed.
         */
        protected open fun updateControls(currentMediaInSession: Boolean) {
            imgPlay?.apply {
                setOnClickListener(if (!currentMediaInSession) playClickListener else null)
                visibility = if (!currentMediaInSession) View.VISIBLE else View.GONE
            }
        }

        protected open fun onSessionReady() {
            updateControls(isCurrentMediaInSession())
        }

        /**
         * Returns false when there is no controller, no metadata or no media URI key. Otherwise it
         * does an exact string match. Example: a session URI "a.mp3" with contentUrl "a.mp3" gives
         * true; a null contentUrl gives false.
         */
        protected open fun isCurrentMediaInSession(): Boolean {
            val sessionMediaUri = mediaController?.metadata?.getString(
                MediaMetadataCompat.METADATA_KEY_MEDIA_URI
            ) ?: return false

            return sessionMediaUri == media?.contentUrl
        }

        /**
         * Clicks go through DebouncedOnClickListener, which invokes onDebouncedClick.
         */
        protected open val playClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                play()
            }
        }

        /**
         * Does nothing when the browser is missing or disconnected, media is null or no controller
         * exists. Otherwise it stops current playback, queues this media's description and then
         * plays.
         */
        open fun play() {
            val mediaBrowser = this.mediaBrowser ?: return

            if (mediaBrowser.isConnected) {
                val media = this.media ?: return

                mediaController?.apply {
                    transportControls.stop()
                    addQueueItem(transform.toMediaDescription(media))
                    transportControls.play()
                }
            }
        }

        /**
         * Builds the controller once connected. createMediaController still returns null if the
         * browser reports not connected.
         */
        protected open inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                mediaController = createMediaController()
            }
        }

        /**
         * Both callbacks end in updateControls, with the in-session check recomputed from the
         * latest metadata.
         */
        protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat) {
                super.onMetadataChanged(metadata)
                updateControls(isCurrentMediaInSession())
            }

            override fun onSessionReady() {
                super.onSessionReady()
                this@BaseViewHolder.onSessionReady()
            }
        }
    }

    /**
     * Filled by audioSubcomponent().inject from BaseViewHolder's init block.
     */
    class Injected {
        lateinit var mediaBrowserHelper: MediaBrowserHelper
        lateinit var mediaModelTransform: MediaModelTransform
        lateinit var audioHelper: AudioHelper
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        /**
         * A null, regular or unknown view type uses frame_audio. Only the compact type uses
         * frame_audio_compact.
         */
        protected fun getLayoutId(viewTypeId: String?): Int {
            return when (viewTypeId) {
                null -> R.layout.frame_audio
                VIEW_TYPE_AUDIO_FRAME -> R.layout.frame_audio
                VIEW_TYPE_AUDIO_FRAME_COMPACT -> R.layout.frame_audio_compact
                else -> R.layout.frame_audio
            }
        }

        /**
         * Must agree with getLayoutId: the compact type gets CompactViewHolder and every other
         * type gets ViewHolder.
         */
        protected fun getViewHolder(viewTypeId: String?, view: View): ViewHolder {
            return when (viewTypeId) {
                VIEW_TYPE_AUDIO_FRAME_COMPACT -> CompactViewHolder(view)
                VIEW_TYPE_AUDIO_FRAME -> ViewHolder(view)
                else -> ViewHolder(view)
            }
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // attachToRoot is false, so parent only supplies layout params and the list attaches
            // the view itself.
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return getViewHolder(viewTypeId, view)
        }

        /**
         * The two strings getViewType can return.
         */
        override fun getViewTypes(): Array<String> = arrayOf(
            VIEW_TYPE_AUDIO_FRAME, VIEW_TYPE_AUDIO_FRAME_COMPACT
        )
    }

    /**
     * The STYLE values are matched against params.playerStyle. The VIEW_TYPE strings are shared by
     * getViewType and ViewHolderFactory, so they must stay in step.
     */
    companion object {
        protected const val STYLE_COMPACT = "compact"
        protected const val STYLE_REGULAR = "regular"
        protected const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
        protected const val VIEW_TYPE_AUDIO_FRAME_COMPACT = "AudioFrame.VIEW_TYPE_AUDIO_FRAME_COMPACT"
    }
}
