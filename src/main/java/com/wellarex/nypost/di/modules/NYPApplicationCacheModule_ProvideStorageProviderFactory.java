/*
 * Supplies the StorageProvider. get() resolves a DiskCache, a TimeProvider and a DomainKeyProvider
 * and passes them with the module to the static provideStorageProvider. That method calls the
 * module's method and throws if it yields null. Its DiskCache input is the type that the DiskCache
 * factory in this package produces.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPApplicationCacheModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final NYPApplicationCacheModule module;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<DomainKeyProvider> domainKeyProvider;

  public NYPApplicationCacheModule_ProvideStorageProviderFactory(
      NYPApplicationCacheModule module,
      Provider<DiskCache> diskCacheProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // All three providers are queried on each call, in the order DiskCache, time, then domain key.
    // Whether the results are new objects depends on how those providers were bound, not on this
    // factory.
    return provideStorageProvider(module, diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }

  public static NYPApplicationCacheModule_ProvideStorageProviderFactory create(
      NYPApplicationCacheModule module,
      Provider<DiskCache> diskCacheProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new NYPApplicationCacheModule_ProvideStorageProviderFactory(
        module, diskCacheProvider, timeProvider, domainKeyProvider);
  }

  public static StorageProvider provideStorageProvider(NYPApplicationCacheModule instance, DiskCache diskCache, TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageProvider(diskCache, timeProvider, domainKeyProvider));
  }
}
