/*
 * Supplies a DeviceManager by passing the Application from its provider to the module's
 * provideDeviceManager. get() resolves the Application on each call, and the static helper accepts
 * one that is already resolved.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    // No instance is cached here, so repeated get() calls each ask the module for a DeviceManager.
    return provideDeviceManager(module, applicationProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provideDeviceManager(ScreenKitDynamicProviderDefaultsModule module,
      Application application) {
    // A null DeviceManager from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceManager(application));
  }
}
