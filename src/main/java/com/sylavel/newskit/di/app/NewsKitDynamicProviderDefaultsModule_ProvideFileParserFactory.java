/*
 * Supplies a SavedFileParser by passing a Gson from its provider to the module's
 * provideFileParser. get() fetches the Gson on each call and delegates to the static helper. The
 * factory stores only the module and the provider.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory implements Factory<SavedFileParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Not asked for a Gson until get() is called.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedFileParser get() {
    return provideFileParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory(module, gsonProvider);
  }

  public static SavedFileParser provideFileParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    // A null parser from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileParser(gson));
  }
}
