/*
 * Builds MarkAllNotificationsAsReadUseCase objects on demand for Dagger. The constructor, or
 * create, only keeps the four providers. get() asks the notifications repository, dispatchers,
 * error handler and logger providers for one value each, in that order, and passes them to
 * newInstance. newInstance runs the use case constructor and returns a fresh object on each call.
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
public final class MarkAllNotificationsAsReadUseCase_Factory implements Factory<MarkAllNotificationsAsReadUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  // Construction calls no provider, so the factory can exist before any dependency is ready; the
  // values are first needed at get().
  public MarkAllNotificationsAsReadUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public MarkAllNotificationsAsReadUseCase get() {
    // A provider that throws stops the call at that point, and the providers after it in the
    // argument list are not invoked.
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static MarkAllNotificationsAsReadUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new MarkAllNotificationsAsReadUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static MarkAllNotificationsAsReadUseCase newInstance(
      NotificationsRepository notificationsRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new MarkAllNotificationsAsReadUseCase(notificationsRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
