/*
 * Supplies a ProfileService. When asked, it resolves Retrofit from the stored provider and hands
 * it to CoreServiceModule, which returns the service. The profile data-source factory consumes
 * this service type.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.ProfileService;

public final class CoreServiceModule_ProvideProfileServiceFactory
    implements Factory<ProfileService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideProfileServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // Nothing is cached, so each call repeats both the provider lookup and the module call.
    return provideProfileService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideProfileServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(
      CoreServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
  }
}
