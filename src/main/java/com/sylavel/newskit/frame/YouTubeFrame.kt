/*
 * Shows a YouTube video in a frame, either as a thumbnail that opens a fullscreen player when
 * tapped or as an embedded player. Factory builds the frame from params under the key "youtube",
 * getViewType picks the view type, and ViewHolderFactory inflates the matching holder for it. Both
 * holders share the base ViewHolder, which injects Network, resets the error text on each bind and
 * loads thumbnails or launches the fullscreen intent. The inline holder keeps the player once it
 * is ready, loads a video only when the id changes, and plays or pauses as the frame appears and
 * disappears.
 */
package com.sylavel.newskit.frame

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.events.FrameEvent
import com.news.screens.events.FrameTap
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.YouTubeFrameParams
import com.sylavel.newskit.util.Network
import com.sylavel.newskit.util.extensions.getYouTubePlayerWhenReady
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import javax.inject.Inject

open class YouTubeFrame(context: Context, params: YouTubeFrameParams) : Frame<YouTubeFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE"
        const val VIEW_TYPE_YOUTUBE_INLINE = "YouTubeFrame.VIEW_TYPE_YOUTUBE_INLINE"

        /** The system property that points the thumbnail host elsewhere, e.g. at a server on this machine. */
        const val THUMBNAIL_HOST_PROPERTY = "youtube.thumbnail.host"

        /** [url], a thumbnail's address, on the host that [THUMBNAIL_HOST_PROPERTY] names when it is set; its path stays. */
        private fun thumbnailHostUrl(url: String): String =
            System.getProperty(THUMBNAIL_HOST_PROPERTY)?.let { it.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "") } ?: url
    }

    class Injected {
        @Inject
        lateinit var network: Network
    }

    override fun setFrameTextStyle() { }

    /**
     * Live wins over inline: with live=true and isInline=true the result is VIEW_TYPE_YOUTUBE, so
     * live videos always get the thumbnail holder.
     */
    override fun getViewType(): String {
        return when {
            params.live -> VIEW_TYPE_YOUTUBE
            params.isInline -> VIEW_TYPE_YOUTUBE_INLINE
            else -> VIEW_TYPE_YOUTUBE
        }
    }

    open class Factory : FrameFactory<YouTubeFrameParams> {
        override fun paramClass(): Class<YouTubeFrameParams> = YouTubeFrameParams::class.java
        override fun typeKey(): String = "youtube"
        override fun make(context: Context, params: YouTubeFrameParams): YouTubeFrame {
            return YouTubeFrame(context, params)
        }
    }

    /**
     * Base YouTubeFrame view holder
     */
    abstract class ViewHolder(itemView: View): FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame>(itemView) {

        /**
         * Filled by the dependency graph in init; network is lateinit, so reading it before
         * injection throws UninitializedPropertyAccessException.
         */
        private val injected = Injected()
        protected open val errorMessage: TextView? = itemView.findViewById(R.id.error_text)
        /**
         * Built once per holder with fade-in and fade-out animations, then passed to startActivity
         * when fullscreen starts.
         */
        protected open val transitionBundle: Bundle? = ActivityOptionsCompat.makeCustomAnimation(itemView.context, R.anim.fade_in, R.anim.fade_out).toBundle()
        protected val network: Network
            get() = injected.network

        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)
        }

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            // Holders are reused across frames, so an error shown for an earlier frame is hidden
            // again here.
            errorMessage?.visibility = View.GONE
        }

        protected open fun showError() {
            errorMessage?.visibility = View.VISIBLE
        }

        protected open fun loadThumbnail(imageView: NCImageView) {
            val frame = frame ?: return
            val params = frame.params
            val image = Image().apply {
                // The thumbnail address comes from a string resource formatted with the video id,
                // then has its host rewritten only when the override property is set.
                url = thumbnailHostUrl(itemView.context.getString(com.sylavel.newskit.R.string.youtube_thumbnail_url, params.videoId))
            }
            // The success callback does nothing; a failed load hides the thumbnail through
            // showError.
            addImageRequest(frame.imageLoader.loadInto(image, imageView, {
            }, {
                showError()
            }))
        }

        protected open fun startFullscreen() {
            val frame = frame ?: return
            val params = frame.params
            val videoId = params.videoId

            // FrameTap is sent only when params.type is non-null, while both log events below are
            // always sent.
            params.type?.let { type -> frame.eventBus.send(FrameTap(type, videoId)) }

            frame.logEvent(FrameEvent("Click on video", "Click on video", videoId))
            frame.logEvent(FrameEvent("Video View", "Video View", videoId))

            // The context must be an Activity; when no intent is returned, nothing is started.
            val intent = frame.intentHelper.createYouTubeCustomIntent(itemView.context as Activity, videoId)
            intent?.let { youTubeIntent ->
                itemView.context.startActivity(youTubeIntent, transitionBundle)
            }
        }
    }

    open class ThumbnailYouTubeViewHolder(itemView: View) : ViewHolder(itemView) {

        protected open val youtubePlayIcon: ImageView? = itemView.findViewById(R.id.youtube_icon_view)
        protected open val thumbnailView: NCImageView? = itemView.findViewById(R.id.thumbnail_image_view)

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            youtubePlayIcon?.visibility = View.VISIBLE
            thumbnailView?.apply {
                visibility = View.VISIBLE
                loadThumbnail(this)
            }
            // Set on every bind because showError removes it, so a holder that failed once can
            // take taps again.
            youtubePlayIcon?.setOnClickListener(playClickListener)

        }

        override fun unbind() {
            super.unbind()
            // Clears the drawable so a recycled holder does not show the previous video's
            // thumbnail.
            thumbnailView?.setImageDrawable(null)
        }

        override fun showError() {
            super.showError()
            // INVISIBLE rather than GONE, so the thumbnail keeps its space in the layout.
            thumbnailView?.visibility = View.INVISIBLE
            youtubePlayIcon?.setOnClickListener(null)
            youtubePlayIcon?.visibility = View.GONE
        }

        protected open val playClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                startFullscreen()
            }
        }
    }

    open class InlineYouTubeViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * First read in init, so createListener runs during construction, before any subclass
         * fields are set; an override must not rely on them.
         */
        protected val listener: NKYouTubeListener by lazyNotThreadSafe { createListener() }
        protected open val youtubePlayerView: YouTubePlayerView = itemView.findViewById<YouTubePlayerView>(R.id.youtube_player).apply {
            enableAutomaticInitialization = true
        }

        /**
         * Kept after the first ready callback so later binds reuse it instead of waiting again.
         */
        protected var youTubePlayer: YouTubePlayer? = null

        init {
            youtubePlayerView.addYouTubePlayerListener(listener)
        }

        protected val isAutoPlay: Boolean
            get() {
                // False when no frame is bound or the frame is not a YouTubeFrame.
                return ((frame as? YouTubeFrame)?.params?.isAutoplay == true)
            }

        /**
         * Every read of the map sets the panel as not important for accessibility again, before
         * the base map is returned.
         */
        override val viewToAccessibilityMap: Map<String, (item: AccessibilityItem) -> Unit> get() {
            // keep the player's control panel out of accessibility
            youtubePlayerView.findViewById<View>(R.id.panel)?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            return super.viewToAccessibilityMap
        }

        override fun needsLifeCycle(): Boolean = true
        override fun needsVisibleObserver(): Boolean = true

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            // When offline, the player is hidden and never asked for, so no video is cued.
            if (!network.isOnline) {
                showError()
                return
            }

            youtubePlayerView.visibility = View.VISIBLE
            if (youTubePlayer != null) {
                onPlayerReady()
            } else {
                // The first bind waits for the player, caches it, and then runs the same path as a
                // rebind.
                youtubePlayerView.getYouTubePlayerWhenReady( {
                    this.youTubePlayer = it
                    onPlayerReady()
                })
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Releases the player view once the view is destroyed.
            youtubePlayerView.release()
        }

        override fun showError() {
            super.showError()
            youtubePlayerView.visibility = View.GONE
        }

        override fun onAppear() {
            super.onAppear()
            // Plays only when autoplay is set, while onDisappear pauses in every case.
            if (isAutoPlay) youTubePlayer?.play()
        }

        override fun onDisappear() {
            super.onDisappear()

            youTubePlayer?.pause()
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (visible && isAutoPlay) youTubePlayer?.play()
        }

        /**
         * only called after the player is ready and state listener is
         * added to and frame is avaiable
         */
        protected open fun onPlayerReady() {
            val player = youTubePlayer ?: return
            val params = (frame as? YouTubeFrame)?.params ?: return

            val videoId = params.videoId

            // make sure we don't reload if the id didn't change
            if (listener.state.videoId != videoId) {
                if (params.isAutoplay) {
                    // loadVideo starts playback from 0 seconds, while cueVideo only prepares the
                    // video without playing it.
                    player.loadVideo(videoId, 0f)
                } else {
                    player.cueVideo(videoId, 0f)
                }
            }
        }

        /**
         * Called at most once, through the lazy listener; subclasses override it to supply their
         * own listener.
         */
        protected open fun createListener(): NKYouTubeListener {
            return NKYouTubeListener()
        }

    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_YOUTUBE, VIEW_TYPE_YOUTUBE_INLINE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            // Any id other than the inline one gets the thumbnail holder.
            if (viewTypeId == VIEW_TYPE_YOUTUBE_INLINE) {
                return InlineYouTubeViewHolder(inflater.inflate(R.layout.frame_youtube_inline, parent, false))
            }
            return ThumbnailYouTubeViewHolder(inflater.inflate(R.layout.frame_youtube, parent, false))
        }
    }
}
