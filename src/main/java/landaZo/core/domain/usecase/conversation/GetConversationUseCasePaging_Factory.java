/*
 * Produces GetConversationUseCasePaging objects from six providers: conversation and comment
 * repositories, GetConfigUseCase, dispatchers, error handler and logger. Providers are stored at
 * construction, through the constructor or the static create, and read only inside get. get passes
 * one value from each to newInstance and so to the use case constructor. A new use case comes back
 * on every get call from fresh provider lookups, so a single shared instance has to be arranged by
 * the holder of this factory.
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

public final class GetConversationUseCasePaging_Factory implements Factory<GetConversationUseCasePaging> {
  /**
   * The providers themselves are kept rather than their values, so each get call sees whatever the
   * provider supplies at that time.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Stores the providers without resolving or null-checking them; errors from bad wiring show up
   * at the first get.
   */
  public GetConversationUseCasePaging_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * The six lookups run in declared order. An exception from one provider aborts the build and
   * leaves the rest unread.
   */
  @Override
  public GetConversationUseCasePaging get() {
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), getConfigUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static GetConversationUseCasePaging_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetConversationUseCasePaging_Factory(conversationRepositoryProvider, commentRepositoryProvider, getConfigUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the values. The conversation repository
   * comes first and the comment repository second, as in the use case constructor.
   */
  public static GetConversationUseCasePaging newInstance(
      ConversationRepository conversationRepository, CommentRepository commentRepository,
      GetConfigUseCase getConfigUseCase, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetConversationUseCasePaging(conversationRepository, commentRepository, getConfigUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
