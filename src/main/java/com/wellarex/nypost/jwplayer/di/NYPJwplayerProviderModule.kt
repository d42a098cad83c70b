/*
 * Dagger module that binds the player interfaces to app implementations: the intent helper targets
 * NYPJwplayerActivity, the analytics listener forwards to the EventBus, and the helper factory
 * combines those two. No method is scoped, so Dagger calls them again for every injection.
 */
package com.wellarex.nypost.jwplayer.di

import android.app.Application

import com.news.screens.events.EventBus
import com.sylavel.newskit.jwplayer.JwplayerConfig
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactoryImpl
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelperImpl
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform
import com.wellarex.nypost.jwplayer.NYPJwplayerActivity
import com.wellarex.nypost.jwplayer.NYPJwplayerModelTransform
import com.wellarex.nypost.jwplayer.analytics.NYPJwplayerAnalyticsListener

import dagger.Module
import dagger.Provides

@Module
class NYPJwplayerProviderModule {

    @Provides
    fun provideJwplayerHelperFactory(intentHelper: JwplayerIntentHelper, analyticsListener: JwplayerAnalyticsListener): JwplayerHelperFactory {
        return JwplayerHelperFactoryImpl(intentHelper, analyticsListener)
    }

    @Provides
    fun provideJwplayerIntentHelper(application: Application, jwplayerConfig: JwplayerConfig): JwplayerIntentHelper =
            JwplayerIntentHelperImpl(application, jwplayerConfig, NYPJwplayerActivity::class.java)

    @Provides
    fun provideJwplayerAnalyticsListener(eventBus: EventBus): JwplayerAnalyticsListener = NYPJwplayerAnalyticsListener(eventBus)

    @Provides
    fun provideJwplayerModelTransform(): JwplayerModelTransform = NYPJwplayerModelTransform()
}
