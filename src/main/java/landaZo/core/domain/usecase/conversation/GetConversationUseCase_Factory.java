/*
 * Supplies GetConversationUseCase objects to Dagger from seven providers, the widest set in this
 * package: conversation, comment and user repositories, a GetConfigUseCase, dispatchers, an error
 * handler and a logger. The constructor and create only store the providers, so no repository or
 * config use case exists until get() is called. get() then resolves each provider and forwards the
 * seven values by position to newInstance, the only caller of the use case constructor. Unlike its
 * siblings, this factory wires another use case in as a dependency, so building one also pulls in
 * whatever the GetConfigUseCase provider builds.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetConversationUseCase_Factory implements Factory<GetConversationUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Provides a use case rather than a repository; that use case's own dependencies are resolved by
   * its provider, not here.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetConversationUseCase_Factory(Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public GetConversationUseCase get() {
    // Resolution follows this list, from the conversation repository first to the logger last; a
    // provider that throws stops the build before the later providers are asked.
    return newInstance(conversationRepositoryProvider.get(), commentRepositoryProvider.get(), getConfigUseCaseProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new GetConversationUseCase_Factory(conversationRepositoryProvider, commentRepositoryProvider, getConfigUseCaseProvider, userRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * The parameters are plain resolved objects and can be supplied by hand, bypassing Dagger.
   */
  public static GetConversationUseCase newInstance(
      ConversationRepository conversationRepository, CommentRepository commentRepository,
      GetConfigUseCase getConfigUseCase, UserRepository userRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler,
      IOWLogger owLogger) {
    return new GetConversationUseCase(conversationRepository, commentRepository, getConfigUseCase, userRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
