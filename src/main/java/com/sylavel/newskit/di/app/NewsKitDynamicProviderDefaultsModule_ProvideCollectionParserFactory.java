/*
 * Produces a CollectionParser by passing a Gson from the injected provider to the module's
 * provideCollectionParser. get() resolves the Gson on every call and routes it through the static
 * helper. The factory stores nothing but the module and the provider.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory implements Factory<CollectionParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Not read until get() runs, so constructing the factory does not create a Gson.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollectionParser get() {
    return provideCollectionParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory(module, gsonProvider);
  }

  public static CollectionParser provideCollectionParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    // A null parser from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionParser(gson));
  }
}
