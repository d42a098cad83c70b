/*
 * Dagger factory that builds a WorkerProvider by calling the FileModule instance, passing it the
 * FileRepository taken from an injected provider.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileModule_ProvideDownloadWorkerProviderFactory implements Factory<WorkerProvider> {
  private final FileModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileModule_ProvideDownloadWorkerProviderFactory(FileModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public WorkerProvider get() {
    // The FileRepository is fetched afresh on each call and the module method runs again. Whether
    // the same repository or WorkerProvider comes back depends on how the provider and the
    // component are scoped.
    return provideDownloadWorkerProvider(module, fileRepositoryProvider.get());
  }

  public static FileModule_ProvideDownloadWorkerProviderFactory create(FileModule module,
      Provider<FileRepository> fileRepositoryProvider) {
    return new FileModule_ProvideDownloadWorkerProviderFactory(module, fileRepositoryProvider);
  }

  public static WorkerProvider provideDownloadWorkerProvider(FileModule module,
      FileRepository fileRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null WorkerProvider is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideDownloadWorkerProvider(fileRepository));
  }
}
