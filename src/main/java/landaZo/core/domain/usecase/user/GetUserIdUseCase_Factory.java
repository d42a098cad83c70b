/*
 * Builds GetUserIdUseCase objects for Dagger from four javax.inject providers: user repository,
 * dispatchers, error handler and logger. The constructor, or create, only stores the providers;
 * each get() call then pulls one value from every provider and passes them to newInstance, which
 * runs the use case constructor.
 */
package landaZo.core.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserIdUseCase_Factory implements Factory<GetUserIdUseCase> {
  // Providers are kept instead of values, so nothing is resolved until get() runs. Whether
  // repeated calls receive the same repository depends on how that provider is scoped.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetUserIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetUserIdUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. Every
    // call builds a new use case.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetUserIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetUserIdUseCase_Factory(userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  // Static path that bypasses the providers: callers pass ready instances in the constructor's
  // order.
  public static GetUserIdUseCase newInstance(UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetUserIdUseCase(userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
