/*
 * Supplies an OfflineManager by calling the module's no-argument provideOfflineManager. get() and
 * the static helper share that one path, so whether instances are shared depends on the module
 * method and on any scoping applied outside this factory.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    return provideOfflineManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory(module);
  }

  public static OfflineManager provideOfflineManager(ScreenKitDynamicProviderDefaultsModule instance) {
    // A null from the module stops here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineManager());
  }
}
