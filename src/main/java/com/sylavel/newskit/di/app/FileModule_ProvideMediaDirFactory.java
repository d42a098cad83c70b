/*
 * Dagger factory that produces the media directory File by passing the injected Application to a
 * FileModule method.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileModule_ProvideMediaDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvideMediaDirFactory(FileModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is resolved on each get(), and the module method runs once per call.
    return provideMediaDir(module, applicationProvider.get());
  }

  public static FileModule_ProvideMediaDirFactory create(FileModule module,
      Provider<Application> applicationProvider) {
    return new FileModule_ProvideMediaDirFactory(module, applicationProvider);
  }

  public static File provideMediaDir(FileModule module, Application application) {
    // A null File from the module method becomes a NullPointerException from
    // checkNotNullFromProvides instead of reaching the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(module.provideMediaDir(application));
  }
}
