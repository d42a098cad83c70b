/*
 * Supplies an analytics tracker by calling the stored NYPAnalyticsModule's no-argument
 * providesUrbanAirshipAnalyticsTracker on every get(), with no other dependencies.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final NYPAnalyticsModule module;

  public NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory(NYPAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    return providesUrbanAirshipAnalyticsTracker(module);
  }

  public static NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory create(NYPAnalyticsModule module) {
    return new NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory(module);
  }

  /**
   * The module instance is the only input, so each call depends on whatever state that instance
   * holds; a null tracker raises a NullPointerException.
   */
  public static AnalyticsTracker providesUrbanAirshipAnalyticsTracker(NYPAnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUrbanAirshipAnalyticsTracker());
  }
}
