/*
 * Creates NotificationsRemoteDataSourceImpl from a NotificationsService, while the local
 * notifications source comes from the LocalModule factory instead. get() resolves the service
 * through the provider at call time and builds a new instance through newInstance.
 */
package landaZo.core.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.NotificationsService;

public final class NotificationsRemoteDataSourceImpl_Factory
    implements Factory<NotificationsRemoteDataSourceImpl> {
  private final Provider<NotificationsService> serviceProvider;

  public NotificationsRemoteDataSourceImpl_Factory(
      Provider<NotificationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static NotificationsRemoteDataSourceImpl_Factory create(
      Provider<NotificationsService> serviceProvider) {
    return new NotificationsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * A plain constructor call; whether the service is shared depends on the provider passed to
   * create.
   */
  public static NotificationsRemoteDataSourceImpl newInstance(NotificationsService service) {
    return new NotificationsRemoteDataSourceImpl(service);
  }

  @Override
  public NotificationsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }
}
