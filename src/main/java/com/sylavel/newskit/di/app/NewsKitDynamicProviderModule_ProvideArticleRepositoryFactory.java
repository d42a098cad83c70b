/*
 * Supplies an ArticleRepository from NewsKitDynamicProviderModule's parameterless
 * provideArticleRepository. Unlike the search repository factory, it takes no providers, so the
 * module method receives no inputs from this factory.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory
    implements Factory<ArticleRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory(module);
  }

  public static ArticleRepository provideArticleRepository(NewsKitDynamicProviderModule instance) {
    // The module is invoked on every call; a null return throws NullPointerException instead of
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository());
  }
}
