/*
 * Creates CloudinarySignUseCase objects for Dagger from a CommentRepository, a dispatchers
 * provider, an error handler and a logger. Its shape matches
 * CalculateRepliesLoadingStateUseCase_Factory exactly: providers are stored at construction, and
 * each get() resolves all four and builds a new instance through newInstance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class CloudinarySignUseCase_Factory implements Factory<CloudinarySignUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * No null checks; a missing provider fails with a NullPointerException only when get() is first
   * called.
   */
  public CloudinarySignUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public CloudinarySignUseCase get() {
    // Every call constructs a separate CloudinarySignUseCase; nothing here keeps the previous one.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static CloudinarySignUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new CloudinarySignUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static CloudinarySignUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new CloudinarySignUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
