/*
 * Produces an AuthorizationRemoteDataSource from two inputs, an AuthorizationService and a
 * SharedPreferencesProvider. Each input is obtained from its own Provider and passed to
 * CoreRemoteModule's provide method. The constructor and create only store the module and both
 * providers, so nothing is resolved until get is called. The static provide method accepts
 * arguments that are already resolved and applies the non-null check to the module's result.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.remote.api.service.AuthorizationService;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSource;

public final class CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory
    implements Factory<AuthorizationRemoteDataSource> {
  private final CoreRemoteModule module;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * The field holds a Provider of SharedPreferencesProvider, so get must call get on it to reach
   * the preferences object itself.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(
      CoreRemoteModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthorizationRemoteDataSource get() {
    // Java evaluates arguments left to right, so the authorization service is resolved first. If
    // resolving it throws, the preferences provider is never asked.
    return provideAuthorizationRemoteDataSource(
        module, authorizationServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory create(
      CoreRemoteModule module,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory(
        module, authorizationServiceProvider, sharedPreferencesProvider);
  }

  public static AuthorizationRemoteDataSource provideAuthorizationRemoteDataSource(
      CoreRemoteModule instance,
      AuthorizationService authorizationService,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // The arguments are forwarded in the order the module method takes them. A null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAuthorizationRemoteDataSource(
            authorizationService, sharedPreferencesProvider));
  }
}
