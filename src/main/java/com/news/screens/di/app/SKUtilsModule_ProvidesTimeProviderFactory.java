/*
 * Supplies a TimeProvider from SKUtilsModule.providesTimeProvider, which takes no inputs, so only
 * the module is stored.
 */
package com.news.screens.di.app;

import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SKUtilsModule_ProvidesTimeProviderFactory implements Factory<TimeProvider> {
  private final SKUtilsModule module;

  public SKUtilsModule_ProvidesTimeProviderFactory(SKUtilsModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Each get() calls the module again; no result is kept between calls.
    return providesTimeProvider(module);
  }

  public static SKUtilsModule_ProvidesTimeProviderFactory create(SKUtilsModule module) {
    return new SKUtilsModule_ProvidesTimeProviderFactory(module);
  }

  public static TimeProvider providesTimeProvider(SKUtilsModule instance) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeProvider());
  }
}
