/*
 * Gives Dagger a StorageProvider taken from a ScreenKitDynamicProviderModule. get() and the static
 * providesStorageProvider follow the same route: a module call, then a null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  /**
   * Final reference assigned in the constructor. Every StorageProvider this factory returns comes
   * from its providesStorageProvider.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public StorageProvider get() {
    // Calls the module each time without caching, so any single-instance behavior must come from
    // the module.
    return providesStorageProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory(module);
  }

  public static StorageProvider providesStorageProvider(ScreenKitDynamicProviderModule module) {
    // A null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesStorageProvider());
  }
}
