/*
 * Builds a DeviceInfoInterceptor from the Application and a DeviceManager, both resolved through
 * providers and handed to the module's provideDeviceInfoInterceptor. get() resolves both on each
 * call and keeps no instance, so sharing depends on the providers passed in. The static helper
 * lets a caller that already holds both values build the interceptor without a factory.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory implements Factory<DeviceInfoInterceptor> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the DeviceManager that the module gives to the interceptor; it is resolved lazily,
   * only when get() runs.
   */
  private final Provider<DeviceManager> deviceManagerUtilsProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<Application> applicationProvider,
      Provider<DeviceManager> deviceManagerUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceManagerUtilsProvider = deviceManagerUtilsProvider;
  }

  @Override
  public DeviceInfoInterceptor get() {
    // The Application provider is queried first, then the DeviceManager provider, in the module
    // method's parameter order.
    return provideDeviceInfoInterceptor(module, applicationProvider.get(), deviceManagerUtilsProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<Application> applicationProvider,
      Provider<DeviceManager> deviceManagerUtilsProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory(module, applicationProvider, deviceManagerUtilsProvider);
  }

  public static DeviceInfoInterceptor provideDeviceInfoInterceptor(
      ScreenKitDynamicProviderDefaultsModule module, Application application,
      DeviceManager deviceManagerUtils) {
    // checkNotNullFromProvides turns a null interceptor from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoInterceptor(application, deviceManagerUtils));
  }
}
