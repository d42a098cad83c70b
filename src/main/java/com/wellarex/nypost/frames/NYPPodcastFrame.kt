/*
 * Shows a podcast item in one of three layouts and starts its playback through a media browser
 * connection. The factory builds the frame for the "podcast" type key, getViewType turns
 * params.style into a view-type id, and ViewHolderFactory inflates the matching layout and holder.
 * The audio holders connect a MediaBrowserCompat on each bind; only its onConnected callback
 * creates the MediaControllerCompat that play() needs, and cleanup disconnects and drops both. The
 * frame's injected podcastStateManager is read by the holders for minutes-left text and the saved
 * resume position.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.component.NYPAudioSubcomponent
import com.wellarex.nypost.frames.params.PodcastFrameParams
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.ReadMoreTextView
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity
import com.wellarex.nypost.ui.audio.PlayEpisodeInlineEvent
import com.wellarex.nypost.ui.audio.PlayEpisodeSectionEvent
import com.wellarex.nypost.ui.audio.PodcastStateManager
import com.wellarex.nypost.ui.audio.clearQueue
import com.wellarex.nypost.ui.audio.createMediaController
import com.wellarex.nypost.ui.audio.mediaDescription
import com.wellarex.nypost.utils.onDebouncedClick

import javax.inject.Inject

import timber.log.Timber

class NYPPodcastFrame(
    context: Context,
    params: PodcastFrameParams
) : Frame<PodcastFrameParams>(context, params) {

    /**
     * Injected in init, so it is set before any holder binds and reads it.
     */
    @Inject
    lateinit var podcastStateManager: PodcastStateManager

    /**
     * The application context is cast to NYPostApp; any other application class throws
     * ClassCastException here.
     */
    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.episodeTitle, textStyles)
        applyTextStylesToText(params.podcastTitle, textStyles)
        applyTextStylesToText(params.date, textStyles)
        applyTextStylesToText(params.summary, textStyles)
    }

    /**
     * Any style outside the three known values, including null, falls to
     * VIEW_TYPE_NOT_FOUND_ARTICLE, which ViewHolderFactory renders with the empty layout; e.g.
     * "album" maps to VIEW_TYPE_ALBUM, then podcast_frame_album and AlbumViewHolder.
     */
    override fun getViewType(): String {
        return when(params.style) {
            "inline" -> {
                VIEW_TYPE_INLINE
            }
            "audio" -> {
                VIEW_TYPE_AUDIO
            }
            "album" -> {
                VIEW_TYPE_ALBUM
            }
            else -> {
                VIEW_TYPE_NOT_FOUND_ARTICLE
            }
        }
    }

    class Factory : FrameFactory<PodcastFrameParams> {
        override fun typeKey(): String = "podcast"
        override fun paramClass(): Class<PodcastFrameParams> = PodcastFrameParams::class.java
        override fun make(
            context: Context,
            params: PodcastFrameParams
        ): Frame<PodcastFrameParams> =
            NYPPodcastFrame(context, params)
    }

    // Different Holders
    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPPodcastFrame>(itemView) {

        /**
         * These views are nullable because not every layout has them (the empty layout has none),
         * so each bind step checks the view before using it.
         */
        protected val headlineTextView: TextView? = itemView.findViewById(R.id.headline_text_view)
        protected val dateTextView: TextView? = itemView.findViewById(R.id.date_text_view)
        private val albumImageView: ImageView? = itemView.findViewById(R.id.album_picture)

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)

            val params = frame.params

            val title = params.title
            if (title != null && headlineTextView != null) {
                bindTextView(headlineTextView, title)
            }

            val date = params.date
            if (date != null && dateTextView != null) {
                // Time left in podcast
                val mutableDateText = Text(date)
                // Minutes left are looked up by the media id. When the lookup returns null, the
                // date text is shown unchanged.
                frame.podcastStateManager.getMinutesLeftByID(params.media?.id)?.apply {
                    val minutesLefts= toInt()
                    itemView.context.resources.getQuantityString(R.plurals.podcast_frame_remaining_time, minutesLefts, minutesLefts)?.let {
                        // Strips a trailing duration and appends the plural string, e.g. "Ep 3 ·
                        // 45 min" with 5 minutes left becomes "Ep 3 · " plus the quantity string
                        // for 5.
                        mutableDateText.text = mutableDateText.text.replace(TIME_REMAIN_REGEX, "") + it
                    }
                }
                bindTextView(dateTextView, mutableDateText)
            }

            val thumbnail = params.thumbnail
            if (thumbnail != null && albumImageView != null) {
                // On success the holder re-lays itself out; on failure only the URL is logged and
                // the image view keeps its previous content.
                addImageRequest(frame.imageLoader.loadInto(thumbnail, albumImageView, { requestLayout() }, {
                    Timber.e("Error loading: ${thumbnail.url}.")
                }))
            }
        }

        companion object {
            /**
             * Matches an hh:mm:ss time anywhere in the text, or a number, a space and one word at
             * the very end; replace removes every match.
             */
            private val TIME_REMAIN_REGEX = Regex("((\\d{2}:\\d{2}:\\d{2})|(\\d{1,} \\w*)$)")
        }
    }

    /**
     * Used for the audio layout and for the empty fallback layout.
     */
    open class PodcastViewHolder(itemView: View) : ViewHolder(itemView) {

        private val summaryTv: ReadMoreTextView? = itemView.findViewById(R.id.summary_text_view)
        private val playIcon: ImageButton? = itemView.findViewById(R.id.play_icon)
        private val playIconTapArea: View? = itemView.findViewById(R.id.play_icon_tappable)

        /**
         * Created anew on each bind. The controller stays null until the connection callback
         * fires, and both are reset to null by cleanup.
         */
        private var mediaBrowser: MediaBrowserCompat? = null
        private var mediaController: MediaControllerCompat? = null

        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper

        /**
         * The section event is sent whenever media is present, even if play() returned early
         * because the browser was not yet connected.
         */
        private val onPlayClick : (() -> Unit?) = {
            frame?.let { frame ->
                play(frame.params)
                frame.params.media?.let {
                    frame.eventBus.send(PlayEpisodeSectionEvent(it.title.text))
                }
            }
        }

        /**
         * Injection has to come before getMediaBrowser; otherwise the lateinit mediaBrowserHelper
         * throws UninitializedPropertyAccessException.
         */
        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)

            ((itemView.context.applicationContext as NYPostApp).audioSubcomponent() as NYPAudioSubcomponent)
                .inject(this)

            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
                connect()
            }

            val summary = frame.params.summary
            if (summary != null && summaryTv != null) {
                summaryTv.contentClickListener = _contentClickListener
                summaryTv.expandClickListener  = _expandClickListener
                summaryTv.getTextView().text = summary.text
                summaryTv.isExpanded = frame.params.textExpanded
            }

            // Play icon, tap area, headline and date all share one debounced play action; the
            // headline and date views come from the base holder.
            listOf(playIcon, playIconTapArea, headlineTextView, dateTextView)
                .forEach {
                    it?.onDebouncedClick {
                        onPlayClick.invoke()
                    }
                }
        }

        /**
         * Does nothing unless the browser exists and is connected. The no-argument play() reads
         * frame.params rather than this params argument, and the fullscreen player opens only when
         * params.media is non-null.
         */
        protected fun play(params: PodcastFrameParams) {
            mediaBrowser?.let {
                if (it.isConnected) {
                    frame?.let { frame ->
                        play()
                        params.media?.let {
                            itemView.context?.let { context ->
                                context.startActivity(AudioFullscreenPlayerActivity.getIntent(context, it))
                            }
                        }
                    }
                }
            }
        }

        private fun play() {
            // Nothing happens until onConnected has created mediaController. The queue is stopped
            // and cleared first so the new episode is its only item before prepare, then a seek to
            // any saved position, then play.
            frame?.params?.media?.let { mediaItem ->
                mediaController?.let { mediaControllerCompat ->
                    mediaControllerCompat.transportControls?.stop()
                    mediaControllerCompat.clearQueue()
                    mediaControllerCompat.addQueueItem(mediaItem.mediaDescription())
                    mediaControllerCompat.transportControls?.prepare()
                    frame?.podcastStateManager?.also {
                        // The saved position is keyed by params.id. A saved entry with zero
                        // minutes left is dropped, so no seek happens, e.g. minutesLeft 0 with
                        // progress 3600000 plays from the start.
                        val lastPosition = it.get(frame?.params?.id)
                        val finalPosition = if (lastPosition?.minutesLeft == 0) {
                            null
                        } else {
                            lastPosition
                        }
                        finalPosition?.run {
                            mediaControllerCompat.transportControls?.seekTo(this.progress)
                        }
                    }
                    mediaControllerCompat.transportControls?.play()
                }
            }
        }

        /**
         * Both unbind and view destruction release the browser; cleanup can run twice because it
         * null-checks before disconnecting.
         */
        override fun unbind() {
            super.unbind()
            cleanup()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanup()
        }

        fun cleanup() {
            mediaBrowser?.disconnect()
            mediaBrowser = null
            mediaController = null
        }

        /**
         * Empty callback, passed only because createMediaController takes one.
         */
        private val controllerCallback = object : MediaControllerCompat.Callback() {}

        private val connectionCallback = object: MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                // From here on, play() can drive transport controls; a tap that arrives before
                // this point is ignored.
                mediaController = mediaBrowser?.createMediaController(
                    itemView.context,
                    controllerCallback
                )
            }
        }

        /**
         * Tapping the summary body plays and opens the player but sends no analytics event.
         */
        private val _contentClickListener = View.OnClickListener {
            frame?.params?.also {
                play(it)
            }
        }

        /**
         * Stores the expanded state in params, so the next bind restores it through
         * summaryTv.isExpanded.
         */
        private val _expandClickListener = View.OnClickListener {
            val params = frame?.params
            if (params != null && summaryTv != null) {
                params.textExpanded = summaryTv.isExpanded
            }
        }
    }

    /**
     * Tapping opens the item's screen in the podcast theater; without params.id the tap does
     * nothing.
     */
    class AlbumViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)
            itemView.onDebouncedClick {
                frame.params.id?.also {
                    frame.router.goToScreen(
                        itemView.context,
                        mutableListOf(it),
                        frame.colorStyles,
                        it,
                        DefaultTheaterProviderImpl.podcastTheaterID,
                        "article",
                        "",
                        null
                    )
                }
            }
        }
    }

    /**
     * Adds module, podcast and episode titles to the audio layout. Its whole-item tap sends the
     * inline event, while the icon, headline and date taps from the parent still send the section
     * event.
     */
    class InlinePodcastHolder(itemView: View) : PodcastViewHolder(itemView) {

        private val moduleTitleTv: TextView? = itemView.findViewById(R.id.module_title)
        private val podcastTitleTv: TextView? = itemView.findViewById(R.id.podcast_title)
        private val episodeTitleTv: TextView? = itemView.findViewById(R.id.episode_title)

        override fun bind(frame: NYPPodcastFrame) {
            super.bind(frame)
            val params = frame.params

            val title = params.title
            if (title != null && moduleTitleTv != null) {
                bindTextView(moduleTitleTv, title)
            }
            val podcastTitle = params.podcastTitle
            if (podcastTitle != null && podcastTitleTv != null) {
                bindTextView(podcastTitleTv, podcastTitle)
            }
            val episodeTitle = params.episodeTitle
            if (episodeTitle != null && episodeTitleTv != null) {
                bindTextView(episodeTitleTv, episodeTitle)
            }

            // Uses the params captured at this bind, not the frame read at tap time.
            itemView.onDebouncedClick {
                play(params)
                frame.params.media?.let {
                    frame.eventBus.send(PlayEpisodeInlineEvent(it.title.text))
                }
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {

            // Ids outside the four cases fall through to the same empty layout and
            // PodcastViewHolder as VIEW_TYPE_NOT_FOUND_ARTICLE.
            when (viewTypeId) {
                VIEW_TYPE_ALBUM -> {
                    val view = inflater.inflate(R.layout.podcast_frame_album, parent, false)
                    return AlbumViewHolder(view)
                }
                VIEW_TYPE_AUDIO -> {
                    val view = inflater.inflate(R.layout.podcast_frame_audio, parent, false)
                    return PodcastViewHolder(view)
                }
                VIEW_TYPE_INLINE -> {
                    val view = inflater.inflate(R.layout.podcast_frame_audio_inline, parent, false)
                    return InlinePodcastHolder(view)
                }
                VIEW_TYPE_NOT_FOUND_ARTICLE -> {
                    val view = inflater.inflate(R.layout.empty, parent, false)
                    return PodcastViewHolder(view)
                }
            }
            val view = inflater.inflate(R.layout.empty, parent, false)
            return PodcastViewHolder(view)
        }

        override fun getViewTypes(): Array<String> = VIEW_TYPES
    }

    /**
     * Every id returned by getViewType must also appear in VIEW_TYPES, which getViewTypes reports
     * to the registry.
     */
    companion object {
        private const val VIEW_TYPE_AUDIO = "NYPPodcastFrame.VIEW_TYPE_AUDIO"
        private const val VIEW_TYPE_ALBUM = "NYPPodcastFrame.VIEW_TYPE_ALBUM"
        private const val VIEW_TYPE_NOT_FOUND_ARTICLE = "NYPPodcastFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"
        private const val VIEW_TYPE_INLINE = "NYPPodcastFrame.VIEW_TYPE_INLINE"

        private val VIEW_TYPES = arrayOf(
            VIEW_TYPE_AUDIO,
            VIEW_TYPE_INLINE,
            VIEW_TYPE_ALBUM,
            VIEW_TYPE_NOT_FOUND_ARTICLE
        )
    }
}
