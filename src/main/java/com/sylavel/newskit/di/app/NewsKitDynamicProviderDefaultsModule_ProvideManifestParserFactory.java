/*
 * Produces a ManifestParser by passing a Gson from the injected provider to the module's
 * provideManifestParser. get() resolves the Gson per call and goes through the static helper. The
 * factory itself keeps only the module and the provider.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory implements Factory<ManifestParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Read only when get() runs, so building the factory creates no Gson.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ManifestParser get() {
    return provideManifestParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory(module, gsonProvider);
  }

  public static ManifestParser provideManifestParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    // A null parser from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManifestParser(gson));
  }
}
