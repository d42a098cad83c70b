/*
 * Creates ProfileRemoteDataSourceImpl around a ProfileService. get() fetches the service from its
 * provider each time and passes it to newInstance, so each call yields a separate data source.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.ProfileService;

public final class ProfileRemoteDataSourceImpl_Factory
    implements Factory<ProfileRemoteDataSourceImpl> {
  /**
   * Kept as a provider so that resolving ProfileService waits until get() runs.
   */
  private final Provider<ProfileService> serviceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ProfileRemoteDataSourceImpl_Factory create(
      Provider<ProfileService> serviceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static ProfileRemoteDataSourceImpl newInstance(ProfileService service) {
    return new ProfileRemoteDataSourceImpl(service);
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
