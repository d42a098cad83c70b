/*
 * Creates AuthorizationRemoteDataSourceImpl from an AuthorizationService, the same service type
 * the config and user remote data source factories in this package take. Each get() reads the
 * provider and wraps the result in a new instance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AuthorizationService;

public final class AuthorizationRemoteDataSourceImpl_Factory
    implements Factory<AuthorizationRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public AuthorizationRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AuthorizationRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new AuthorizationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Skips the provider when an AuthorizationService is already available; the constructor receives
   * exactly the given service.
   */
  public static AuthorizationRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new AuthorizationRemoteDataSourceImpl(service);
  }

  @Override
  public AuthorizationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
