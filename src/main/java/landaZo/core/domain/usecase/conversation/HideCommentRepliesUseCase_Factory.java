/*
 * Builds HideCommentRepliesUseCase objects from providers of a CommentRepository, dispatchers,
 * error handler and logger. Providers are stored at construction and resolved only in get. get
 * passes their values to newInstance and so to the use case constructor. A new use case comes back
 * on each call, with its dependencies looked up again each time.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class HideCommentRepliesUseCase_Factory implements Factory<HideCommentRepliesUseCase> {
  /**
   * Supplies the CommentRepository given to the use case as its first argument; it is not checked
   * for null until get runs.
   */
  private final Provider<CommentRepository> commentRepositoryPagingProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public HideCommentRepliesUseCase_Factory(
      Provider<CommentRepository> commentRepositoryPagingProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryPagingProvider = commentRepositoryPagingProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Four lookups run in declared order; a failure in one prevents the remaining lookups and the
   * build.
   */
  @Override
  public HideCommentRepliesUseCase get() {
    return newInstance(commentRepositoryPagingProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static HideCommentRepliesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryPagingProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new HideCommentRepliesUseCase_Factory(commentRepositoryPagingProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Builds directly from resolved dependencies without consulting the providers.
   */
  public static HideCommentRepliesUseCase newInstance(CommentRepository commentRepositoryPaging,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new HideCommentRepliesUseCase(commentRepositoryPaging, dispatcherProvider, errorHandler, owLogger);
  }
}
