/*
 * Supplies the RuntimeTypeAdapterFactory for AdUnit that NKGsonModule builds from the NKAppConfig,
 * fetching the config from its provider on each get call. Nothing is cached here, so each call
 * asks the module again. A null return throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.adunits.AdUnit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<AdUnit>> {
  private final NKGsonModule module;

  private final Provider<NKAppConfig> appConfigProvider;

  public NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<AdUnit> get() {
    // The config is fetched only when get runs and is never stored in this factory.
    return provideAdRuntimeTypeAdapterFactory(module, appConfigProvider.get());
  }

  public static NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory create(NKGsonModule module, Provider<NKAppConfig> appConfigProvider) {
    return new NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory(module, appConfigProvider);
  }

  /**
   * Callers that already hold a config can use this method to call the module directly, skipping
   * the provider.
   */
  public static RuntimeTypeAdapterFactory<AdUnit> provideAdRuntimeTypeAdapterFactory(NKGsonModule instance, NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdRuntimeTypeAdapterFactory(appConfig));
  }
}
