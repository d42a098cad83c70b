/*
 * Creates a GsonBuilder through the module, passing in a RuntimeTypeAdapterFactory for AdUnit
 * taken from its provider. get() resolves that adapter factory and delegates to the static
 * provideGsonBuilder. That method calls the module and rejects a null builder.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.sylavel.newskit.ads.adunits.AdUnit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Holds the source of the AdUnit runtime type adapter factory. It is queried only inside get().
   */
  private final Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(NewsKitDynamicProviderDefaultsModule module, Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider) {
    this.module = module;
    this.adUnitRuntimeTypeAdapterFactoryProvider = adUnitRuntimeTypeAdapterFactoryProvider;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module, adUnitRuntimeTypeAdapterFactoryProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<RuntimeTypeAdapterFactory<AdUnit>> adUnitRuntimeTypeAdapterFactoryProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(module, adUnitRuntimeTypeAdapterFactoryProvider);
  }

  public static GsonBuilder provideGsonBuilder(NewsKitDynamicProviderDefaultsModule instance, RuntimeTypeAdapterFactory<AdUnit> adUnitRuntimeTypeAdapterFactory) {
    // The factory caches nothing, so each get() returns whatever builder the module method
    // produces. A null builder raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder(adUnitRuntimeTypeAdapterFactory));
  }
}
