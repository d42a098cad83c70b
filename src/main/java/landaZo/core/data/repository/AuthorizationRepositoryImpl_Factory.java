/*
 * Creates AuthorizationRepositoryImpl from a remote and a local authorization source for
 * injection. The constructor and create only keep the two providers. get resolves both, remote
 * first, and passes them to newInstance, which calls the repository constructor in the same order.
 * The two sources have distinct types, so putting them in the wrong order fails to compile rather
 * than wiring the wrong object.
 */
package landaZo.core.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;

public final class AuthorizationRepositoryImpl_Factory
    implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<AuthorizationRemoteDataSource> remoteSourceProvider;

  private final Provider<AuthorizationLocalDataSource> localSourceProvider;

  public AuthorizationRepositoryImpl_Factory(
      Provider<AuthorizationRemoteDataSource> remoteSourceProvider,
      Provider<AuthorizationLocalDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<AuthorizationRemoteDataSource> remoteSourceProvider,
      Provider<AuthorizationLocalDataSource> localSourceProvider) {
    return new AuthorizationRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  /**
   * Static entry point for building the repository when both sources are already available.
   */
  public static AuthorizationRepositoryImpl newInstance(
      AuthorizationRemoteDataSource remoteSource, AuthorizationLocalDataSource localSource) {
    return new AuthorizationRepositoryImpl(remoteSource, localSource);
  }
}
