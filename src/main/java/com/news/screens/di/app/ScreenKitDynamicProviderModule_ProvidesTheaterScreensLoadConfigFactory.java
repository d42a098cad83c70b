/*
 * Retrieves a TheaterScreensLoadConfig from a ScreenKitDynamicProviderModule through a static
 * method. The class is abstract with no get(), so callers reach the value only through the static
 * method.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  public static TheaterScreensLoadConfig providesTheaterScreensLoadConfig(
      ScreenKitDynamicProviderModule module) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTheaterScreensLoadConfig());
  }
}
