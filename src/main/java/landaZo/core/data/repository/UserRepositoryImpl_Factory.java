/*
 * Creates UserRepositoryImpl from a remote and a local user source. The constructor and create
 * store the two providers. get resolves them, remote first, and passes them to newInstance, which
 * calls the repository constructor in that order.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.user.UserDataSourceContract;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDataSourceContract.Remote> remoteSourceProvider;

  private final Provider<UserDataSourceContract.Local> localSourceProvider;

  public UserRepositoryImpl_Factory(
      Provider<UserDataSourceContract.Remote> remoteSourceProvider,
      Provider<UserDataSourceContract.Local> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserDataSourceContract.Remote> remoteSourceProvider,
      Provider<UserDataSourceContract.Local> localSourceProvider) {
    return new UserRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  /**
   * Works without providers when both sources are already built. Remote and Local are distinct
   * contract types, so the compiler enforces their order.
   */
  public static UserRepositoryImpl newInstance(
      UserDataSourceContract.Remote remoteSource, UserDataSourceContract.Local localSource) {
    return new UserRepositoryImpl(remoteSource, localSource);
  }
}
