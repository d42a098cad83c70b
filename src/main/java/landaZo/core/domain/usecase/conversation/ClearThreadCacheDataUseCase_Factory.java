/*
 * Builds ClearThreadCacheDataUseCase objects for Dagger from a CommentRepository and a
 * UserRepository, plus the usual dispatchers, error handler and logger. The constructor and create
 * store the five providers. Each get() resolves them in order and calls newInstance, which
 * constructs a new use case, so no instance is reused across calls.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ClearThreadCacheDataUseCase_Factory implements Factory<ClearThreadCacheDataUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * The UserRepository provider is what separates this factory from
   * CalculateRepliesLoadingStateUseCase_Factory, which otherwise takes the same dependencies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ClearThreadCacheDataUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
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
  public ClearThreadCacheDataUseCase get() {
    // The comment repository is resolved before the user repository; a failure in either stops the
    // build before the dispatchers, error handler and logger are fetched.
    return newInstance(commentRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ClearThreadCacheDataUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ClearThreadCacheDataUseCase_Factory(commentRepositoryProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Can be called directly with ready objects to build the use case outside Dagger.
   */
  public static ClearThreadCacheDataUseCase newInstance(CommentRepository commentRepository,
      UserRepository userRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ClearThreadCacheDataUseCase(commentRepository, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
