/*
 * Supplies MarkedViewedCommentUseCase objects to Dagger from four providers: a CommentRepository,
 * a DispatchersProvider, an ErrorHandler and an IOWLogger. Building the factory, through its
 * constructor or create, stores the providers without calling them. get() resolves them one by one
 * and hands the results to newInstance. newInstance is the only call to the use case constructor,
 * so a changed dependency list must be mirrored in the fields, both constructors, get() and
 * newInstance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class MarkedViewedCommentUseCase_Factory implements Factory<MarkedViewedCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public MarkedViewedCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public MarkedViewedCommentUseCase get() {
    // No instance is kept between calls: each call creates a separate MarkedViewedCommentUseCase.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static MarkedViewedCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new MarkedViewedCommentUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static MarkedViewedCommentUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler,
      IOWLogger owLogger) {
    return new MarkedViewedCommentUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
