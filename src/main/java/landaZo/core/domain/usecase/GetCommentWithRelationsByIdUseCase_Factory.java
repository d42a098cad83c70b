/*
 * Supplies GetCommentWithRelationsByIdUseCase instances through Dagger's Factory interface. It
 * stores four providers (comment repository, dispatchers, error handler, logger) and resolves them
 * only when get() runs. get() passes the resolved values to the static newInstance, which is the
 * one place that calls the use case constructor. A change to that constructor's parameter list
 * therefore needs matching edits in newInstance, get(), create and the constructor here.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetCommentWithRelationsByIdUseCase_Factory implements Factory<GetCommentWithRelationsByIdUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetCommentWithRelationsByIdUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetCommentWithRelationsByIdUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked first and the
    // logger provider last. Every call builds a separate use case object.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetCommentWithRelationsByIdUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetCommentWithRelationsByIdUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetCommentWithRelationsByIdUseCase newInstance(
      CommentRepository commentRepository, DispatchersProvider dispatcher,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetCommentWithRelationsByIdUseCase(commentRepository, dispatcher, errorHandler, owLogger);
  }
}
