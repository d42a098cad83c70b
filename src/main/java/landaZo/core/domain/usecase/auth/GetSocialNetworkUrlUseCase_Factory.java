/*
 * Supplies GetSocialNetworkUrlUseCase objects by resolving five dependencies from javax.inject
 * providers: a shared preferences provider, a resource provider, dispatchers, an error handler and
 * a logger. The fields are set once and never changed, so one factory can serve many get calls.
 * Each call yields a fresh use case, and nothing here caches it.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetSocialNetworkUrlUseCase_Factory implements Factory<GetSocialNetworkUrlUseCase> {
  /**
   * This field is a Provider wrapping the SharedPreferencesProvider, not the preferences provider
   * itself; get unwraps it on each call.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetSocialNetworkUrlUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetSocialNetworkUrlUseCase get() {
    // Every provider is asked for a value on every call, so whether instances are shared across
    // use cases is decided by the providers, not by this factory.
    return newInstance(sharedPreferencesProvider.get(), resourceProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetSocialNetworkUrlUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    // A static alternative to the constructor, with the same argument order.
    return new GetSocialNetworkUrlUseCase_Factory(sharedPreferencesProvider, resourceProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetSocialNetworkUrlUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider, ResourceProvider resourceProvider,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetSocialNetworkUrlUseCase(sharedPreferencesProvider, resourceProvider, dispatcherProvider, errorHandler, owLogger);
  }
}
