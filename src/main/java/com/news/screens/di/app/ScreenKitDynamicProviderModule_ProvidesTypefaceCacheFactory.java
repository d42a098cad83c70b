/*
 * Gives Dagger a TypefaceCache drawn from a ScreenKitDynamicProviderModule. The instance get() and
 * the static providesTypefaceCache share one null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.util.TypefaceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory implements Factory<TypefaceCache> {
  /**
   * Set in the constructor and never replaced. All TypefaceCache values come from it.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public TypefaceCache get() {
    // This factory does not keep the cache, so whether callers share one depends on the module.
    return providesTypefaceCache(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory(module);
  }

  public static TypefaceCache providesTypefaceCache(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTypefaceCache());
  }
}
