/*
 * Supplies an AuthorizationRepository built by CoreRepositoryModule from a remote and a local
 * authorization data source. The constructor and the static create method store the same three
 * references. get resolves the remote provider before the local one, since Java evaluates
 * arguments left to right, and passes both to the static provide method, which applies Dagger's
 * non-null check to the module's result.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.AuthorizationLocalDataSource;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSource;
import landaZo.core.data.repository.AuthorizationRepository;

public final class CoreRepositoryModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  /**
   * Shared module instance, kept so that provideAuthorizationRepository can be called on it for
   * each request.
   */
  private final CoreRepositoryModule module;

  private final Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider;

  private final Provider<AuthorizationLocalDataSource> authorizationLocalDataSourceProvider;

  public CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(CoreRepositoryModule module,
      Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider,
      Provider<AuthorizationLocalDataSource> authorizationLocalDataSourceProvider) {
    this.module = module;
    this.authorizationRemoteDataSourceProvider = authorizationRemoteDataSourceProvider;
    this.authorizationLocalDataSourceProvider = authorizationLocalDataSourceProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // Nothing here caches the result; every call reaches the module method again with freshly
    // resolved data sources.
    return provideAuthorizationRepository(module, authorizationRemoteDataSourceProvider.get(), authorizationLocalDataSourceProvider.get());
  }

  public static CoreRepositoryModule_ProvideAuthorizationRepositoryFactory create(
      CoreRepositoryModule module,
      Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider,
      Provider<AuthorizationLocalDataSource> authorizationLocalDataSourceProvider) {
    return new CoreRepositoryModule_ProvideAuthorizationRepositoryFactory(module, authorizationRemoteDataSourceProvider, authorizationLocalDataSourceProvider);
  }

  public static AuthorizationRepository provideAuthorizationRepository(CoreRepositoryModule instance,
      AuthorizationRemoteDataSource authorizationRemoteDataSource,
      AuthorizationLocalDataSource authorizationLocalDataSource) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationRepository(authorizationRemoteDataSource, authorizationLocalDataSource));
  }
}
