/*
 * Supplies the MemoryCache. get() resolves an SKAppConfig and a TimeProvider and forwards them,
 * with the module, to the static provideMemoryCache, which calls the module method and fails fast
 * on a null return. The static method can also be called directly with values already resolved,
 * bypassing the two stored providers.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPApplicationCacheModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final NYPApplicationCacheModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * This field is a Provider of a TimeProvider, not the clock itself, so get() must unwrap it with
   * timeProvider.get() before the clock reaches the module.
   */
  private final Provider<TimeProvider> timeProvider;

  public NYPApplicationCacheModule_ProvideMemoryCacheFactory(
      NYPApplicationCacheModule module,
      Provider<SKAppConfig> appConfigProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    return provideMemoryCache(module, appConfigProvider.get(), timeProvider.get());
  }

  public static NYPApplicationCacheModule_ProvideMemoryCacheFactory create(
      NYPApplicationCacheModule module,
      Provider<SKAppConfig> appConfigProvider,
      Provider<TimeProvider> timeProvider) {
    return new NYPApplicationCacheModule_ProvideMemoryCacheFactory(
        module, appConfigProvider, timeProvider);
  }

  public static MemoryCache provideMemoryCache(NYPApplicationCacheModule instance, SKAppConfig appConfig,
      TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(appConfig, timeProvider));
  }
}
