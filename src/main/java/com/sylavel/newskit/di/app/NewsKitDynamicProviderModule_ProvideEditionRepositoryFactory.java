/*
 * Wraps the module's provideEditionRepository in a Factory so the injection graph can request an
 * EditionRepository when it needs one. The module reference is taken at construction and reused
 * for every get().
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.EditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  /**
   * Held for the factory's lifetime and read on each get(), so the module has to stay usable after
   * create().
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionRepository get() {
    return provideEditionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(module);
  }

  public static EditionRepository provideEditionRepository(NewsKitDynamicProviderModule module) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEditionRepository());
  }
}
