/*
 * Provides the module's DiskCache through a Factory. Construction stores the module, and each
 * get() calls the module again and null-checks the result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DiskCache get() {
    return providesDiskCache(module);
  }

  /**
   * Same as calling the constructor; the module passed here serves every later get().
   */
  public static ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory(module);
  }

  public static DiskCache providesDiskCache(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module returns no cache.
    return Preconditions.checkNotNullFromProvides(module.providesDiskCache());
  }
}
