/*
 * Exposes the module's AppUpdateManager method as a Factory: create() wraps a module, and each
 * get() delegates to the static method, which calls the module anew.
 */
package com.news.screens.di.app;

import com.news.screens.util.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory(module);
  }

  public static AppUpdateManager provideAppUpdateManager(ScreenKitDynamicProviderModule module) {
    // A null from the module triggers a NullPointerException here rather than reaching whoever
    // requested the manager.
    return Preconditions.checkNotNullFromProvides(module.provideAppUpdateManager());
  }
}
