/*
 * Gives Dagger a Factory for IsEligibleToAppealUseCase, using the same four dependency types as
 * the appeal-options factory: an AppealRepository, a DispatchersProvider, an ErrorHandler and an
 * IOWLogger. Providers are held from construction (or create) and only read when get() runs.
 * newInstance is the one place that invokes the use case constructor.
 */
package landaZo.core.domain.usecase.appeal;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AppealRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class IsEligibleToAppealUseCase_Factory implements Factory<IsEligibleToAppealUseCase> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public IsEligibleToAppealUseCase_Factory(Provider<AppealRepository> appealRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public IsEligibleToAppealUseCase get() {
    // Each call reads the four providers once, repository first, and builds a new use case. A null
    // provider handed to the constructor shows up only here, as a NullPointerException.
    return newInstance(appealRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static IsEligibleToAppealUseCase_Factory create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new IsEligibleToAppealUseCase_Factory(appealRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static IsEligibleToAppealUseCase newInstance(AppealRepository appealRepository,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new IsEligibleToAppealUseCase(appealRepository, dispatcher, errorHandler, owLogger);
  }
}
