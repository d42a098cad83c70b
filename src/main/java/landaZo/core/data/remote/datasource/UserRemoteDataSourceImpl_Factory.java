/*
 * Creates UserRemoteDataSourceImpl from an AuthorizationService, the same service type used by the
 * authorization and config remote data source factories. get() resolves the service on each call
 * and constructs a new data source.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AuthorizationService;

public final class UserRemoteDataSourceImpl_Factory
    implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public UserRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static UserRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new UserRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static path that wraps a given AuthorizationService directly, skipping the provider.
   */
  public static UserRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new UserRemoteDataSourceImpl(service);
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
