/*
 * Provides a NotificationsService. It passes the Retrofit instance from its provider to
 * CoreServiceModule's provideNotificationService, which returns the service. The notification
 * data-source factory requests this same service type.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.NotificationsService;

public final class CoreServiceModule_ProvideNotificationServiceFactory
    implements Factory<NotificationsService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideNotificationServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsService get() {
    // Retrofit is resolved on every call, never at construction.
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideNotificationServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationsService provideNotificationService(
      CoreServiceModule instance, Retrofit retrofit) {
    // The module's result is checked, and a null becomes a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
