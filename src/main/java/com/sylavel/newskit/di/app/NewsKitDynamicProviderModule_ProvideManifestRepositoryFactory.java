/*
 * Gives the injection graph a ManifestRepository by delegating to the module. This class adds only
 * a null check and stores no repository, so every get() repeats the module call.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.ManifestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory implements Factory<ManifestRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ManifestRepository get() {
    return provideManifestRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory(module);
  }

  public static ManifestRepository provideManifestRepository(NewsKitDynamicProviderModule module) {
    // Throws a NullPointerException if the module's provideManifestRepository returns null, which
    // stops a null repository from reaching its consumers.
    return Preconditions.checkNotNullFromProvides(module.provideManifestRepository());
  }
}
