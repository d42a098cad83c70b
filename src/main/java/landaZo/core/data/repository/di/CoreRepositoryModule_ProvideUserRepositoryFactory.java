/*
 * Supplies a UserRepository that CoreRepositoryModule builds from a remote and a local user data
 * source plus an AuthorizationRepository. get resolves the three providers in that order and
 * forwards the values through the static provide method, which rejects a null result. Because one
 * input is itself a repository, requesting a UserRepository also triggers whatever binding
 * supplies AuthorizationRepository before the module method runs.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.datasource.UserLocalDataSource;
import landaZo.core.data.remote.datasource.UserRemoteDataSource;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.UserRepository;

public final class CoreRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final CoreRepositoryModule module;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  /**
   * Provider for another repository rather than a data source; it is resolved last, after both
   * user data sources.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public CoreRepositoryModule_ProvideUserRepositoryFactory(CoreRepositoryModule module,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.module = module;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // If the AuthorizationRepository provider throws, the two data sources have already been
    // obtained but the module method is never called.
    return provideUserRepository(module, userRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), authorizationRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideUserRepositoryFactory create(
      CoreRepositoryModule module, Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new CoreRepositoryModule_ProvideUserRepositoryFactory(module, userRemoteDataSourceProvider, userLocalDataSourceProvider, authorizationRepositoryProvider);
  }

  public static UserRepository provideUserRepository(CoreRepositoryModule instance,
      UserRemoteDataSource userRemoteDataSource, UserLocalDataSource userLocalDataSource,
      AuthorizationRepository authorizationRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRemoteDataSource, userLocalDataSource, authorizationRepository));
  }
}
