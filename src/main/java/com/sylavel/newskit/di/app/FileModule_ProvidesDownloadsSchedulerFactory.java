/*
 * Builds a DownloadsScheduler through FileModule.providesDownloadsScheduler, giving it a
 * WorkManager, a WorkConstraintsProvider and a WorkBackOffProvider. Each get call asks the three
 * providers in that order and then calls the module. Nothing is cached, so each call returns
 * whatever the module builds from freshly fetched values. create builds the factory, and the
 * static method calls the module with values already in hand.
 */
package com.sylavel.newskit.di.app;

import androidx.work.WorkManager;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileModule_ProvidesDownloadsSchedulerFactory implements Factory<DownloadsScheduler> {
  private final FileModule module;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<WorkConstraintsProvider> workConstraintsProviderProvider;

  private final Provider<WorkBackOffProvider> workBackOffProviderProvider;

  public FileModule_ProvidesDownloadsSchedulerFactory(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> workConstraintsProviderProvider, Provider<WorkBackOffProvider> workBackOffProviderProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.workConstraintsProviderProvider = workConstraintsProviderProvider;
    this.workBackOffProviderProvider = workBackOffProviderProvider;
  }

  @Override
  public DownloadsScheduler get() {
    // Arguments are evaluated left to right, so the WorkManager is obtained before the constraints
    // and back-off providers. If any provider throws, the later ones and the module call are
    // skipped.
    return providesDownloadsScheduler(module, workManagerProvider.get(), workConstraintsProviderProvider.get(), workBackOffProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsSchedulerFactory create(FileModule module, Provider<WorkManager> workManagerProvider, Provider<WorkConstraintsProvider> workConstraintsProviderProvider, Provider<WorkBackOffProvider> workBackOffProviderProvider) {
    return new FileModule_ProvidesDownloadsSchedulerFactory(module, workManagerProvider, workConstraintsProviderProvider, workBackOffProviderProvider);
  }

  public static DownloadsScheduler providesDownloadsScheduler(FileModule instance, WorkManager workManager, WorkConstraintsProvider workConstraintsProvider, WorkBackOffProvider workBackOffProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsScheduler(workManager, workConstraintsProvider, workBackOffProvider));
  }
}
