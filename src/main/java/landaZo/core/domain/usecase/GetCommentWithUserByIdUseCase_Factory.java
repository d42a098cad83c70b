/*
 * Creates GetCommentWithUserByIdUseCase objects on demand for Dagger, holding providers for a
 * CommentRepository, DispatchersProvider, ErrorHandler and IOWLogger. An instance made by create
 * or the constructor does nothing until get() is called. At that point each provider is queried
 * once, and the results go through newInstance into the use case constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetCommentWithUserByIdUseCase_Factory implements Factory<GetCommentWithUserByIdUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Only stores the providers; no provider is called, and none is checked for null, at this point.
   */
  public GetCommentWithUserByIdUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetCommentWithUserByIdUseCase get() {
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetCommentWithUserByIdUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetCommentWithUserByIdUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Bypasses the providers entirely, so callers can pass ready-made dependencies. It does no
   * checking of its own before calling the constructor.
   */
  public static GetCommentWithUserByIdUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetCommentWithUserByIdUseCase(commentRepository, dispatcher, errorHandler, owLogger);
  }
}
