/*
 * Builds a UserRemoteDataSource from an AuthorizationService and a UserService, each resolved from
 * its own Provider when get is called. CoreRemoteModule receives the two services and returns the
 * data source. The constructor, create and the static provide method all take the authorization
 * input before the user input, and that order must match the module method's parameters.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AuthorizationService;
import landaZo.core.data.remote.api.service.UserService;
import landaZo.core.data.remote.datasource.UserRemoteDataSource;

public final class CoreRemoteModule_ProvideUserRemoteDataSourceFactory
    implements Factory<UserRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public CoreRemoteModule_ProvideUserRemoteDataSourceFactory(
      CoreRemoteModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // Arguments are evaluated left to right, so the authorization service is resolved before the
    // user service. A failure in the first skips the second.
    return provideUserRemoteDataSource(
        module, authorizationServiceProvider.get(), userServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideUserRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new CoreRemoteModule_ProvideUserRemoteDataSourceFactory(
        module, authorizationServiceProvider, userServiceProvider);
  }

  public static UserRemoteDataSource provideUserRemoteDataSource(
      CoreRemoteModule instance,
      AuthorizationService authorizationService,
      UserService userService) {
    // Forwards both services in declared order; a null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserRemoteDataSource(authorizationService, userService));
  }
}
