/*
 * Builds AuthenticationInterceptor objects from a SharedPreferencesProvider, an authentication
 * renewer and a logger. The preferences and logger providers are resolved at once in get(), but
 * the renewer provider is wrapped by DoubleCheck.lazy, so the renewer is not requested until the
 * interceptor first calls get() on that Lazy, and later calls on the same Lazy return the cached
 * value.
 */
package landaZo.core.data.remote.api.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Declared without a type argument; its value reaches the interceptor only through the Lazy
   * built in get().
   */
  private final Provider authenticationRenewerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public AuthenticationInterceptor_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider authenticationRenewerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationRenewerProvider = authenticationRenewerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * DoubleCheck.lazy is applied on each call, so construction of the renewer is put off until the
   * interceptor first uses it instead of happening while the interceptor is built.
   */
  @Override
  public AuthenticationInterceptor get() {
    return newInstance(sharedPreferencesProvider.get(), DoubleCheck.lazy(authenticationRenewerProvider), owLoggerProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider authenticationRenewerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new AuthenticationInterceptor_Factory(sharedPreferencesProvider, authenticationRenewerProvider, owLoggerProvider);
  }

  public static AuthenticationInterceptor newInstance(
      SharedPreferencesProvider sharedPreferencesProvider, Lazy authenticationRenewer,
      IOWLogger owLogger) {
    return new AuthenticationInterceptor(sharedPreferencesProvider, authenticationRenewer, owLogger);
  }
}
