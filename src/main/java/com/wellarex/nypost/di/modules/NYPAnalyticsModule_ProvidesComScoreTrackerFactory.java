/*
 * Supplies one analytics tracker by calling providesComScoreTracker on the stored
 * NYPAnalyticsModule with the Application resolved on each get(); a null tracker is rejected with
 * an exception.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvidesComScoreTrackerFactory implements Factory<AnalyticsTracker> {
  /**
   * Set once in the constructor and reused for every call; must be non-null or get() fails when it
   * calls the module.
   */
  private final NYPAnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public NYPAnalyticsModule_ProvidesComScoreTrackerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return providesComScoreTracker(module, applicationProvider.get());
  }

  public static NYPAnalyticsModule_ProvidesComScoreTrackerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    return new NYPAnalyticsModule_ProvidesComScoreTrackerFactory(module, applicationProvider);
  }

  /**
   * Returns the tracker typed only as AnalyticsTracker.
   */
  public static AnalyticsTracker providesComScoreTracker(NYPAnalyticsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesComScoreTracker(application));
  }
}
