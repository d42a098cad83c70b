/*
 * Wraps a JW player so that its audio focus follows playback and its fullscreen button opens a
 * separate activity. Construction registers one listener for content and ad events, and that
 * listener requests or abandons focus through a manager that is created on first use.
 * getCurrentConfig copies the live player into a new config that keeps the playlist index, resume
 * position and playing state. The fullscreen handler uses that snapshot: it pauses the player,
 * starts the activity through the intent helper, then takes the inline player out of fullscreen.
 * Subclasses can swap the listener, the focus manager and the fullscreen handler through the open
 * factory methods.
 */
package com.sylavel.newskit.jwplayer.api

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.events.AdBreakEndEvent
import com.jwplayer.pub.api.events.AdBreakStartEvent
import com.jwplayer.pub.api.events.AdErrorEvent
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.IdleEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.fullscreen.FullscreenHandler
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.jwplayer.params.JwplayerFrameParams

open class JwplayerHelperImpl(
        protected val intentHelper: JwplayerIntentHelper,
        protected val context: Context,
        final override val player: JWPlayer
) : JwplayerHelper {

    /**
     * Built by createAudioFocusManager the first time a listener callback touches it, not during
     * construction.
     */
    protected val audioFocusManager: JwplayerAudioFocusManager by lazyNotThreadSafe {
        createAudioFocusManager(context, player)
    }

    init {
        // createListener runs from the constructor, so an override must not rely on subclass
        // properties that are set after this block.
        val listener = createListener()
        // The listener receives only the event types it returns, so an override that handles more
        // callbacks must add their types to getHandledEventTypes.
        player.addListeners(
                listener, *listener.getHandledEventTypes()
        )
    }

    protected open fun createAudioFocusManager(context: Context, player: JWPlayer) =
            JwplayerAudioFocusManager(context, player)

    override fun getCurrentConfig(): PlayerConfig {
        val builder = PlayerConfig.Builder(player.config)
        // Any negative index becomes 0, so the playlist lookup and the builder never get a
        // negative value.
        val playlistIndex = if (player.playlistIndex > 0) player.playlistIndex else 0
        builder.playlistIndex(playlistIndex)
        val position = player.position
        // At position 0 the playlist is kept as it is. For example, at index 1 and position 42.5,
        // a copy of the playlist is made and item 1 is rebuilt with startTime 42.5.
        if (position > 0) {
            val playlist = player.config.playlist?.toMutableList()
            val item = playlist?.getOrNull(playlistIndex)?.let {
                PlaylistItem.Builder(it).startTime(position).build()
            }
            // If the config has no playlist or the index is past its end, the original playlist
            // stays and only the index is set.
            if (playlist != null && item != null) {
                playlist[playlistIndex] = item
                builder.playlist(playlist)
            }
        }
        // autostart is true only when the state is PLAYING, so a paused or idle player yields a
        // config that does not start on its own.
        return builder.autostart(player.state == PlayerState.PLAYING).build()
    }

    override fun setConfig(config: PlayerConfig) {
        player.setup(config)
    }

    override fun setupFullscreenHandler(params: JwplayerFrameParams) {
        player.setFullscreenHandler(createJwplayerFullscreenHandler(params))
    }

    protected open fun createJwplayerFullscreenHandler(params: JwplayerFrameParams): FullscreenHandler =
            JwplayerFullscreenHandler(intentHelper, params)

    /**
     * Override [createListener] to use a customised listener.
     */
    protected open fun createListener(): JwplayerListener {
        return JwplayerListener()
    }

    /**
     * Starting content or an ad break requests focus. Pause, complete, error, ad break end and ad
     * error abandon it, and idle changes nothing.
     */
    protected open inner class JwplayerListener : VideoPlayerEvents.OnPlayListener,
            VideoPlayerEvents.OnPauseListener,
            VideoPlayerEvents.OnCompleteListener,
            VideoPlayerEvents.OnIdleListener,
            VideoPlayerEvents.OnErrorListener,
            AdvertisingEvents.OnAdBreakStartListener,
            AdvertisingEvents.OnAdBreakEndListener,
            AdvertisingEvents.OnAdErrorListener {

        open fun getHandledEventTypes(): Array<EventType> {
            return arrayOf(
                    EventType.PLAY,
                    EventType.PAUSE,
                    EventType.COMPLETE,
                    EventType.IDLE,
                    EventType.ERROR,
                    EventType.AD_BREAK_START,
                    EventType.AD_BREAK_END,
                    EventType.AD_ERROR
            )
        }

        override fun onPlay(event: PlayEvent) {
            audioFocusManager.requestAudioFocus()
        }

        override fun onPause(event: PauseEvent) {
            audioFocusManager.abandonAudioFocus()
        }

        override fun onComplete(event: CompleteEvent) {
            audioFocusManager.abandonAudioFocus()
        }

        override fun onIdle(event: IdleEvent) {
        }

        override fun onError(event: ErrorEvent) {
            audioFocusManager.abandonAudioFocus()
        }

        override fun onAdBreakStart(event: AdBreakStartEvent) {
            audioFocusManager.requestAudioFocus()
        }

        override fun onAdBreakEnd(event: AdBreakEndEvent) {
            audioFocusManager.abandonAudioFocus()
        }

        override fun onAdError(event: AdErrorEvent) {
            audioFocusManager.abandonAudioFocus()
        }

    }

    protected open inner class JwplayerFullscreenHandler(
            protected val intentHelper: JwplayerIntentHelper,
            protected val params: JwplayerFrameParams
    ) : FullscreenHandler {

        override fun onFullscreenRequested() {
            // The snapshot is taken before pausing so that autostart still shows whether playback
            // was running.
            val config = getCurrentConfig()
            player.pause()
            // If the context is not an Activity, nothing is launched, but the player is still
            // paused and kept out of fullscreen.
            val activity = context as? Activity
            activity?.startActivityForResult(
                    intentHelper.createJwplayerIntent(config, params),
                    JwplayerIntentHelper.REQUEST_CODE_JWPLAYER)

            // Keeps the inline player from entering its own fullscreen mode, because the new
            // activity shows the video instead.
            player.setFullscreen(false, false)
        }

        /**
         * The handler has no layout or rotation duties, so these callbacks do nothing.
         */
        override fun onFullscreenExitRequested() {}
        override fun onAllowRotationChanged(allowRotation: Boolean) {}
        override fun onAllowFullscreenPortraitChanged(allowFullscreenPortrait: Boolean) {}
        override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams?) {}
        override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {}
    }
}
