/*
 * Supplies an analytics tracker, typed as AnalyticsTracker, by calling
 * providesFacebookAnalyticsTracker on the stored NYPAnalyticsModule with the Application resolved
 * on each get().
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final NYPAnalyticsModule module;

  /**
   * Read only inside get(), so the Application is not needed when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return providesFacebookAnalyticsTracker(module, applicationProvider.get());
  }

  public static NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider) {
    return new NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory(module, applicationProvider);
  }

  /**
   * Requires a non-null module instance; a null tracker from the module raises a
   * NullPointerException rather than being returned.
   */
  public static AnalyticsTracker providesFacebookAnalyticsTracker(NYPAnalyticsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookAnalyticsTracker(application));
  }
}
