/*
 * Provides the four Jwplayer services under JwplayerScope by passing each call on to the module's
 * dynamic provider. JwplayerSubcomponent.Builder.build sets that provider only after the
 * subcomponent has been built.
 */
package com.sylavel.newskit.jwplayer.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform

class JwplayerDynamicProviderModule :
    DynamicProviderModule<JwplayerDynamicProvider>() {

    @JwplayerScope
    fun providesJwplayerModelTransform(): JwplayerModelTransform =
        dynamicProviderOrThrow.providesJwplayerModelTransform()

    @JwplayerScope
    fun providesJwplayerHelperFactory(): JwplayerHelperFactory =
        dynamicProviderOrThrow.providesJwplayerHelperFactory()

    @JwplayerScope
    fun providesJwplayerIntentHelper(): JwplayerIntentHelper =
        dynamicProviderOrThrow.providesJwplayerIntentHelper()

    /**
     * The method it calls on the provider is named providerJwplayerAnalyticsListener, not
     * providesJwplayerAnalyticsListener.
     */
    @JwplayerScope
    fun providesJwplayerAnalyticsListener(): JwplayerAnalyticsListener =
        dynamicProviderOrThrow.providerJwplayerAnalyticsListener()
}
