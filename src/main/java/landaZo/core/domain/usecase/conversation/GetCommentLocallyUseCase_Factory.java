/*
 * Supplies GetCommentLocallyUseCase objects to Dagger from the same five dependencies, in the same
 * order, as ConversationObserverWasRemovedUseCase_Factory: comment repository, shared preferences,
 * dispatchers, error handler and logger. Nothing is resolved when the factory is built. get() asks
 * each provider for a value and passes the five results to newInstance, which constructs the use
 * case. Because the arguments are passed by position, the order in get() and newInstance must
 * match the use case constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetCommentLocallyUseCase_Factory implements Factory<GetCommentLocallyUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetCommentLocallyUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetCommentLocallyUseCase get() {
    // The providers are queried in the order of this argument list on each call, so a provider
    // that builds a new object per call yields fresh dependencies for every use case.
    return newInstance(commentRepositoryProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters and the same effect.
   */
  public static GetCommentLocallyUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetCommentLocallyUseCase_Factory(commentRepositoryProvider, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetCommentLocallyUseCase newInstance(CommentRepository commentRepository,
      SharedPreferencesProvider sharedPreferencesProvider, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetCommentLocallyUseCase(commentRepository, sharedPreferencesProvider, dispatcherProvider, errorHandler, owLogger);
  }
}
