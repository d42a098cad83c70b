/*
 * Supplies a Google Analytics Tracker to Dagger. Each get() takes an Application from the injected
 * provider and passes it to the static NYPAbstractModule.providesAnalyticsTracker; a null tracker
 * is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesAnalyticsTrackerFactory implements Factory<Tracker> {
    private final Provider<Application> applicationProvider;

    public NYPAbstractModule_ProvidesAnalyticsTrackerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static NYPAbstractModule_ProvidesAnalyticsTrackerFactory create(Provider<Application> applicationProvider) {
        return new NYPAbstractModule_ProvidesAnalyticsTrackerFactory(applicationProvider);
    }

    /**
     * Static path that needs no factory: the caller provides the Application directly, and the
     * same null rejection applies.
     */
    public static Tracker provideAnalyticsTracker(Application application) {
        return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesAnalyticsTracker(application));
    }

    @Override
    public Tracker get() {
        return provideAnalyticsTracker(applicationProvider.get());
    }
}
