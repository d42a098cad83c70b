/*
 * Builds ViewableTimeEventHelper instances from an IOWLogger supplied by the stored provider;
 * get() resolves the logger and delegates to newInstance, which just calls the constructor.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.utils.logger.IOWLogger;

public final class ViewableTimeEventHelper_Factory implements Factory<ViewableTimeEventHelper> {
  private final Provider<IOWLogger> loggerProvider;

  public ViewableTimeEventHelper_Factory(Provider<IOWLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ViewableTimeEventHelper get() {
    return newInstance(loggerProvider.get());
  }

  public static ViewableTimeEventHelper_Factory create(Provider<IOWLogger> loggerProvider) {
    return new ViewableTimeEventHelper_Factory(loggerProvider);
  }

  /**
   * Usable without a provider when a logger is already available; the logger is passed on as it
   * is.
   */
  public static ViewableTimeEventHelper newInstance(IOWLogger iowLogger) {
    return new ViewableTimeEventHelper(iowLogger);
  }
}
