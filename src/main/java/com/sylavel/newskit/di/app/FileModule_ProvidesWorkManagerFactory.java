/*
 * Supplies a WorkManager through FileModule.providesWorkManager, fetching the Application from its
 * provider on each get call. The factory holds no instance, so any single-instance behaviour must
 * come from the module or WorkManager. A null return throws NullPointerException.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  public FileModule_ProvidesWorkManagerFactory(FileModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // The Application is obtained here, at call time, not when the factory is built.
    return providesWorkManager(module, applicationProvider.get());
  }

  public static FileModule_ProvidesWorkManagerFactory create(FileModule module, Provider<Application> applicationProvider) {
    return new FileModule_ProvidesWorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager providesWorkManager(FileModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(application));
  }
}
