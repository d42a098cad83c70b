/*
 * Supplies a RemoteConfig by calling the module's no-argument provideRemoteConfig. get() forwards
 * to the static helper, and the factory keeps nothing but the module.
 */
package com.news.screens.di.app;

import com.news.screens.util.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory(module);
  }

  public static RemoteConfig provideRemoteConfig(ScreenKitDynamicProviderDefaultsModule instance) {
    // Each call asks the module again and fails with an exception if it gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
