/*
 * Produces LoadRepliesFromRemoteUseCase objects from five providers: a conversation repository,
 * GetConfigUseCase, dispatchers, error handler and logger. Construction, through the constructor
 * or create, only records the providers. get resolves each of them and forwards the values to
 * newInstance, which calls the use case constructor. No instance is reused, so two get calls give
 * two use cases, each built from its own round of provider lookups.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class LoadRepliesFromRemoteUseCase_Factory implements Factory<LoadRepliesFromRemoteUseCase> {
  /**
   * This is the first provider read in get; the conversation repository becomes the use case's
   * first constructor argument.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Stores providers without resolving or null-checking them, so wiring errors appear only at get.
   */
  public LoadRepliesFromRemoteUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * The order is repository, config, dispatchers, error handler, logger. An exception from one
   * provider leaves the later ones uncalled.
   */
  @Override
  public LoadRepliesFromRemoteUseCase get() {
    return newInstance(conversationRepositoryProvider.get(), getConfigUseCaseProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static LoadRepliesFromRemoteUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new LoadRepliesFromRemoteUseCase_Factory(conversationRepositoryProvider, getConfigUseCaseProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies, in the use case
   * constructor's order.
   */
  public static LoadRepliesFromRemoteUseCase newInstance(
      ConversationRepository conversationRepository, GetConfigUseCase getConfigUseCase,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new LoadRepliesFromRemoteUseCase(conversationRepository, getConfigUseCase, dispatcherProvider, errorHandler, owLogger);
  }
}
