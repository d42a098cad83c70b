/*
 * Binds FileRepository through the module's provideMediaFileRepository, so consumers that ask for
 * a FileRepository receive whatever that method returns. get() and the static method share one
 * path.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileRepository get() {
    return provideMediaFileRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory create(
      NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(module);
  }

  public static FileRepository provideMediaFileRepository(NewsKitDynamicProviderModule module) {
    // A null from provideMediaFileRepository fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideMediaFileRepository());
  }
}
