/*
 * Dagger module for the newsletter frames. NewsletterInjector and NewsletterRemoteConfig are
 * unscoped and built anew for each request, while the NewsletterDismissHolder is a singleton, so
 * every injector gets the same holder instance.
 */
package com.wellarex.nypost.di.modules

import com.google.gson.Gson
import com.news.screens.util.remoteconfig.RemoteConfig
import com.wellarex.nypost.frames.injector.NewsletterInjector
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder
import com.wellarex.nypost.frames.newsletters.remoteConfig.NewsletterRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NYPNewsletterModule {

    @Provides
    fun provideNewsletterInjector(newsletterDismissHolder: NewsletterDismissHolder): NewsletterInjector {
        return NewsletterInjector(newsletterDismissHolder)
    }

    @Provides
    @Singleton
    fun providesNewsletterDismissHolder(gson: Gson): NewsletterDismissHolder {
        return NewsletterDismissHolder(gson)
    }

    @Provides
    fun providesNewsletterRemoteConfig(gson: Gson, remoteConfig: RemoteConfig): NewsletterRemoteConfig {
        return NewsletterRemoteConfig(gson, remoteConfig)
    }
}
