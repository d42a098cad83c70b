/*
 * Creates GetConnectNetworksUseCase objects for Dagger from four providers, one of which supplies
 * a GetConfigUseCase, so this use case is built on the configuration use case rather than on a
 * repository. Each get() resolves all four providers and constructs a new instance through
 * newInstance; create and the constructor only store the providers.
 */
package landaZo.core.domain.usecase.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetConnectNetworksUseCase_Factory implements Factory<GetConnectNetworksUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * The providers are kept unchanged and are not called here, so a dependency that cannot be
   * produced does not fail until get() is invoked.
   */
  public GetConnectNetworksUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetConnectNetworksUseCase get() {
    // Fetches the GetConfigUseCase first; if that provider throws, the other three are never
    // called.
    return newInstance(getConfigUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetConnectNetworksUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetConnectNetworksUseCase_Factory(getConfigUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetConnectNetworksUseCase newInstance(GetConfigUseCase getConfigUseCase,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetConnectNetworksUseCase(getConfigUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
