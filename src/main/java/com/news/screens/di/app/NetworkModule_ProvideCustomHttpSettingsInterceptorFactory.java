/*
 * Supplies an OkHttp Interceptor that NetworkModule builds from CustomHttpSettings. get() resolves
 * the settings, then calls the static provideCustomHttpSettingsInterceptor, which forwards to the
 * module and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.settings.CustomHttpSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCustomHttpSettingsInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<CustomHttpSettings> customHttpSettingsProvider;

  public NetworkModule_ProvideCustomHttpSettingsInterceptorFactory(NetworkModule module,
      Provider<CustomHttpSettings> customHttpSettingsProvider) {
    this.module = module;
    this.customHttpSettingsProvider = customHttpSettingsProvider;
  }

  @Override
  public Interceptor get() {
    // Settings are read from their provider on each call and are not held by this class.
    return provideCustomHttpSettingsInterceptor(module, customHttpSettingsProvider.get());
  }

  public static NetworkModule_ProvideCustomHttpSettingsInterceptorFactory create(
      NetworkModule module, Provider<CustomHttpSettings> customHttpSettingsProvider) {
    return new NetworkModule_ProvideCustomHttpSettingsInterceptorFactory(module, customHttpSettingsProvider);
  }

  public static Interceptor provideCustomHttpSettingsInterceptor(NetworkModule instance,
      CustomHttpSettings customHttpSettings) {
    // A null Interceptor from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomHttpSettingsInterceptor(customHttpSettings));
  }
}
