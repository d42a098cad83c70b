/*
 * Supplies a PersistedScreenManager through the module's no-argument
 * providePersistedScreenManager. get() delegates to the static helper, which also performs the
 * null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory implements Factory<PersistedScreenManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenManager get() {
    // The stored module is the only input, and nothing is resolved from other providers.
    return providePersistedScreenManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory(module);
  }

  public static PersistedScreenManager providePersistedScreenManager(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws instead of returning null when the module produces no manager.
    return Preconditions.checkNotNullFromProvides(instance.providePersistedScreenManager());
  }
}
