/*
 * Builds an ErrorHandlingInterceptor from a ConnectivityMonitor and an IOWLogger by calling
 * NetworkModule.provideErrorHandlingInterceptor. The factory keeps the module and one provider per
 * dependency. get() resolves both and passes them to the static provideErrorHandlingInterceptor,
 * which rejects a null result. The interceptor it returns is one of the inputs that both
 * OkHttpClient factories consume.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.data.remote.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.utils.conectivity.ConnectivityMonitor;
import landaZo.core.utils.logger.IOWLogger;

public final class NetworkModule_ProvideErrorHandlingInterceptorFactory implements Factory<ErrorHandlingInterceptor> {
  private final NetworkModule module;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public NetworkModule_ProvideErrorHandlingInterceptorFactory(NetworkModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    // Both providers are resolved on every call, the monitor first, so any work they do repeats
    // for each interceptor requested. Nothing is cached at this level.
    return provideErrorHandlingInterceptor(module, connectivityMonitorProvider.get(), owLoggerProvider.get());
  }

  public static NetworkModule_ProvideErrorHandlingInterceptorFactory create(NetworkModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new NetworkModule_ProvideErrorHandlingInterceptorFactory(module, connectivityMonitorProvider, owLoggerProvider);
  }

  /**
   * A null interceptor from the module becomes a NullPointerException here.
   */
  public static ErrorHandlingInterceptor provideErrorHandlingInterceptor(NetworkModule instance,
      ConnectivityMonitor connectivityMonitor, IOWLogger owLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandlingInterceptor(connectivityMonitor, owLogger));
  }
}
