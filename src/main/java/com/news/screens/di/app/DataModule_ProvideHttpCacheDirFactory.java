/*
 * Hands Dagger the File produced by DataModule.provideHttpCacheDir. get() resolves the Application
 * from its provider on each call and routes it through the static provideHttpCacheDir, which
 * rejects a null result.
 */
package com.news.screens.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  public DataModule_ProvideHttpCacheDirFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    // This class keeps no instance, so every call asks the module again.
    return provideHttpCacheDir(module, appProvider.get());
  }

  public static DataModule_ProvideHttpCacheDirFactory create(DataModule module, Provider<Application> appProvider) {
    return new DataModule_ProvideHttpCacheDirFactory(module, appProvider);
  }

  public static File provideHttpCacheDir(DataModule instance, Application app) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheDir(app));
  }
}
