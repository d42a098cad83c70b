/*
 * Supplies GetConfigUseCase instances to Dagger from seven providers: two repositories, a
 * GetUserUseCase, a SharedPreferencesProvider, a dispatchers provider, an error handler and a
 * logger. Construction is lazy: the constructor and create only store the providers. Each get()
 * call fetches one value from every provider and passes them to newInstance, which invokes the
 * GetConfigUseCase constructor. No instance is kept between calls, so this factory returns a fresh
 * GetConfigUseCase on every get().
 */
package landaZo.core.domain.usecase.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.SdkStateRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  /**
   * A use case rather than a repository is injected here, so GetConfigUseCase depends on another
   * use case through this provider.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // Seven provider calls happen per get(), in the same order as the GetConfigUseCase constructor
    // parameters; no two parameters share a type, so a reordering here would be rejected at
    // compile time rather than silently passing a value to the wrong slot.
    return newInstance(configRepositoryProvider.get(), sdkStateRepositoryProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetConfigUseCase_Factory(configRepositoryProvider, sdkStateRepositoryProvider, getUserUseCaseProvider, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Takes ready objects instead of providers, so a GetConfigUseCase can be built directly without
   * any provider lookups.
   */
  public static GetConfigUseCase newInstance(ConfigRepository configRepository,
      SdkStateRepository sdkStateRepository, GetUserUseCase getUserUseCase,
      SharedPreferencesProvider sharedPreferencesProvider,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetConfigUseCase(configRepository, sdkStateRepository, getUserUseCase, sharedPreferencesProvider, dispatcherProvider, errorHandler, owLogger);
  }
}
