/*
 * Creates GetConversationRepliesUseCase objects from six providers: two repositories, the config
 * use case, dispatchers, error handling and logging. The constructor and the static create only
 * store the providers. get resolves each one and forwards the results to newInstance, which
 * invokes the use case constructor. Nothing is cached, so each get returns a new use case built
 * from whatever the providers hand back at that moment.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetConversationRepliesUseCase_Factory implements Factory<GetConversationRepliesUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * Holds a CommentRepository provider; its value goes to the use case as the second constructor
   * argument, after the conversation repository.
   */
  private final Provider<CommentRepository> commentRepositoryPagingProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * None of the six providers is null-checked here; a missing one throws NullPointerException only
   * when get runs.
   */
  public GetConversationRepliesUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryPagingProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryPagingProvider = commentRepositoryPagingProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Providers are read left to right, conversation repository first and logger last. If one
   * throws, the later providers are skipped and no use case is created.
   */
  @Override
  public GetConversationRepliesUseCase get() {
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryPagingProvider.get(), getConfigUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetConversationRepliesUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryPagingProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetConversationRepliesUseCase_Factory(conversationRepositoryProvider, commentRepositoryPagingProvider, getConfigUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * The parameter order puts ConversationRepository before CommentRepository, which is the reverse
   * of DeleteCommentUseCase_Factory.newInstance. Calls must follow this factory's own order.
   */
  public static GetConversationRepliesUseCase newInstance(
      ConversationRepository conversationRepository, CommentRepository commentRepositoryPaging,
      GetConfigUseCase getConfigUseCase, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetConversationRepliesUseCase(conversationRepository, commentRepositoryPaging, getConfigUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
