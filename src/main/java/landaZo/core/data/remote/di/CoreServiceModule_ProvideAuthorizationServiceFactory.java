/*
 * Provides an AuthorizationService built by CoreServiceModule from a Retrofit instance taken from
 * the stored provider. The authorization and user data-source factories both take a provider of
 * this service type, so they both depend on what this factory returns.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import landaZo.core.data.remote.api.service.AuthorizationService;

public final class CoreServiceModule_ProvideAuthorizationServiceFactory
    implements Factory<AuthorizationService> {
  private final CoreServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreServiceModule_ProvideAuthorizationServiceFactory(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    // Each call resolves Retrofit and invokes the module again.
    return provideAuthorizationService(module, retrofitProvider.get());
  }

  public static CoreServiceModule_ProvideAuthorizationServiceFactory create(
      CoreServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CoreServiceModule_ProvideAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static AuthorizationService provideAuthorizationService(
      CoreServiceModule instance, Retrofit retrofit) {
    // Wraps the module result so that a null becomes a NullPointerException instead of reaching
    // the data sources that use it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(retrofit));
  }
}
