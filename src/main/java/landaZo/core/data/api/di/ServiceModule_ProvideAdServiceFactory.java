/*
 * Supplies an AdService by asking ServiceModule to build it from a Retrofit instance. The Retrofit
 * is fetched from its provider each time get() runs and is then passed to the static
 * provideAdService, which rejects a null result.
 */
package landaZo.core.data.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.api.service.AdService;

public final class ServiceModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAdServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdService get() {
    return provideAdService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAdServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAdServiceFactory(module, retrofitProvider);
  }

  public static AdService provideAdService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // AdService.
    return Preconditions.checkNotNullFromProvides(instance.provideAdService(retrofit));
  }
}
