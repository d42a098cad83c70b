/*
 * Creates AnalyticsRemoteDataSourceImpl around an AnalyticsService. The factory keeps the provider
 * rather than a service instance, so the service is obtained only when get() runs, and each get()
 * yields a newly constructed data source.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AnalyticsService;

public final class AnalyticsRemoteDataSourceImpl_Factory
    implements Factory<AnalyticsRemoteDataSourceImpl> {
  private final Provider<AnalyticsService> serviceProvider;

  public AnalyticsRemoteDataSourceImpl_Factory(Provider<AnalyticsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AnalyticsRemoteDataSourceImpl_Factory create(
      Provider<AnalyticsService> serviceProvider) {
    return new AnalyticsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static constructor path, used by get() and open to callers that already hold a service.
   */
  public static AnalyticsRemoteDataSourceImpl newInstance(AnalyticsService service) {
    return new AnalyticsRemoteDataSourceImpl(service);
  }

  @Override
  public AnalyticsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
