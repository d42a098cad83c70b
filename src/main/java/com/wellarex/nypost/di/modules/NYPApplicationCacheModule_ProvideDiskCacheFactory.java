/*
 * Builds the DiskCache for dependency injection. get() pulls a base directory and an SKAppConfig
 * from their providers and passes both, with the module, to the static provideDiskCache. That
 * method calls the module's own provideDiskCache and throws a NullPointerException if it returns
 * null. The constructor and create only store the three references, so nothing is resolved until
 * get() runs.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.DiskCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class NYPApplicationCacheModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final NYPApplicationCacheModule module;

  private final Provider<File> baseDirProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public NYPApplicationCacheModule_ProvideDiskCacheFactory(
      NYPApplicationCacheModule module,
      Provider<File> baseDirProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.baseDirProvider = baseDirProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DiskCache get() {
    // Both providers are called on every invocation, base directory first and config second, which
    // is the order the module method takes them.
    return provideDiskCache(module, baseDirProvider.get(), appConfigProvider.get());
  }

  public static NYPApplicationCacheModule_ProvideDiskCacheFactory create(
      NYPApplicationCacheModule module,
      Provider<File> baseDirProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new NYPApplicationCacheModule_ProvideDiskCacheFactory(
        module, baseDirProvider, appConfigProvider);
  }

  public static DiskCache provideDiskCache(NYPApplicationCacheModule instance, File baseDir, SKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiskCache(baseDir, appConfig));
  }
}
