/*
 * Provides an AnalyticsManager only through a static call on the given module, null-checked; being
 * abstract, the class cannot be instantiated on its own.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  public static AnalyticsManager providesAnalyticsManager(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAnalyticsManager());
  }
}
