/*
 * Provides GetAppealOptionsUseCase objects for Dagger by keeping providers for an
 * AppealRepository, DispatchersProvider, ErrorHandler and IOWLogger and resolving them on each
 * get(). get() hands the resolved values to newInstance, which calls the use case constructor.
 * create offers the same setup as the constructor through a static method.
 */
package landaZo.core.domain.usecase.appeal;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AppealRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetAppealOptionsUseCase_Factory implements Factory<GetAppealOptionsUseCase> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetAppealOptionsUseCase_Factory(Provider<AppealRepository> appealRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetAppealOptionsUseCase get() {
    // Nothing is cached, so two calls return two distinct use case objects. An exception thrown by
    // any provider's get() propagates straight out of this method, before the use case is built.
    return newInstance(appealRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetAppealOptionsUseCase_Factory create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetAppealOptionsUseCase_Factory(appealRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetAppealOptionsUseCase newInstance(AppealRepository appealRepository,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetAppealOptionsUseCase(appealRepository, dispatcher, errorHandler, owLogger);
  }
}
