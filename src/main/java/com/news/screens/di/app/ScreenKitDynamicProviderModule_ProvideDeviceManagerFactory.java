/*
 * Turns the module's DeviceManager method into a Factory whose get() calls the module each time,
 * so whether instances repeat depends on that method.
 */
package com.news.screens.di.app;

import com.news.screens.util.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  /**
   * Fixed at construction and read on every get(); the factory keeps no other state.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory(module);
  }

  public static DeviceManager provideDeviceManager(ScreenKitDynamicProviderModule module) {
    // Rejects a null manager with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceManager());
  }
}
