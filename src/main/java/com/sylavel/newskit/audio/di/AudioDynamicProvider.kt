/*
 * Holds one nullable javax.inject.Provider per audio service and exposes an open provides method
 * for each, which returns whatever that Provider yields. The constructor is protected, so
 * instances come only from subclasses, which can assign the default fields or override the open
 * methods to supply other implementations. Every field starts null and must be assigned before its
 * matching method is called, because each method dereferences it with !!.
 * AudioDynamicProviderModule forwards its own provides calls to these methods.
 */
package com.sylavel.newskit.audio.di

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.sylavel.newskit.audio.api.AudioHelper
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.audio.api.MediaControllerManager
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper

import javax.inject.Provider

/**
 * Base dagger Audio Dynamic Provider.
 *
 * It is good practice to have any dynamic providers prefixed to denote their source
 * (for example, where they came from).
 * This dagger audio module is offered via newskit
 */
open class AudioDynamicProvider protected constructor() {

    var defaultMediaModelTransformProvider: Provider<MediaModelTransform>? = null
        set(@NewsKit value) {
            field = value
        }

    /**
     * Calls get() on the assigned Provider each time, so whether callers share one instance
     * depends on that Provider. Throws a NullPointerException while the field is still null, and
     * is open so a subclass can return a different MediaModelTransform.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaModelTransform(): MediaModelTransform = (defaultMediaModelTransformProvider!!.get())

    var defaultMediaSessionManagerProvider: Provider<MediaSessionManager>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaSessionManager(): MediaSessionManager = (defaultMediaSessionManagerProvider!!.get())

    var defaultMediaSessionConnectorHelperProvider: Provider<MediaSessionConnectorHelper>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaSessionConnectorHelper(): MediaSessionConnectorHelper =
            (defaultMediaSessionConnectorHelperProvider!!.get())

    var defaultAnalyticsListenerProvider: Provider<AnalyticsListener>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesAnalyticsListener(): AnalyticsListener =
            (defaultAnalyticsListenerProvider!!.get())

    var defaultPlayerManageProvider: Provider<PlayerManager>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesPlayerManager(): PlayerManager = (defaultPlayerManageProvider!!.get())

    var defaultMedianNotificationHelperProvider: Provider<MediaNotificationHelper>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaNotificationHelper(): MediaNotificationHelper =
            (defaultMedianNotificationHelperProvider!!.get())

    var defaultMediaBrowserHelper: Provider<MediaBrowserHelper>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaBrowserHelper(): MediaBrowserHelper =
            (defaultMediaBrowserHelper!!.get())

    var defaultAudioIntentHelperProvider: Provider<AudioIntentHelper>? = null
        set(@NewsKit value) {
            field = value
        }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesAudioIntentHelper(): AudioIntentHelper =
            (defaultAudioIntentHelperProvider!!.get())

    var defaultMediaControllerManager: Provider<MediaControllerManager>? = null
        set(@NewsKit value) {
            field = value
        }
    /**
     * Uses the same !! lookup as the methods above, so with defaultMediaControllerManager unset
     * this throws rather than returning null.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesMediaControllerManager(): MediaControllerManager =
            (defaultMediaControllerManager!!.get())

    var defaultAudioHelperProvider: Provider<AudioHelper>? = null
        set(@NewsKit value) {
            field = value
        }

    /**
     * Nothing in this class links one provider to another; each method reads only its own field,
     * even though the defaults module builds a PlayerManager from an AudioHelper.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun providesAudioHelper(): AudioHelper = (defaultAudioHelperProvider!!.get())
}
