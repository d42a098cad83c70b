/*
 * Builds RateCommentUseCase for Dagger from five providers. It is the only comment factory here
 * that needs both a ConversationRepository and a CommentRepository. The constructor and create
 * only capture the providers. get() resolves all five and forwards them through newInstance to the
 * use case constructor, in the order conversation repository, comment repository, dispatchers,
 * error handler, logger.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class RateCommentUseCase_Factory implements Factory<RateCommentUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public RateCommentUseCase_Factory(Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public RateCommentUseCase get() {
    // Each call queries all five providers once, in that same order, and returns a new
    // RateCommentUseCase. Whether the repositories inside are shared between calls depends on what
    // those providers return, not on this class.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static RateCommentUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new RateCommentUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Parameter order mirrors the use case constructor. Because the two repositories have different
   * types, swapping them here would not compile.
   */
  public static RateCommentUseCase newInstance(ConversationRepository conversationRepository,
      CommentRepository commentRepository, DispatchersProvider dispatcher,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new RateCommentUseCase(conversationRepository, commentRepository, dispatcher, errorHandler, owLogger);
  }
}
