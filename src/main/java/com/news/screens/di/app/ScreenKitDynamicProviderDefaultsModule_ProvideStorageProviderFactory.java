/*
 * Supplies a StorageProvider that the module builds from a DiskCache, a TimeProvider and a
 * DomainKeyProvider. get() resolves all three from their providers in that order and forwards them
 * with the module to the static provideStorageProvider. That method makes the module call and
 * throws if it returns null.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<DiskCache> diskCacheProvider;

  /**
   * Despite its name, this field is a Provider wrapping a TimeProvider. Its get() returns the
   * TimeProvider instance the module receives.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Likewise, this is a Provider wrapping the DomainKeyProvider passed as the third module
   * argument.
   */
  private final Provider<DomainKeyProvider> domainKeyProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<DiskCache> diskCacheProvider,
      Provider<TimeProvider> timeProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    this.module = module;
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  @Override
  public StorageProvider get() {
    // All three inputs are resolved on every call, so this factory never caches the
    // StorageProvider or its inputs.
    return provideStorageProvider(module, diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<DiskCache> diskCacheProvider,
      Provider<TimeProvider> timeProvider, Provider<DomainKeyProvider> domainKeyProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(module, diskCacheProvider, timeProvider, domainKeyProvider);
  }

  public static StorageProvider provideStorageProvider(
      ScreenKitDynamicProviderDefaultsModule instance, DiskCache diskCache,
      TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
    // Throws instead of returning null when the module produces no StorageProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageProvider(diskCache, timeProvider, domainKeyProvider));
  }
}
