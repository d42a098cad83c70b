/*
 * Derives a File for Dagger from another File. get() resolves cacheDirProvider and passes that
 * directory to DataModule.providesFileCacheDir, returning its non-null result.
 */
package com.news.screens.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvidesFileCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<File> cacheDirProvider;

  public DataModule_ProvidesFileCacheDirFactory(DataModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public File get() {
    // The input directory is resolved on every call, before the module method runs.
    return providesFileCacheDir(module, cacheDirProvider.get());
  }

  public static DataModule_ProvidesFileCacheDirFactory create(DataModule module,
      Provider<File> cacheDirProvider) {
    return new DataModule_ProvidesFileCacheDirFactory(module, cacheDirProvider);
  }

  public static File providesFileCacheDir(DataModule instance, File cacheDir) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesFileCacheDir(cacheDir));
  }
}
