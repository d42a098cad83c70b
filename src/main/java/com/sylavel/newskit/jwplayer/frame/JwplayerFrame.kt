/*
 * Shows a jwplayer video frame in one of two forms, chosen by params.isInline. The first is a
 * thumbnail with a play button that opens a fullscreen activity. The second is an embedded
 * JWPlayerView that plays in place. Factory builds the frame, and ViewHolderFactory maps its view
 * type to a layout and holder. Each holder gets its helper factory, intent helper and model
 * transform from the application's jwplayer subcomponent when it is constructed. The inline holder
 * saves a player config for each video list in the frame's runtime state manager on unbind and
 * restores it on the next bind, plays or pauses as visibility changes, and applies the config
 * returned from fullscreen.
 */
package com.sylavel.newskit.jwplayer.frame

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.view.JWPlayerView
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.jwplayer.R
import com.sylavel.newskit.jwplayer.jwplayerSubcomponent
import com.sylavel.newskit.jwplayer.api.JwplayerHelper
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams
import com.sylavel.newskit.util.extensions.setDebouncedClickListener

import javax.inject.Inject

open class JwplayerFrame(context: Context, params: JwplayerFrameParams) :
    Frame<JwplayerFrameParams>(context, params) {

    companion object {
        /**
         * These view types are returned by getViewType and matched in makeViewHolder, so the three
         * places must stay in sync.
         */
        const val TYPE_JWPLAYER = "JwplayerFrame.jwplayer"

        const val TYPE_JWPLAYER_INLINE = "JwplayerFrame.jwplayerInline"
    }

    override fun getViewType(): String {
        // Inline frames get their own view type so that the inline layout and holder are used.
        // Every other frame uses the thumbnail layout.
        return if (params.isInline) TYPE_JWPLAYER_INLINE else TYPE_JWPLAYER
    }

    override fun setFrameTextStyle() {
    }

    open class Factory : FrameFactory<JwplayerFrameParams> {
        override fun make(context: Context, params: JwplayerFrameParams): JwplayerFrame {
            return JwplayerFrame(context, params)
        }

        override fun typeKey(): String {
            return "jwplayer"
        }

        override fun paramClass(): Class<JwplayerFrameParams> {
            return JwplayerFrameParams::class.java
        }
    }

    /**
     * Holds the injected dependencies. The lateinit fields are usable only after inject has run in
     * JwplayerViewHolder's init.
     */
    class Injected {
        @Inject lateinit var jwplayerHelperFactory: JwplayerHelperFactory
        @Inject lateinit var jwplayerIntentHelper: JwplayerIntentHelper
        @Inject lateinit var jwplayerModelTransform: JwplayerModelTransform
    }

    abstract class JwplayerViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<JwplayerFrame>(itemView) {
        private val injected = Injected()

        /**
         * Injection runs during base construction, before subclass property initializers, so
         * InlineJwplayerViewHolder can already use helperFactory when it initializes helper. The
         * cast throws if the application is not a NewsKitApplication.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).jwplayerSubcomponent().inject(injected)
        }

        protected val helperFactory: JwplayerHelperFactory
            get() = injected.jwplayerHelperFactory

        protected val intentHelper: JwplayerIntentHelper
            get() = injected.jwplayerIntentHelper

        protected val transform: JwplayerModelTransform
            get() = injected.jwplayerModelTransform
    }

    open class ThumbnailJwplayerViewHolder(itemView: View) : JwplayerViewHolder(itemView) {

        protected val jwplayerImage: ImageView = itemView.findViewById(R.id.jwplayerImage)
        protected val jwplayerPlay: ImageView = itemView.findViewById(R.id.jwplayerPlay)

        /**
         * Adds the thumbnail and play button to the accessibility keys inherited from the base
         * holder.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf(
                    "thumbnailImage" to assignAccessibility(jwplayerImage),
                    "playButton" to assignAccessibility(jwplayerPlay)
            )

        override fun bind(frame: JwplayerFrame) {
            super.bind(frame)
            val params = frame.params

            setupThumbnail(frame)

            // The config is built only when the button is clicked, from the params of the frame
            // bound at that time.
            jwplayerPlay.setDebouncedClickListener {
                val config = transform.toPlayerConfig(params.videos, params.ads, true)
                startFullscreen(config, params)
            }
        }

        protected open fun setupThumbnail(frame: JwplayerFrame) {
            // Takes the first non-null image URL across all videos. For example, image URLs [null,
            // "a", "b"] give "a". An empty list or all-null URLs leave a black fill.
            val imageUrl = frame.params.videos
                    .map { it.imageUrl }
                    .filterNotNull()
                    .firstOrNull()

            if (imageUrl != null) {
                frame.imageLoader.loadInto(Image().apply { url = imageUrl }, jwplayerImage)
            } else {
                jwplayerImage.setImageResource(android.R.color.black)
            }
        }

        protected open fun startFullscreen(config: PlayerConfig, params: JwplayerFrameParams) {
            itemView.context.startActivity(
                intentHelper.createJwplayerIntent(config, params)
            )
        }
    }

    open class InlineJwplayerViewHolder(itemView: View) : JwplayerViewHolder(itemView) {

        protected val jwplayerView: JWPlayerView = itemView.findViewById(R.id.jwplayerview)
        /**
         * Created once per holder, so the same helper and player are reused each time the holder
         * is rebound to another frame.
         */
        protected val helper: JwplayerHelper = helperFactory.getHelper(jwplayerView)

        protected open fun getId(params: JwplayerFrameParams): String {
            // Builds the state key by joining all video URLs with ", ". For example, URLs a and b
            // give "a, b". Frames with the same URLs in the same order share stored state.
            return params.videos.joinToString() { it.url }
        }

        protected open fun restoreState(frame: JwplayerFrame): JwplayerFrameState? {
            // Returns null when nothing is stored under the id or the stored state has another
            // type. In that case bind builds a fresh config.
            return frame.runtimeStateManager.restore(getId(frame.params)) as? JwplayerFrameState
        }

        protected open fun storeState() {
            // Does nothing when no frame is bound.
            val frame = frame ?: return
            val state = JwplayerFrameState(getId(frame.params), helper.getCurrentConfig())
            frame.runtimeStateManager.store(state)
        }

        override fun bind(frame: JwplayerFrame) {
            super.bind(frame)
            val params = frame.params

            helper.setupFullscreenHandler(params)

            // A restored config keeps the earlier player settings. Otherwise a new config is built
            // from params.
            val config = restoreState(frame)?.config ?: transform.toPlayerConfig(params)
            helper.setConfig(config)
        }

        override fun unbind() {
            super.unbind()
            // The state is saved before clearPlayer stops the player.
            storeState()
            clearPlayer()
        }

        protected open fun clearPlayer() {
            helper.player.stop()
        }

        override fun onAppear() {
            super.onAppear()
            onVisibilityChange(true)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            helper.player.stop()
        }

        override fun onDisappear() {
            super.onDisappear()
            onVisibilityChange(false)
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)

            val player = helper.player
            // The playing state is read once, before either branch acts on it.
            val isPlaying = player.state == PlayerState.PLAYING

            if (visible) {
                // Autoplay runs only when params ask for it and the player is not already playing.
                // A missing frame or params count as no autoplay.
                if ((frame?.params?.isAutoplay == true) && !isPlaying) {
                    player.play()
                }
            }

            if (!visible && isPlaying) {
                player.pause()
            }
        }

        override fun onEvent(event: Event) {
            if (event is ActivityResultEvent) {
                // Only successful results for the jwplayer request code are handled. All other
                // events are ignored.
                if (event.requestCode == JwplayerIntentHelper.REQUEST_CODE_JWPLAYER && event.resultCode == Activity.RESULT_OK) {
                    onFullscreenResult(event)
                }
            }
        }

        protected open fun onFullscreenResult(event: ActivityResultEvent) {
            val frame = this.frame ?: return
            val params = frame.params ?: return
            val resultConfig = event.data?.getParcelableExtra<PlayerConfig>("config") ?: return
            // Returns early if the result has no config extra or no playlist.
            val resultIds = resultConfig.playlist?.map { it.mediaId } ?: return

            // Applies the result only if its media ids match this player's playlist in the same
            // order, so a result meant for another holder's video is ignored.
            if (resultIds != helper.player.config?.playlist?.map { it.mediaId }) return

            // When params have ads, the returned config is rebuilt with the advertising config
            // from params. Without ads, the returned config is used as it is.
            val config = params.ads
                    ?.let {
                        PlayerConfig.Builder(resultConfig)
                                .advertisingConfig(transform.toAdvertisingConfig(it))
                                .build()
                    }
                    ?: resultConfig

            helper.setConfig(config)

            // A context that is not an AppCompatActivity gives a null state. A null state counts
            // as not visible, so the player is paused.
            val lifecycleState = (itemView.context as? AppCompatActivity)?.lifecycle?.currentState
            val appVisible = lifecycleState == Lifecycle.State.RESUMED || lifecycleState == Lifecycle.State.STARTED

            if (!appVisible) {
                // Keep the player paused while the activity is not visible
                helper.player.pause()
            }
        }

        /**
         * Opts the holder in to events, which onEvent needs in order to receive the fullscreen
         * result.
         */
        override fun needsEvents() = true

        override fun needsLifeCycle() = true
    }

    open class ViewHolderFactory : FrameViewHolderFactory<JwplayerViewHolder> {

        override fun makeViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewTypeId: String
        ): JwplayerViewHolder {
            return when (viewTypeId) {
                // Any view type other than the inline one, including an unknown one, gets the
                // thumbnail holder.
                TYPE_JWPLAYER_INLINE -> InlineJwplayerViewHolder(inflater.inflate(R.layout.frame_jwplayer_inline, parent, false))
                else -> ThumbnailJwplayerViewHolder(inflater.inflate(R.layout.frame_jwplayer, parent, false))
            }
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(TYPE_JWPLAYER, TYPE_JWPLAYER_INLINE)
        }
    }
}
