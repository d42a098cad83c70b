/*
 * Resolves a SearchRepository for the dependency graph by routing get() through the static
 * provideSearchRepository to the module. No state beyond the module reference is kept between
 * calls.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory(module);
  }

  public static SearchRepository provideSearchRepository(NewsKitDynamicProviderModule module) {
    // Throws a NullPointerException when the module's provideSearchRepository returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSearchRepository());
  }
}
