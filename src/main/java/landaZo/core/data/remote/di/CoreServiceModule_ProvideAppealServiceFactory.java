/*
 * Supplies an AppealService by handing the Retrofit instance from its provider to
 * CoreServiceModule's provide method. The appeal data-source factory takes this service type as
 * its input.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.AppealService;

public final class CoreServiceModule_ProvideAppealServiceFactory
    implements Factory<AppealService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideAppealServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppealService get() {
    // The provider is consulted only when a service is requested, never at construction.
    return provideAppealService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideAppealServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideAppealServiceFactory(module, retrofitProvider);
  }

  public static AppealService provideAppealService(
      CoreServiceModule instance, Retrofit retrofit) {
    // Any null the module returns is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppealService(retrofit));
  }
}
