/*
 * Builds GetCommentByIdUseCase from a comment repository, a dispatchers provider, an error handler
 * and a logger. get() resolves all four providers on each call and passes the values to
 * newInstance, the one place the constructor is called. create() only wraps the providers in a new
 * factory. Unlike the module-based factories, no null check is applied to the result.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetCommentByIdUseCase_Factory implements Factory<GetCommentByIdUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetCommentByIdUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetCommentByIdUseCase get() {
    // The providers are resolved left to right in constructor order, and every call returns a new
    // use case object.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetCommentByIdUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetCommentByIdUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetCommentByIdUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger logger) {
    // The argument order must match the use case constructor: repository, dispatcher, error
    // handler, logger.
    return new GetCommentByIdUseCase(commentRepository, dispatcher, errorHandler, logger);
  }
}
