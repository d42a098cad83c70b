/*
 * Creates GetUserSSOKeyUseCase values on request for Dagger. Four providers are captured once:
 * repository, dispatcher provider, error handler and logger. get() draws a value from each and
 * feeds them through newInstance into the use case constructor. The factory itself holds no other
 * state.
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
public final class GetUserSSOKeyUseCase_Factory implements Factory<GetUserSSOKeyUseCase> {
  // Kept as providers so the dependency graph is consulted lazily on every get(), not at factory
  // construction.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetUserSSOKeyUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetUserSSOKeyUseCase get() {
    // Builds a new use case on each call; the provider calls happen in argument order, from
    // repository to logger.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  // Same effect as the public constructor, offered as a static method.
  public static GetUserSSOKeyUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetUserSSOKeyUseCase_Factory(userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  // Direct construction from already resolved dependencies, with no provider involved.
  public static GetUserSSOKeyUseCase newInstance(UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetUserSSOKeyUseCase(userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
