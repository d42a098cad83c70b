/*
 * Provides a NotificationsRemoteDataSource. get takes a NotificationsService from the stored
 * provider and passes it, via the static helper, to CoreRemoteModule's
 * provideNotificationRemoteDataSource. The constructor and create only keep references to the
 * module and the provider for later calls.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.service.NotificationsService;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource;

public final class CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory
    implements Factory<NotificationsRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<NotificationsService> notificationsServiceProvider;

  public CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory(
      CoreRemoteModule module, Provider<NotificationsService> notificationsServiceProvider) {
    this.module = module;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    // Each invocation resolves the service anew and asks the module for a new result; this class
    // caches nothing.
    return provideNotificationRemoteDataSource(module, notificationsServiceProvider.get());
  }

  public static CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory create(
      CoreRemoteModule module, Provider<NotificationsService> notificationsServiceProvider) {
    return new CoreRemoteModule_ProvideNotificationRemoteDataSourceFactory(
        module, notificationsServiceProvider);
  }

  public static NotificationsRemoteDataSource provideNotificationRemoteDataSource(
      CoreRemoteModule instance, NotificationsService notificationsService) {
    // The module's return value is checked, and a null becomes a NullPointerException instead of
    // being handed to a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationRemoteDataSource(notificationsService));
  }
}
