/*
 * Builds GetRealtimeAvailabilityUseCase objects. Unlike the other factories here, it depends on no
 * repository, only on GetConfigUseCase, dispatchers, error handler and logger. The constructor or
 * create stores the providers, and get resolves them and passes the four values to newInstance.
 * Each get call builds a new use case from new lookups.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetRealtimeAvailabilityUseCase_Factory implements Factory<GetRealtimeAvailabilityUseCase> {
  /**
   * No null check is made on any provider here; a null one fails only when get reads it.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetRealtimeAvailabilityUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Lookups run config first and logger last. A throwing provider stops construction before the
   * rest are read.
   */
  @Override
  public GetRealtimeAvailabilityUseCase get() {
    return newInstance(getConfigUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetRealtimeAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetRealtimeAvailabilityUseCase_Factory(getConfigUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Constructs the use case directly from resolved values, in the same order as the use case
   * constructor.
   */
  public static GetRealtimeAvailabilityUseCase newInstance(GetConfigUseCase getConfigUseCase,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetRealtimeAvailabilityUseCase(getConfigUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
