/*
 * Supplies GetCommentThreadConversationUseCase objects from five providers, one of them for
 * GetConfigUseCase, resolving them only when get is called. get reads each provider once in
 * declared order and passes the values to newInstance, which calls the use case constructor.
 * create is a static equivalent of the constructor. Every get call yields a fresh use case and
 * asks each provider again, so whether the config use case or repository is shared depends on
 * those providers.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetCommentThreadConversationUseCase_Factory implements Factory<GetCommentThreadConversationUseCase> {
  /**
   * Set once by the constructor and never reassigned; a null here is not caught until get
   * dereferences it.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetCommentThreadConversationUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * The provider calls follow the use case parameter list: config use case, conversation
   * repository, dispatchers, error handler, logger. A throw from any provider stops the build
   * before the remaining providers are touched.
   */
  @Override
  public GetCommentThreadConversationUseCase get() {
    return newInstance(getConfigUseCaseProvider.get(), conversationRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetCommentThreadConversationUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetCommentThreadConversationUseCase_Factory(getConfigUseCaseProvider, conversationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without touching any provider.
   */
  public static GetCommentThreadConversationUseCase newInstance(
      GetConfigUseCase getConfigUseCase, ConversationRepository conversationRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetCommentThreadConversationUseCase(getConfigUseCase, conversationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
