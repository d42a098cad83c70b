/*
 * Supplies a CollectionRepository from NewsKitDynamicProviderModule's parameterless
 * provideCollectionRepository. The module is the factory's only state, and each get() calls it
 * again instead of reusing an earlier repository.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory
    implements Factory<CollectionRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(module);
  }

  public static CollectionRepository provideCollectionRepository(
      NewsKitDynamicProviderModule instance) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionRepository());
  }
}
