/*
 * Supplies the HTTP cache directory as a File. get() takes the Application from its provider and
 * passes it to the static provideHttpCacheDir, which asks the module for the directory and throws
 * if the module returns null. The constructor and create only keep the module and the provider.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class NYPApplicationCacheModule_ProvideHttpCacheDirFactory implements Factory<File> {
  private final NYPApplicationCacheModule module;

  private final Provider<Application> appProvider;

  public NYPApplicationCacheModule_ProvideHttpCacheDirFactory(
      NYPApplicationCacheModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    return provideHttpCacheDir(module, appProvider.get());
  }

  public static NYPApplicationCacheModule_ProvideHttpCacheDirFactory create(
      NYPApplicationCacheModule module, Provider<Application> appProvider) {
    return new NYPApplicationCacheModule_ProvideHttpCacheDirFactory(module, appProvider);
  }

  public static File provideHttpCacheDir(NYPApplicationCacheModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
    // injected code never receives a null File from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCacheDir(app));
  }
}
