/*
 * Supplies HideCommentAndRepliesUseCase objects to Dagger from a CommentRepository, a
 * DispatchersProvider, an ErrorHandler and an IOWLogger, the same four dependencies in the same
 * order as the add-messages factory. The providers are stored at construction and only queried
 * inside get(), which forwards the four resolved values to newInstance. newInstance passes them by
 * position to the use case constructor, so its parameter order has to follow that constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class HideCommentAndRepliesUseCase_Factory implements Factory<HideCommentAndRepliesUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public HideCommentAndRepliesUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public HideCommentAndRepliesUseCase get() {
    // A new use case is built on every call; any caching comes from the providers, not from this
    // method.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static HideCommentAndRepliesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new HideCommentAndRepliesUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Usable without Dagger by passing the four objects directly.
   */
  public static HideCommentAndRepliesUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler,
      IOWLogger owLogger) {
    return new HideCommentAndRepliesUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
