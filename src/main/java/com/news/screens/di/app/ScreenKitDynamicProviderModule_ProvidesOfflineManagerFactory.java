/*
 * Hands out OfflineManager instances for Dagger by forwarding to a ScreenKitDynamicProviderModule.
 * get() and the static helper share one path: a module call followed by a null check.
 */
package com.news.screens.di.app;

import com.news.screens.repository.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory implements Factory<OfflineManager> {
  /**
   * Final module reference fixed at construction. All OfflineManager values come from its
   * providesOfflineManager method.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public OfflineManager get() {
    // Delegates on every call without storing the result, so any sharing of instances depends on
    // the module.
    return providesOfflineManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory(module);
  }

  public static OfflineManager providesOfflineManager(ScreenKitDynamicProviderModule module) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesOfflineManager());
  }
}
