/*
 * Builds a MemoryCache for Dagger by resolving an SKAppConfig and a TimeProvider, then passing
 * both to DataModule.provideMemoryCache through the static provideMemoryCache. create pairs the
 * module with the two providers. The factory holds no result of its own, so each get() yields
 * whatever the module returns for that call.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMemoryCacheFactory implements Factory<MemoryCache> {
  private final DataModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  public DataModule_ProvideMemoryCacheFactory(DataModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MemoryCache get() {
    // Java evaluates arguments left to right, so the config provider is resolved before the time
    // provider.
    return provideMemoryCache(module, appConfigProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvideMemoryCacheFactory create(DataModule module,
      Provider<SKAppConfig> appConfigProvider, Provider<TimeProvider> timeProvider) {
    return new DataModule_ProvideMemoryCacheFactory(module, appConfigProvider, timeProvider);
  }

  public static MemoryCache provideMemoryCache(DataModule instance, SKAppConfig appConfig,
      TimeProvider timeProvider) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryCache(appConfig, timeProvider));
  }
}
