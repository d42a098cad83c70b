/*
 * Creates SDKAvailabilityInterceptor objects from a disable-SDK use case and a logger. The logger
 * is resolved immediately in get(), while the use-case provider is wrapped by DoubleCheck.lazy, so
 * the use case is first fetched when the interceptor calls get() on the Lazy and is cached after
 * that.
 */
package landaZo.core.data.remote.api.interceptor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.utils.logger.IOWLogger;

public final class SDKAvailabilityInterceptor_Factory implements Factory<SDKAvailabilityInterceptor> {
  private final Provider disableSdkUseCaseProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public SDKAvailabilityInterceptor_Factory(Provider disableSdkUseCaseProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.disableSdkUseCaseProvider = disableSdkUseCaseProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Passing a Lazy rather than the resolved use case means building the interceptor does not build
   * the use case.
   */
  @Override
  public SDKAvailabilityInterceptor get() {
    return newInstance(DoubleCheck.lazy(disableSdkUseCaseProvider), owLoggerProvider.get());
  }

  public static SDKAvailabilityInterceptor_Factory create(
      Provider disableSdkUseCaseProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new SDKAvailabilityInterceptor_Factory(disableSdkUseCaseProvider, owLoggerProvider);
  }

  public static SDKAvailabilityInterceptor newInstance(Lazy disableSdkUseCase,
      IOWLogger owLogger) {
    return new SDKAvailabilityInterceptor(disableSdkUseCase, owLogger);
  }
}
