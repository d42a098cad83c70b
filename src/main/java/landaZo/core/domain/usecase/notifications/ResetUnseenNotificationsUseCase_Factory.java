/*
 * Produces ResetUnseenNotificationsUseCase objects for Dagger from four stored providers:
 * notifications repository, dispatchers, error handler and logger. Nothing is resolved when the
 * factory is built. Each get() pulls one value from each provider, in that order, and passes them
 * to newInstance, which returns a newly constructed use case.
 */
package landaZo.core.domain.usecase.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.NotificationsRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ResetUnseenNotificationsUseCase_Factory implements Factory<ResetUnseenNotificationsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  // Providers are kept by reference, so whatever a provider returns at the time of a later get()
  // call is what that call builds with.
  public ResetUnseenNotificationsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ResetUnseenNotificationsUseCase get() {
    // This method caches nothing, so two get() calls return two distinct use case objects, and a
    // provider that throws aborts the call before construction.
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  // Equivalent to calling the constructor with the same arguments in the same order.
  public static ResetUnseenNotificationsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ResetUnseenNotificationsUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static ResetUnseenNotificationsUseCase newInstance(
      NotificationsRepository notificationsRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ResetUnseenNotificationsUseCase(notificationsRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
