/*
 * Builds DisableSdkUseCase objects for Dagger's Factory interface from six dependency providers
 * held in final fields. get() pulls one value from each provider, in constructor order, and hands
 * them to newInstance, which calls the DisableSdkUseCase constructor directly. create is a static
 * way to build the factory itself. The factory keeps no cache, so every get() call constructs a
 * new use case; whether its dependencies are shared depends on what each provider returns.
 */
package landaZo.core.domain.usecase.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.SdkStateRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class DisableSdkUseCase_Factory implements Factory<DisableSdkUseCase> {
  /**
   * Providers are read only inside get(), never at construction, so none of them is called until a
   * use case is requested.
   */
  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only surfaces as a
   * NullPointerException on the first get() call.
   */
  public DisableSdkUseCase_Factory(Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public DisableSdkUseCase get() {
    // Arguments are resolved left to right; if one provider throws, the ones before it have
    // already run and no DisableSdkUseCase is built.
    return newInstance(sdkStateRepositoryProvider.get(), configRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static DisableSdkUseCase_Factory create(
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new DisableSdkUseCase_Factory(sdkStateRepositoryProvider, configRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static DisableSdkUseCase newInstance(SdkStateRepository sdkStateRepository,
      ConfigRepository configRepository, UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new DisableSdkUseCase(sdkStateRepository, configRepository, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
