/*
 * Provides an ArticleParser directly from NewsKitDynamicProviderModule, with no injected inputs.
 * get() delegates to the static helper, which calls the module and throws NullPointerException if
 * it returns null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleParserFactory
    implements Factory<ArticleParser> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleParserFactory(
      NewsKitDynamicProviderModule module) {
    // The module reference is held for the factory's lifetime and is the only state the factory
    // has.
    this.module = module;
  }

  @Override
  public ArticleParser get() {
    return provideArticleParser(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleParserFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleParserFactory(module);
  }

  public static ArticleParser provideArticleParser(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticleParser());
  }
}
