/*
 * Supplies ReportReasonsUseCase objects to a Dagger graph. It holds providers for a
 * CommentRepository, a SendEventUseCase, a DispatchersProvider, an ErrorHandler and an IOWLogger.
 * These are resolved only inside get(), which forwards the five values to newInstance for
 * construction. Its dependency list has the same types and order as ReportCommentUseCase_Factory,
 * but it builds a different use case.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class ReportReasonsUseCase_Factory implements Factory<ReportReasonsUseCase> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Stores the five providers as given. A null provider is not detected here and only fails with a
   * NullPointerException when get() calls it.
   */
  public ReportReasonsUseCase_Factory(Provider<CommentRepository> commentRepositoryProvider,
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
  public ReportReasonsUseCase get() {
    // Each call asks every provider for a value, left to right, and returns a new use case;
    // nothing is cached between calls.
    return newInstance(commentRepositoryProvider.get(), sendEventUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ReportReasonsUseCase_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new ReportReasonsUseCase_Factory(commentRepositoryProvider, sendEventUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Positions must match the ReportReasonsUseCase constructor: repository, event use case,
   * dispatchers, error handler, logger.
   */
  public static ReportReasonsUseCase newInstance(CommentRepository commentRepository,
      SendEventUseCase sendEventUseCase, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ReportReasonsUseCase(commentRepository, sendEventUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
