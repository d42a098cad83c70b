/*
 * Produces StartLoginUIFlowUseCase objects from a LandaZoSdkManager provider plus dispatchers,
 * error handler and logger providers. The constructor or create stores the four providers; get
 * resolves them and delegates to newInstance, which calls the constructor.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class StartLoginUIFlowUseCase_Factory implements Factory<StartLoginUIFlowUseCase> {
  /**
   * Unlike the other factories in this package, the first dependency here is the SDK manager
   * rather than a repository.
   */
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public StartLoginUIFlowUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public StartLoginUIFlowUseCase get() {
    // A new use case per call. Whether every use case sees the same LandaZoSdkManager depends on
    // how sdkManagerProvider scopes its instance.
    return newInstance(sdkManagerProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static StartLoginUIFlowUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    // Static counterpart of the constructor; it adds no checks on the providers.
    return new StartLoginUIFlowUseCase_Factory(sdkManagerProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Takes already-built objects, so the use case can be made without Dagger. It must keep the same
   * four-argument order as get.
   */
  public static StartLoginUIFlowUseCase newInstance(LandaZoSdkManager sdkManager,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new StartLoginUIFlowUseCase(sdkManager, dispatcherProvider, errorHandler, owLogger);
  }
}
