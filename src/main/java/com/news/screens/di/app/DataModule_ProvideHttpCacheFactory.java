/*
 * Wraps DataModule.provideHttpCache as a Dagger Factory of OkHttp Cache. get() first resolves a
 * directory File from cacheDirProvider, then hands it to the module through the static
 * provideHttpCache.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public Cache get() {
    // The directory provider runs before the module method, so an exception there stops the Cache
    // from being built.
    return provideHttpCache(module, cacheDirProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module, Provider<File> cacheDirProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, cacheDirProvider);
  }

  public static Cache provideHttpCache(DataModule instance, File cacheDir) {
    // A null Cache from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(cacheDir));
  }
}
