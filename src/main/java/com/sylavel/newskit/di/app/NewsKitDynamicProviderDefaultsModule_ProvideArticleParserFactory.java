/*
 * Supplies an ArticleParser through NewsKitDynamicProviderDefaultsModule.provideArticleParser,
 * handing it the Gson instance fetched from its provider on each get call. Nothing is cached here.
 * A null return from the module throws NullPointerException through checkNotNullFromProvides.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory implements Factory<ArticleParser> {
  private final NewsKitDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module, gsonProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory create(NewsKitDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory(module, gsonProvider);
  }

  /**
   * Callers that already hold a Gson can use this static method to call the module directly,
   * skipping the provider lookup.
   */
  public static ArticleParser provideArticleParser(NewsKitDynamicProviderDefaultsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParser(gson));
  }
}
