/*
 * Builds LogoutUseCase objects, which depend on an authorization repository and a
 * ResetLocalSessionDataUseCase as well as dispatchers, error handling and logging. get resolves
 * the five providers in parameter order and forwards the values to newInstance, the single place
 * where the constructor is called. Dagger's Factory is itself a Provider, so a
 * ResetLocalSessionDataUseCase_Factory can fill the second slot. In that case every get call here
 * also builds a new ResetLocalSessionDataUseCase.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Holds a provider of another use case rather than of a repository. That use case's own
   * dependencies are resolved behind this provider, not by this factory.
   */
  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public LogoutUseCase_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(authorizationRepositoryProvider.get(), resetLocalSessionDataUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new LogoutUseCase_Factory(authorizationRepositoryProvider, resetLocalSessionDataUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Lets callers build the use case from ready objects without any Provider wrapping; the argument
   * order matches get.
   */
  public static LogoutUseCase newInstance(AuthorizationRepository authorizationRepository,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new LogoutUseCase(authorizationRepository, resetLocalSessionDataUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
