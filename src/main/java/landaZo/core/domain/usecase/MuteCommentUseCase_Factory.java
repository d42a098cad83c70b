/*
 * Builds MuteCommentUseCase from a comment repository, a DispatchersProvider, an ErrorHandler and
 * an IOWLogger, all resolved from providers at each get(). The four are forwarded in a fixed order
 * through newInstance() into the constructor. create() only stores the providers, and
 * newInstance() lets callers pass concrete objects, for instance substitutes for dispatchers or
 * logging.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class MuteCommentUseCase_Factory implements Factory<MuteCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * This holds the provider for DispatchersProvider; get() resolves it, so the dispatchers the use
   * case receives are whatever the binding gives at that moment.
   */
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public MuteCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public MuteCommentUseCase get() {
    // The four providers are queried left to right, and any one that throws stops construction
    // before the use case exists.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static MuteCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new MuteCommentUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * The parameters follow the constructor's order; because all four types differ, a swapped pair
   * is caught at compile time.
   */
  public static MuteCommentUseCase newInstance(CommentRepository repository,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new MuteCommentUseCase(repository, dispatcher, errorHandler, owLogger);
  }
}
