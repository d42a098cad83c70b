/*
 * Creates RefreshUserTokenUseCase instances that need both a user repository and an authorization
 * repository, besides dispatchers, error handling and logging. The constructor or create keeps the
 * five providers. get reads one value from each provider and passes them to newInstance, which
 * calls the constructor. No state beyond the providers is held, so get may be called any number of
 * times, each call producing a separate use case.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class RefreshUserTokenUseCase_Factory implements Factory<RefreshUserTokenUseCase> {
  /**
   * The user repository is the first argument everywhere in this class, so the constructor,
   * create, get and newInstance must keep the same parameter order.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public RefreshUserTokenUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public RefreshUserTokenUseCase get() {
    // If a provider throws, the ones to its right are not queried, because Java evaluates
    // arguments left to right.
    return newInstance(userRepositoryProvider.get(), authorizationRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static RefreshUserTokenUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new RefreshUserTokenUseCase_Factory(userRepositoryProvider, authorizationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static RefreshUserTokenUseCase newInstance(UserRepository userRepository,
      AuthorizationRepository authorizationRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new RefreshUserTokenUseCase(userRepository, authorizationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
