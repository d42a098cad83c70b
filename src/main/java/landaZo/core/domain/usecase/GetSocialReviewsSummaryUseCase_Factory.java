/*
 * Builds GetSocialReviewsSummaryUseCase from a comment repository, a GetConversationUseCase, a
 * SharedPreferencesProvider, a dispatchers provider, an error handler and a logger. get() resolves
 * all six providers on each call and passes the values to newInstance, the only place the
 * constructor is invoked. create() just stores the providers in a new factory. The use case itself
 * is never null-checked here, because it comes straight from a constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.conversation.GetConversationUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetSocialReviewsSummaryUseCase_Factory implements Factory<GetSocialReviewsSummaryUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * This dependency is itself a use case. Holding it behind a provider means it is obtained only
   * when get() runs, not when this factory is constructed.
   */
  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetSocialReviewsSummaryUseCase_Factory(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetSocialReviewsSummaryUseCase get() {
    // All six dependencies are fetched in constructor order on every call. A new summary use case
    // is created each time, while each dependency is whatever its own provider hands back.
    return newInstance(commentRepositoryProvider.get(), getConversationUseCaseProvider.get(), sharedPreferencesProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetSocialReviewsSummaryUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    // This only allocates the factory, and none of the providers is called until get().
    return new GetSocialReviewsSummaryUseCase_Factory(commentRepositoryProvider, getConversationUseCaseProvider, sharedPreferencesProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static GetSocialReviewsSummaryUseCase newInstance(CommentRepository commentRepository,
      GetConversationUseCase getConversationUseCase,
      SharedPreferencesProvider sharedPreferencesProvider, DispatchersProvider dispatcher,
      ErrorHandler errorHandler, IOWLogger logger) {
    // The positional order here must match the use case constructor exactly. Swapping two
    // parameters of different types would fail to compile, but the compiler checks nothing beyond
    // the types.
    return new GetSocialReviewsSummaryUseCase(commentRepository, getConversationUseCase, sharedPreferencesProvider, dispatcher, errorHandler, logger);
  }
}
