/*
 * Builds GetTranslationTextOverridesUseCase objects for Dagger from a ConfigRepository, a
 * dispatchers provider, an error handler and a logger. The four providers are only stored at
 * construction. Each get() resolves every one of them and passes the results to newInstance, which
 * calls the use case constructor, so each request produces a new instance.
 */
package landaZo.core.domain.usecase.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetTranslationTextOverridesUseCase_Factory implements Factory<GetTranslationTextOverridesUseCase> {
  /**
   * ConfigRepository is the only repository this factory supplies; it is the same type handed to
   * DisableSdkUseCase and GetConfigUseCase.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetTranslationTextOverridesUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetTranslationTextOverridesUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetTranslationTextOverridesUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetTranslationTextOverridesUseCase_Factory(configRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Takes resolved objects, not providers, so callers can build the use case with substitutes
   * without any Provider wrapping.
   */
  public static GetTranslationTextOverridesUseCase newInstance(ConfigRepository configRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetTranslationTextOverridesUseCase(configRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
