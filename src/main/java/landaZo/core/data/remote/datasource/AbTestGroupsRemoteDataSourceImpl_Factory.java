/*
 * Creates AbTestGroupsRemoteDataSourceImpl from an AdService. get() pulls the service from its
 * provider and passes it to newInstance, so every call constructs a fresh data source around
 * whatever service the provider yields.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AbTestGroupsRemoteDataSourceImpl_Factory
    implements Factory<AbTestGroupsRemoteDataSourceImpl> {
  private final Provider<AdService> serviceProvider;

  public AbTestGroupsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AbTestGroupsRemoteDataSourceImpl_Factory create(
      Provider<AdService> serviceProvider) {
    return new AbTestGroupsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Direct constructor path for callers that already hold an AdService, bypassing the provider.
   */
  public static AbTestGroupsRemoteDataSourceImpl newInstance(AdService service) {
    return new AbTestGroupsRemoteDataSourceImpl(service);
  }

  @Override
  public AbTestGroupsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
