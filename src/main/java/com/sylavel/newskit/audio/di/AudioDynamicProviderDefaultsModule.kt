/*
 * Constructs the stock implementation behind each audio interface, taking the collaborators that
 * implementation needs as parameters. The methods hold no state and create a new object on every
 * call, so any reuse depends on whoever calls them. Their parameters form a chain: a
 * MediaModelTransform feeds the MediaSessionConnectorHelper, which, with an AnalyticsListener and
 * an AudioHelper, builds the PlayerManager, which in turn builds the MediaSessionManager. Likewise
 * MediaBrowserHelper feeds MediaControllerManager, and AudioIntentHelper feeds
 * MediaNotificationHelper.
 */
package com.sylavel.newskit.audio.di

import android.app.Application

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.events.EventBus
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.api.AudioHelper
import com.sylavel.newskit.audio.api.AudioHelperImpl
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.AudioIntentHelperImpl
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelperImpl
import com.sylavel.newskit.audio.api.MediaControllerManager
import com.sylavel.newskit.audio.api.MediaControllerManagerImpl
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaModelTransformImpl
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.MediaSessionManagerImpl
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.ExoAnalyticsListener
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManagerImpl
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerNotificationHelper
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelperImpl

/**
 * A module that supplies default instances for the audio context of newskit.
 *
 * The supplied instances can be used as-is or modified as needed.
 */
class AudioDynamicProviderDefaultsModule {
    /**
     * Needs no inputs, so it starts the chain through the connector helper and the player manager.
     */
    @NewsKit
    fun provideMediaModelTransform(): MediaModelTransform = MediaModelTransformImpl()

    @NewsKit
    fun provideMediaSessionConnectorHelper(transform: MediaModelTransform): MediaSessionConnectorHelper =
            MediaSessionConnectorHelperImpl(transform)

    /**
     * Takes the EventBus as its only input, and the resulting listener is one of the inputs of
     * providePlayerManager.
     */
    @NewsKit
    fun provideAnalyticsListener(eventBus: EventBus): AnalyticsListener = ExoAnalyticsListener(eventBus)

    /**
     * Receives the connector helper, the listener and the audio helper already built. The caller
     * must supply the ones produced here, or its own replacements, before a PlayerManager can be
     * made.
     */
    @NewsKit
    fun providePlayerManager(
        application: Application,
        connectorHelper: MediaSessionConnectorHelper,
        analyticsListener: AnalyticsListener,
        audioHelper: AudioHelper
    ): PlayerManager {
        return ExoPlayerManagerImpl(application, connectorHelper, analyticsListener, audioHelper)
    }

    @NewsKit
    fun provideMediaSessionManager(
        application: Application,
        playerManager: PlayerManager
    ): MediaSessionManager = MediaSessionManagerImpl(application, playerManager)

    /**
     * Has the longest parameter list in this class: five collaborators, including the AudioConfig,
     * the VersionChecker and the AudioIntentHelper that provideAudioIntentHelper builds.
     */
    @NewsKit
    fun provideMediaNotificationHelper(
        application: Application,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        imageLoader: ImageLoader
    ): MediaNotificationHelper = ExoPlayerNotificationHelper(application, audioConfig, versionChecker, audioIntentHelper, imageLoader)


    @NewsKit
    fun provideMediaBrowserHelper(application: Application): MediaBrowserHelper =
            MediaBrowserHelperImpl(application)

    @NewsKit
    fun provideAudioIntentHelper(application: Application): AudioIntentHelper =
            AudioIntentHelperImpl(application)

    @NewsKit
    fun provideMediaControllerManager(
            application: Application,
            mediaBrowserHelper: MediaBrowserHelper
    ): MediaControllerManager = MediaControllerManagerImpl(application, mediaBrowserHelper)

    @NewsKit
    fun provideAudioHelper(application: Application, imageLoader: ImageLoader): AudioHelper = AudioHelperImpl(application, imageLoader)
}
