/*
 * Supplies ShowHiddenRepliesUseCase objects to Dagger, wiring in a CommentRepository, a
 * DispatchersProvider, an ErrorHandler and an IOWLogger. The four providers are captured at
 * construction and left untouched until get(), which resolves each one and passes the values, in
 * declaration order, to newInstance. newInstance calls the use case constructor by position, so
 * the parameter order there must match that constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ShowHiddenRepliesUseCase_Factory implements Factory<ShowHiddenRepliesUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ShowHiddenRepliesUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ShowHiddenRepliesUseCase get() {
    // Every call resolves all four providers again, so a failure in any of them shows up here,
    // when the use case is created, rather than when the factory is built.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ShowHiddenRepliesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ShowHiddenRepliesUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Accepts already-resolved dependencies and can be called without any providers.
   */
  public static ShowHiddenRepliesUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler,
      IOWLogger owLogger) {
    return new ShowHiddenRepliesUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
