/*
 * Creates NotificationsRepositoryImpl from a local and a remote notifications source, local first
 * to match the repository constructor. The Remote binding uses the same interface that
 * CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory produces, so that factory can feed
 * remoteSourceProvider. get resolves both providers on each call and hands them to newInstance.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.notifications.NotificationsDataSourceContract;

public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<NotificationsDataSourceContract.Local> localSourceProvider;

  private final Provider<NotificationsDataSourceContract.Remote> remoteSourceProvider;

  public NotificationsRepositoryImpl_Factory(
      Provider<NotificationsDataSourceContract.Local> localSourceProvider,
      Provider<NotificationsDataSourceContract.Remote> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Each call builds a new repository from freshly resolved sources.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<NotificationsDataSourceContract.Local> localSourceProvider,
      Provider<NotificationsDataSourceContract.Remote> remoteSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static NotificationsRepositoryImpl newInstance(
      NotificationsDataSourceContract.Local localSource, NotificationsDataSourceContract.Remote remoteSource) {
    return new NotificationsRepositoryImpl(localSource, remoteSource);
  }
}
