/*
 * Supplies an analytics tracker by calling providesVelledexTracker on the stored
 * NYPAnalyticsModule with the Application resolved on each get(); the result is typed as
 * AnalyticsTracker and a null one raises an exception.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvidesVelledexTrackerFactory implements Factory<AnalyticsTracker> {
  private final NYPAnalyticsModule module;

  /**
   * Kept as a provider and resolved only when get() runs.
   */
  private final Provider<Application> applicationProvider;

  public NYPAnalyticsModule_ProvidesVelledexTrackerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return providesVelledexTracker(module, applicationProvider.get());
  }

  public static NYPAnalyticsModule_ProvidesVelledexTrackerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    return new NYPAnalyticsModule_ProvidesVelledexTrackerFactory(module, applicationProvider);
  }

  /**
   * Needs a non-null module instance, since the provides method is called on it.
   */
  public static AnalyticsTracker providesVelledexTracker(NYPAnalyticsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesVelledexTracker(application));
  }
}
