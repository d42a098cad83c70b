/*
 * Supplies ShowBlitzCommentsUseCase objects to a Dagger graph from providers of a
 * CommentRepository, a UserRepository, a DispatchersProvider, an ErrorHandler and an IOWLogger.
 * Nothing is resolved until get(). get() asks each provider once and passes the results to
 * newInstance, the only call site of the use case constructor in this factory.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ShowBlitzCommentsUseCase_Factory implements Factory<ShowBlitzCommentsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Besides the comment repository, this use case also receives a UserRepository, obtained lazily
   * like the other dependencies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ShowBlitzCommentsUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ShowBlitzCommentsUseCase get() {
    // Each call does five provider lookups in declaration order, then builds one new
    // ShowBlitzCommentsUseCase. An exception from any lookup aborts the rest, and nothing is
    // returned.
    return newInstance(commentRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ShowBlitzCommentsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ShowBlitzCommentsUseCase_Factory(commentRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Argument order follows the use case constructor: both repositories first, then dispatchers,
   * error handler and logger.
   */
  public static ShowBlitzCommentsUseCase newInstance(CommentRepository commentRepository,
      UserRepository userRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ShowBlitzCommentsUseCase(commentRepository, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
