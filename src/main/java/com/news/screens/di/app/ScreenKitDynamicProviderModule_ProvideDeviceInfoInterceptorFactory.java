/*
 * Supplies DeviceInfoInterceptor instances by delegating to the module: create() builds the
 * factory, get() forwards to the static method, and that method null-checks what the module
 * returns.
 */
package com.news.screens.di.app;

import com.news.screens.util.DeviceInfoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory implements Factory<DeviceInfoInterceptor> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoInterceptor get() {
    return provideDeviceInfoInterceptor(module);
  }

  public static ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory(module);
  }

  public static DeviceInfoInterceptor provideDeviceInfoInterceptor(
      ScreenKitDynamicProviderModule module) {
    // Callers holding the module directly can use this without a factory; a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoInterceptor());
  }
}
