/*
 * Provides a ConfigService by asking CoreServiceModule to build it from the Retrofit instance held
 * behind the stored provider. create and the constructor just record the two arguments.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.ConfigService;

public final class CoreServiceModule_ProvideConfigServiceFactory
    implements Factory<ConfigService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideConfigServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    // Retrofit is looked up here, at request time, and again on every call.
    return provideConfigService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideConfigServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService provideConfigService(
      CoreServiceModule instance, Retrofit retrofit) {
    // A null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(retrofit));
  }
}
