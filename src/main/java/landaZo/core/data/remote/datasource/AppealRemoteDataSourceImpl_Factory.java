/*
 * Creates AppealRemoteDataSourceImpl around an AppealService. get() fetches the service from its
 * provider at call time and constructs a new data source through newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.AppealService;

public final class AppealRemoteDataSourceImpl_Factory
    implements Factory<AppealRemoteDataSourceImpl> {
  /**
   * Holding the provider defers resolving AppealService until get() runs, not when this factory is
   * built.
   */
  private final Provider<AppealService> serviceProvider;

  public AppealRemoteDataSourceImpl_Factory(Provider<AppealService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static AppealRemoteDataSourceImpl_Factory create(
      Provider<AppealService> serviceProvider) {
    return new AppealRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AppealRemoteDataSourceImpl newInstance(AppealService service) {
    return new AppealRemoteDataSourceImpl(service);
  }

  @Override
  public AppealRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
