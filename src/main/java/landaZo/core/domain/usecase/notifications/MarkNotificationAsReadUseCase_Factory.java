/*
 * Creates MarkNotificationAsReadUseCase objects for Dagger; this is the one factory here whose use
 * case depends on another use case. Besides the notifications repository, dispatchers, error
 * handler and logger, it takes a provider of GetNotificationByIdUseCase. get() resolves all five
 * providers in constructor order and hands the values to newInstance, which constructs a new use
 * case each time.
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
public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  // The nested use case is requested from this provider on every get() call. Whether each
  // MarkNotificationAsReadUseCase receives its own GetNotificationByIdUseCase or a shared one is
  // decided by the provider passed in, not here.
  private final Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public MarkNotificationAsReadUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.getNotificationByIdUseCaseProvider = getNotificationByIdUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    // The repository provider is resolved before the nested use case provider. If resolving the
    // nested one throws, the repository value already obtained is simply dropped.
    return newInstance(notificationsRepositoryProvider.get(), getNotificationByIdUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new MarkNotificationAsReadUseCase_Factory(notificationsRepositoryProvider, getNotificationByIdUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  // Static construction path taking resolved values, usable without Dagger when a
  // GetNotificationByIdUseCase is already at hand.
  public static MarkNotificationAsReadUseCase newInstance(
      NotificationsRepository notificationsRepository,
      GetNotificationByIdUseCase getNotificationByIdUseCase,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new MarkNotificationAsReadUseCase(notificationsRepository, getNotificationByIdUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
