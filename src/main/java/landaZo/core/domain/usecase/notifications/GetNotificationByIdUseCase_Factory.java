/*
 * Supplies GetNotificationByIdUseCase objects to Dagger through four stored providers: repository,
 * dispatchers, error handler and logger. get() resolves each provider once per call, in that
 * order, and hands the results to newInstance, which always constructs a new use case. create
 * wraps the constructor for static call sites.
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
public final class GetNotificationByIdUseCase_Factory implements Factory<GetNotificationByIdUseCase> {
  // Field order matches the parameter order of the constructor and of newInstance. Because the
  // four Provider types differ, passing them in the wrong positions fails to compile.
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetNotificationByIdUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetNotificationByIdUseCase get() {
    // Each call yields a separate use case object. Whether the dependencies inside it are shared
    // across calls depends only on what the providers return.
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetNotificationByIdUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetNotificationByIdUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  // Takes values that are already resolved, so the use case can be built without any Provider.
  public static GetNotificationByIdUseCase newInstance(
      NotificationsRepository notificationsRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetNotificationByIdUseCase(notificationsRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
