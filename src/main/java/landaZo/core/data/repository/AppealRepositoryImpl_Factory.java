/*
 * Creates AppealRepositoryImpl from a single remote appeal source. The provider is stored at
 * construction and resolved once per get, and its value goes to newInstance, which wraps the
 * repository constructor.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.appeal.AppealRemoteDataSource;

public final class AppealRepositoryImpl_Factory implements Factory<AppealRepositoryImpl> {
  private final Provider<AppealRemoteDataSource> remoteSourceProvider;

  public AppealRepositoryImpl_Factory(Provider<AppealRemoteDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public AppealRepositoryImpl get() {
    // No repository is cached here; each call builds a new one.
    return newInstance(remoteSourceProvider.get());
  }

  public static AppealRepositoryImpl_Factory create(
      Provider<AppealRemoteDataSource> remoteSourceProvider) {
    return new AppealRepositoryImpl_Factory(remoteSourceProvider);
  }

  public static AppealRepositoryImpl newInstance(AppealRemoteDataSource remoteSource) {
    return new AppealRepositoryImpl(remoteSource);
  }
}
