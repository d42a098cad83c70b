/*
 * Forwards each provides call to the AudioDynamicProvider obtained through the inherited
 * dynamicProviderOrThrow, so that provider's fields or overrides decide which implementation is
 * returned. Most methods carry @AudioScope, but providesMediaControllerManager carries no
 * annotation. AudioSubcomponent.Builder.build attaches the provider with setDynamicProvider after
 * the subcomponent is built.
 */
package com.sylavel.newskit.audio.di

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.audio.api.AudioHelper
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaControllerManager
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper

/**
 * This dynamic provider module delegates each of the audio instances to
 * the AudioDynamicProvider it is given
 */
class AudioDynamicProviderModule : DynamicProviderModule<AudioDynamicProvider>() {

    /**
     * If no dynamic provider is attached yet, the call stops at dynamicProviderOrThrow before any
     * audio object is made. If one is attached but its matching default field is null, the !! in
     * AudioDynamicProvider throws instead.
     */
    @AudioScope
    fun providesMediaModelTransform(): MediaModelTransform =
            dynamicProviderOrThrow.providesMediaModelTransform()

    @AudioScope
    fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper =
        dynamicProviderOrThrow.providesMediaSessionConnectorHelper()

    @AudioScope
    fun providesAnalyticsListener(): AnalyticsListener =
            dynamicProviderOrThrow.providesAnalyticsListener()

    @AudioScope
    fun providesMediaSessionManager(): MediaSessionManager =
            dynamicProviderOrThrow.providesMediaSessionManager()

    @AudioScope
    fun providesPlayerManager(): PlayerManager =
            dynamicProviderOrThrow.providesPlayerManager()

    @AudioScope
    fun providesMediaNotificationHelper(): MediaNotificationHelper =
            dynamicProviderOrThrow.providesMediaNotificationHelper()

    @AudioScope
    fun providesMediaBrowserHelper(): MediaBrowserHelper =
            dynamicProviderOrThrow.providesMediaBrowserHelper()

    @AudioScope
    fun providesAudioIntentHelper(): AudioIntentHelper =
            dynamicProviderOrThrow.providesAudioIntentHelper()

    fun providesMediaControllerManager(): MediaControllerManager =
            dynamicProviderOrThrow.providesMediaControllerManager()

    /**
     * This method is named provideAudioHelper while its delegate is providesAudioHelper; each of
     * the other nine methods keeps its delegate's name.
     */
    @AudioScope
    fun provideAudioHelper(): AudioHelper =
            dynamicProviderOrThrow.providesAudioHelper()

}
