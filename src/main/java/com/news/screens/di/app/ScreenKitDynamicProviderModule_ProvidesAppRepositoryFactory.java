/*
 * Supplies AppRepository by delegation: the factory keeps the module it was built with, and get()
 * passes it to the static method that calls and null-checks the module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory implements Factory<AppRepository> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  /**
   * No caching here; each call goes to the module, so instance reuse is whatever the module's
   * method does.
   */
  @Override
  public AppRepository get() {
    return providesAppRepository(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory(module);
  }

  public static AppRepository providesAppRepository(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesAppRepository());
  }
}
