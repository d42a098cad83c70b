/*
 * Adapts four untyped javax.inject providers to the library's JwplayerDynamicProvider: each
 * overridden method pulls an object from its provider on demand and casts it to the interface the
 * library expects.
 */
package com.wellarex.nypost.jwplayer.di

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProvider

import javax.inject.Provider

/**
 * Each Provider is star-typed, so a wrong binding fails only when its method is first called, as a
 * ClassCastException from the cast.
 */
class NYPJwplayerDyamicProvider(private val nypJwplayerAnalyticsListener: Provider<*>,
                                private val nypJwplayerHelperFactory: Provider<*>,
                                private val nypJwplayerIntentHelper: Provider<*>,
                                private val nypJwplayerModelTransform: Provider<*>): JwplayerDynamicProvider() {

    override fun providesJwplayerIntentHelper(): JwplayerIntentHelper  =
            nypJwplayerIntentHelper.get() as JwplayerIntentHelper
    override fun providesJwplayerHelperFactory(): JwplayerHelperFactory  =
            nypJwplayerHelperFactory.get() as JwplayerHelperFactory
    override fun providerJwplayerAnalyticsListener(): JwplayerAnalyticsListener  =
            nypJwplayerAnalyticsListener.get() as JwplayerAnalyticsListener
    override fun providesJwplayerModelTransform(): JwplayerModelTransform  =
            nypJwplayerModelTransform.get() as JwplayerModelTransform
}
