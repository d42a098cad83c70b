/*
 * Supplies GoogleRemoteMediaRepository objects on demand by passing every get() to the module's
 * provideGoogleRemoteMediaRepository. The module decides whether repeated calls share one
 * repository, because this factory stores only the module.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaRepositoryFactory implements Factory<GoogleRemoteMediaRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GoogleRemoteMediaRepository get() {
    return provideGoogleRemoteMediaRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaRepositoryFactory(module);
  }

  public static GoogleRemoteMediaRepository provideGoogleRemoteMediaRepository(
      NewsKitDynamicProviderModule module) {
    // Dagger's Preconditions turn a null result into a NullPointerException before the repository
    // is returned.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleRemoteMediaRepository());
  }
}
