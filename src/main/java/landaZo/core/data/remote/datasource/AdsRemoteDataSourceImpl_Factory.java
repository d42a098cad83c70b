/*
 * Creates AdsRemoteDataSourceImpl from an AdService, the same service type the A/B test groups
 * data source takes. Each get() call reads the provider and constructs a new instance through
 * newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.api.service.AdService;

public final class AdsRemoteDataSourceImpl_Factory
    implements Factory<AdsRemoteDataSourceImpl> {
  private final Provider<AdService> serviceProvider;

  public AdsRemoteDataSourceImpl_Factory(Provider<AdService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AdsRemoteDataSourceImpl_Factory create(Provider<AdService> serviceProvider) {
    return new AdsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Lets code with a service already in hand build the data source without a provider.
   */
  public static AdsRemoteDataSourceImpl newInstance(AdService service) {
    return new AdsRemoteDataSourceImpl(service);
  }

  @Override
  public AdsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
