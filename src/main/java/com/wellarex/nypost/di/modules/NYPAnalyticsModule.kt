/*
 * Dagger module that builds the app's analytics fan-out. Each @IntoSet provider adds one
 * AnalyticsTracker to a multibound set, and provideAnalyticsManager takes that whole set with the
 * EventBus and Application to build a single NYPAnalyticsManager singleton. The tracker providers
 * are unscoped, so Dagger builds new trackers whenever the set is requested; because the manager
 * is a singleton, that happens once for it. To add a tracker, add another @IntoSet method that
 * returns AnalyticsTracker.
 */
package com.wellarex.nypost.di.modules

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import com.news.screens.events.EventBus
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.pushUA.NotificationManager
import com.wellarex.nypost.ui.NYPAnalyticsManager
import com.wellarex.nypost.utils.analytics.AnalyticsTracker
import com.wellarex.nypost.utils.analytics.FacebookAnalyticsTracker
import com.wellarex.nypost.utils.analytics.FirebaseAnalyticsTracker
import com.wellarex.nypost.utils.analytics.SnowPlowTracker
import com.wellarex.nypost.utils.analytics.UrbanAirshipAnalyticsTracker
import com.wellarex.nypost.utils.analytics.comscore.ComScoreTracker
import com.wellarex.nypost.utils.analytics.velledex.VelleDexAnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class NYPAnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsManager(application: Application,
                                eventBus: EventBus,
                                trackers: Set<@JvmSuppressWildcards AnalyticsTracker>): NYPAnalyticsManager =
        NYPAnalyticsManager(eventBus, application, trackers)

    @Provides
    @IntoSet
    fun providesFacebookAnalyticsTracker(application: Application): AnalyticsTracker {
        // The logger is built from the application context, so it keeps no reference to a
        // shorter-lived component.
        val appEventsLogger : AppEventsLogger =
            AppEventsLogger.newLogger(application.applicationContext)
        return FacebookAnalyticsTracker(appEventsLogger)
    }

    @Provides
    @IntoSet
    fun providesUrbanAirshipAnalyticsTracker(): AnalyticsTracker = UrbanAirshipAnalyticsTracker()

    /**
     * Of these trackers, only the Firebase one needs NotificationManager, SchedulersProvider and
     * NKAppConfig, so those bindings must exist in the graph.
     */
    @Provides
    @IntoSet
    fun providesFirebaseAnalyticsTracker(
        application: Application,
        manager: NotificationManager,
        schedulersProvider: SchedulersProvider,
        appConfig: NKAppConfig
    ): AnalyticsTracker = FirebaseAnalyticsTracker(
        application.applicationContext,
        manager,
        schedulersProvider,
        appConfig
    )

    @Provides
    @IntoSet
    fun providesSnowPlowTracker(application: Application,
                                eventBus: EventBus
    ): AnalyticsTracker = SnowPlowTracker(application.applicationContext, eventBus)

    @Provides
    @IntoSet
    fun providesComScoreTracker(application: Application): AnalyticsTracker =
        ComScoreTracker(application.applicationContext)

    @Provides
    @IntoSet
    fun providesVelledexTracker(application: Application): AnalyticsTracker =
        VelleDexAnalyticsTracker(application.applicationContext)

}
