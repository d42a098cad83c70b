/*
 * Supplies UnhideLocalRepliesUseCase objects to a Dagger graph from providers of a
 * CommentRepository, a DispatchersProvider, an ErrorHandler and an IOWLogger. Providers are stored
 * when the factory is built and only resolved in get(). get() passes the four values to
 * newInstance to construct the use case.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class UnhideLocalRepliesUseCase_Factory implements Factory<UnhideLocalRepliesUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * No checks are made on the providers; a null one shows up as a NullPointerException on the
   * first get().
   */
  public UnhideLocalRepliesUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public UnhideLocalRepliesUseCase get() {
    // Each call performs four lookups, left to right, and returns a fresh use case. Keeping one
    // shared instance is therefore up to the caller or the graph.
    return newInstance(commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static UnhideLocalRepliesUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new UnhideLocalRepliesUseCase_Factory(commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static UnhideLocalRepliesUseCase newInstance(CommentRepository commentRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new UnhideLocalRepliesUseCase(commentRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
