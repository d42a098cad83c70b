/*
 * Supplies a NotificationsRepository that CoreRepositoryModule builds from a remote and a local
 * notifications data source. get resolves the remote provider first, then the local one, and
 * passes both through the static provide method, which refuses a null result. The static method
 * can also be called directly with ready-made data sources.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.NotificationsLocalDataSource;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource;
import landaZo.core.data.repository.NotificationsRepository;

public final class CoreRepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final CoreRepositoryModule module;

  /**
   * Remote source provider; its get runs once per repository request.
   */
  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NotificationsLocalDataSource> localDataSourceProvider;

  public CoreRepositoryModule_ProvideNotificationsRepositoryFactory(CoreRepositoryModule module,
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Because arguments are evaluated in order, a failure in the remote provider prevents the
    // local provider from being queried at all.
    return provideNotificationsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideNotificationsRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> localDataSourceProvider) {
    return new CoreRepositoryModule_ProvideNotificationsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(CoreRepositoryModule instance,
      NotificationsRemoteDataSource remoteDataSource,
      NotificationsLocalDataSource localDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(remoteDataSource, localDataSource));
  }
}
