/*
 * Produces an EditionParser by handing a Gson from its provider to the module's
 * provideEditionParser. get() looks up the Gson each time and goes through the static helper. The
 * factory holds only the module and the provider.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory implements Factory<EditionParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  /**
   * Queried only inside get(), so no Gson is created when the factory is built.
   */
  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditionParser get() {
    return provideEditionParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory(module, gsonProvider);
  }

  public static EditionParser provideEditionParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    // Rejects a null parser from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditionParser(gson));
  }
}
