/*
 * Supplies ActivateRealtimeUseCase instances to Dagger from seven providers. Two of them yield
 * other use cases (GetConfigUseCase and GetRealtimeAvailabilityUseCase), alongside a
 * SharedPreferencesProvider and a RealtimeDataService. The constructor and create only store the
 * providers; each get() call resolves all seven in constructor order and passes them to
 * newInstance, which invokes the ActivateRealtimeUseCase constructor. Nothing is cached, so each
 * request yields a new use case.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ActivateRealtimeUseCase_Factory implements Factory<ActivateRealtimeUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * GetRealtimeAvailabilityUseCase lives in this same package, so it needs no import, unlike
   * GetConfigUseCase from the configuration package.
   */
  private final Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * RealtimeDataService comes from the utils package rather than the data layer, the only such
   * dependency among these factories besides the dispatchers provider and the logger.
   */
  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Stored without checks; a null provider is only detected when get() dereferences it.
   */
  public ActivateRealtimeUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.getRealtimeAvailabilityUseCaseProvider = getRealtimeAvailabilityUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ActivateRealtimeUseCase get() {
    // If any provider throws, for example while building one of the two nested use cases, get()
    // propagates the exception and the providers after it in the list are not called.
    return newInstance(getConfigUseCaseProvider.get(), getRealtimeAvailabilityUseCaseProvider.get(), sharedPreferencesProvider.get(), realtimeDataServiceProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ActivateRealtimeUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ActivateRealtimeUseCase_Factory(getConfigUseCaseProvider, getRealtimeAvailabilityUseCaseProvider, sharedPreferencesProvider, realtimeDataServiceProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static ActivateRealtimeUseCase newInstance(GetConfigUseCase getConfigUseCase,
      GetRealtimeAvailabilityUseCase getRealtimeAvailabilityUseCase,
      SharedPreferencesProvider sharedPreferencesProvider,
      RealtimeDataService realtimeDataService, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ActivateRealtimeUseCase(getConfigUseCase, getRealtimeAvailabilityUseCase, sharedPreferencesProvider, realtimeDataService, dispatcherProvider, errorHandler, owLogger);
  }
}
