/*
 * Supplies ResetLiveIndicatorUseCase objects to a Dagger graph from providers of a
 * CommentRepository, a DispatchersProvider, an ErrorHandler and an IOWLogger. create and the
 * constructor only store the providers. get() resolves them and passes the values to newInstance,
 * which calls the use case constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ResetLiveIndicatorUseCase_Factory implements Factory<ResetLiveIndicatorUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ResetLiveIndicatorUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ResetLiveIndicatorUseCase get() {
    // Resolution happens on every call, left to right. A provider that throws stops the later
    // ones, and no use case is returned. Each successful call yields a new object.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ResetLiveIndicatorUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ResetLiveIndicatorUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Usable without a graph, for example when the four dependencies are built by hand.
   */
  public static ResetLiveIndicatorUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ResetLiveIndicatorUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
