/*
 * Builds GetAuthStateUseCase instances from four providers: an authorization repository, a
 * dispatchers provider, an error handler and a logger. The constructor or create stores the
 * providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the use case constructor. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetAuthStateUseCase_Factory implements Factory<GetAuthStateUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetAuthStateUseCase_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetAuthStateUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried first and the
    // logger provider last. If any get throws, the providers after it are not queried and no use
    // case is built.
    return newInstance(authorizationRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetAuthStateUseCase_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetAuthStateUseCase_Factory(authorizationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetAuthStateUseCase newInstance(
      AuthorizationRepository authorizationRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetAuthStateUseCase(authorizationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
