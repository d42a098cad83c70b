/*
 * Supplies a RemoteConfig to Dagger from a ScreenKitDynamicProviderModule. The instance get() and
 * the static providesRemoteConfig share one null-checked module call.
 */
package com.news.screens.di.app;

import com.news.screens.util.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  /**
   * Fixed in the constructor. This is the sole supplier of RemoteConfig values.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    // The result is not kept, so every call reaches the module again.
    return providesRemoteConfig(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory(module);
  }

  public static RemoteConfig providesRemoteConfig(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException instead of returning a null RemoteConfig.
    return Preconditions.checkNotNullFromProvides(module.providesRemoteConfig());
  }
}
