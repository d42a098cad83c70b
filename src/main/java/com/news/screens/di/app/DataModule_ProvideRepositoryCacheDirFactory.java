/*
 * Lets Dagger obtain the repository cache directory. get() fetches the Application and passes it
 * to DataModule.provideRepositoryCacheDir through the static method of the same name, which fails
 * on a null File.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryCacheDirFactory implements Factory<File> {
  private final DataModule module;

  /**
   * Resolved on every get(). The factory itself never caches the Application or the resulting
   * File.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideRepositoryCacheDirFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideRepositoryCacheDir(module, applicationProvider.get());
  }

  public static DataModule_ProvideRepositoryCacheDirFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideRepositoryCacheDirFactory(module, applicationProvider);
  }

  public static File provideRepositoryCacheDir(DataModule instance, Application application) {
    // checkNotNullFromProvides raises NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryCacheDir(application));
  }
}
