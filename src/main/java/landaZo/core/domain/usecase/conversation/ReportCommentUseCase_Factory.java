/*
 * Supplies ReportCommentUseCase objects to a Dagger graph from providers of a CommentRepository, a
 * SendEventUseCase, a DispatchersProvider, an ErrorHandler and an IOWLogger. One dependency is
 * itself a use case, so building a ReportCommentUseCase through get() also resolves whatever the
 * SendEventUseCase provider needs. The factory keeps only providers and sends the resolved values
 * through newInstance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ReportCommentUseCase_Factory implements Factory<ReportCommentUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Held as a provider like the repository, so the analytics use case is only obtained when get()
   * runs, not when this factory is created.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ReportCommentUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ReportCommentUseCase get() {
    // The five providers are resolved left to right on each call. Every call returns a new
    // ReportCommentUseCase, since no result is stored.
    return newInstance(commentRepositoryProvider.get(), sendEventUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ReportCommentUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ReportCommentUseCase_Factory(commentRepositoryProvider, sendEventUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing every
   * provider.
   */
  public static ReportCommentUseCase newInstance(CommentRepository commentRepository,
      SendEventUseCase sendEventUseCase, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ReportCommentUseCase(commentRepository, sendEventUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
