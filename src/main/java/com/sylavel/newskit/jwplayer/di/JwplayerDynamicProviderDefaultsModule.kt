/*
 * Builds the default implementation of each of four Jwplayer interfaces from the inputs it is
 * given. The helper factory needs the intent helper and the analytics listener, so those two must
 * be available before it.
 */
package com.sylavel.newskit.jwplayer.di

import android.app.Application
import com.news.screens.events.EventBus
import com.sylavel.newskit.jwplayer.JwplayerConfig
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListenerImpl
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactoryImpl
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelperImpl
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransformImpl

class JwplayerDynamicProviderDefaultsModule {

    @NewsKit
    fun provideJwPlayerModelTransform(): JwplayerModelTransform = JwplayerModelTransformImpl()

    /**
     * Joins the two other services, so the factory it returns holds whichever intent helper and
     * listener instances the caller passes in.
     */
    @NewsKit
    fun provideJwplayerHelperFactory(
        intentHelper: JwplayerIntentHelper,
        listener: JwplayerAnalyticsListener
    ): JwplayerHelperFactory =
        JwplayerHelperFactoryImpl(intentHelper, listener)

    /**
     * The intent helper is built from the Application together with the player config.
     */
    @NewsKit
    fun provideJwplayerIntentHelper(
        application: Application,
        config: JwplayerConfig
    ): JwplayerIntentHelper =
        JwplayerIntentHelperImpl(application, config)

    @NewsKit
    fun provideJwplayerAnalyticsListener(
        eventBus: EventBus
    ): JwplayerAnalyticsListener =
        JwplayerAnalyticsListenerImpl(eventBus)
}
