/*
 * Builds a GoogleRemoteMediaParser by passing a Gson from its provider to the module's
 * provideAutomotiveParser method. get() fetches the Gson and delegates to the static helper, which
 * rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory implements Factory<GoogleRemoteMediaParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Asked for a Gson on each get(). The factory never stores the value it gets back.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleRemoteMediaParser get() {
    return provideAutomotiveParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory(module, gsonProvider);
  }

  public static GoogleRemoteMediaParser provideAutomotiveParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null parser.
    return Preconditions.checkNotNullFromProvides(instance.provideAutomotiveParser(gson));
  }
}
