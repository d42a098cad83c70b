/*
 * Builds PostCommentAppealUseCase for Dagger from six providers: appeal and comment repositories,
 * a SendEventUseCase, dispatchers, an error handler and a logger. It is the only appeal factory
 * here that depends on another use case, so each build also triggers the SendEventUseCase
 * provider's get(). The constructor and create only store providers, get() resolves them, and
 * newInstance calls the use case constructor with the values in a fixed order.
 */
package landaZo.core.domain.usecase.appeal;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AppealRepository;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class PostCommentAppealUseCase_Factory implements Factory<PostCommentAppealUseCase> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Holds a provider of another use case rather than a repository. The appeal use case receives
   * whatever SendEventUseCase this provider returns at the moment get() runs.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public PostCommentAppealUseCase_Factory(Provider<AppealRepository> appealRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public PostCommentAppealUseCase get() {
    // The six providers are resolved left to right, appeal repository first and logger last. If
    // the SendEventUseCase provider throws, no PostCommentAppealUseCase is created.
    return newInstance(appealRepositoryProvider.get(), commentRepositoryProvider.get(), sendEventUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static PostCommentAppealUseCase_Factory create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new PostCommentAppealUseCase_Factory(appealRepositoryProvider, commentRepositoryProvider, sendEventUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  public static PostCommentAppealUseCase newInstance(AppealRepository appealRepository,
      CommentRepository commentRepository, SendEventUseCase sendEventUseCase,
      DispatchersProvider dispatcher, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new PostCommentAppealUseCase(appealRepository, commentRepository, sendEventUseCase, dispatcher, errorHandler, owLogger);
  }
}
