/*
 * Creates CalculateRepliesLoadingStateUseCase objects for Dagger from a CommentRepository, a
 * dispatchers provider, an error handler and a logger. Providers are held in final fields and read
 * only on get(), which builds a fresh instance through newInstance every time.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class CalculateRepliesLoadingStateUseCase_Factory implements Factory<CalculateRepliesLoadingStateUseCase> {
  /**
   * This is the same CommentRepository type that CloudinarySignUseCase,
   * ClearThreadCacheDataUseCase and CreateCommentUseCase receive; whether they share one
   * repository object depends on the provider passed in.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public CalculateRepliesLoadingStateUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public CalculateRepliesLoadingStateUseCase get() {
    // Four provider lookups per call, in the constructor's parameter order: repository,
    // dispatchers, error handler, logger.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory around the same four providers.
   */
  public static CalculateRepliesLoadingStateUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new CalculateRepliesLoadingStateUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static CalculateRepliesLoadingStateUseCase newInstance(
      CommentRepository commentRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new CalculateRepliesLoadingStateUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
