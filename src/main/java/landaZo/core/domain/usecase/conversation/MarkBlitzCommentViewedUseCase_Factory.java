/*
 * Builds MarkBlitzCommentViewedUseCase objects from a comment repository, dispatchers, error
 * handler and logger, each held as a provider. The constructor and create only store the
 * providers. get resolves the four providers and passes them to newInstance, and every call
 * returns a new use case.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class MarkBlitzCommentViewedUseCase_Factory implements Factory<MarkBlitzCommentViewedUseCase> {
  /**
   * Read first in get. A null provider here throws NullPointerException at that point, before the
   * other lookups.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public MarkBlitzCommentViewedUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Lookups run left to right. If one throws, the later providers are skipped and no use case is
   * built.
   */
  @Override
  public MarkBlitzCommentViewedUseCase get() {
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static MarkBlitzCommentViewedUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new MarkBlitzCommentViewedUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Takes already resolved dependencies and constructs the use case without touching any provider.
   */
  public static MarkBlitzCommentViewedUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new MarkBlitzCommentViewedUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
