/*
 * Builds a DiskCache from a base directory File and the SKAppConfig, both taken from providers and
 * passed to the module's provideDiskCache. get() resolves both on every call, and the result is
 * null-checked before it is returned.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  /**
   * Supplies the directory the module uses as the cache's base; which directory that is depends
   * only on the provider passed in.
   */
  private final Provider<File> baseDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<File> baseDirProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.baseDirProvider = baseDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DiskCache get() {
    // The base directory is resolved before the app config, matching the module method's parameter
    // order.
    return provideDiskCache(module, baseDirProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<File> baseDirProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory(module, baseDirProvider, appConfigProvider);
  }

  public static DiskCache provideDiskCache(ScreenKitDynamicProviderDefaultsModule module,
      File baseDir, SKAppConfig appConfig) {
    // The static form builds a cache directly from a resolved directory and config; a null from
    // the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDiskCache(baseDir, appConfig));
  }
}
