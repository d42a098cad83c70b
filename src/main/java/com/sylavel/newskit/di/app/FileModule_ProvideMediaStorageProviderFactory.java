/*
 * Dagger factory for the media StorageProvider. It resolves a cache directory File and a
 * DomainKeyProvider on each get() and passes both with the FileModule to
 * provideMediaStorageProvider.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaStorageProviderFactory implements Factory<StorageProvider> {
  private final FileModule module;

  private final Provider<File> fileCacheDirectoryProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public FileModule_ProvideMediaStorageProviderFactory(FileModule module,
      Provider<File> fileCacheDirectoryProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // The File is resolved before the DomainKeyProvider, and nothing is cached between calls.
    return provideMediaStorageProvider(module, fileCacheDirectoryProvider.get(), domainKeyProvider.get());
  }

  public static FileModule_ProvideMediaStorageProviderFactory create(FileModule module,
      Provider<File> fileCacheDirectoryProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new FileModule_ProvideMediaStorageProviderFactory(module, fileCacheDirectoryProvider, domainKeyProvider);
  }

  public static StorageProvider provideMediaStorageProvider(FileModule module,
      File fileCacheDirectory, DomainKeyProvider domainKeyProvider) {
    // checkNotNullFromProvides guarantees a non-null StorageProvider by throwing
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMediaStorageProvider(fileCacheDirectory, domainKeyProvider));
  }
}
