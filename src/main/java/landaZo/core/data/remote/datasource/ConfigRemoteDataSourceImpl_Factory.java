/*
 * Creates ConfigRemoteDataSourceImpl from an AuthorizationService, the service type the
 * authorization and user remote data source factories also take. get() reads that service from the
 * provider and constructs a new data source each time.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AuthorizationService;

public final class ConfigRemoteDataSourceImpl_Factory
    implements Factory<ConfigRemoteDataSourceImpl> {
  private final Provider<AuthorizationService> serviceProvider;

  public ConfigRemoteDataSourceImpl_Factory(Provider<AuthorizationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ConfigRemoteDataSourceImpl_Factory create(
      Provider<AuthorizationService> serviceProvider) {
    return new ConfigRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * The constructor is called with the given service only; no other dependency is wired in.
   */
  public static ConfigRemoteDataSourceImpl newInstance(AuthorizationService service) {
    return new ConfigRemoteDataSourceImpl(service);
  }

  @Override
  public ConfigRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
