/*
 * Builds the default OkHttpClient by handing a cache, the app config, a certificate pinner and two
 * interceptor sets to NetworkModule.provideDefaultClient. get() asks each Provider for a value in
 * argument order, since Java evaluates arguments left to right. It then calls the static
 * provideDefaultClient, which forwards to the module and rejects a null result. Nothing is cached
 * in this class, so every get() call runs the module method again.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * Has the same type as interceptorsProvider, and the two are told apart only by their position
   * in the constructor and in create(). Swapping those arguments would silently swap the plain and
   * network interceptor sets.
   */
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideDefaultClientFactory(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appConfigProvider = appConfigProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDefaultClient(module, cacheProvider.get(), appConfigProvider.get(), certificatePinnerProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideDefaultClientFactory create(
      NetworkModule module,
      Provider<Cache> cacheProvider,
      Provider<SKAppConfig> appConfigProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideDefaultClientFactory(module, cacheProvider, appConfigProvider, certificatePinnerProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideDefaultClient(
      NetworkModule instance,
      Cache cache,
      SKAppConfig appConfig,
      CertificatePinner certificatePinner,
      Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultClient(cache, appConfig, certificatePinner, interceptors, networkInterceptors));
  }
}
