/*
 * Creates GetLocalConversationUseCase objects from four providers: a conversation repository,
 * dispatchers, error handler and logger. No config use case is involved. The providers are only
 * stored until get runs. get then reads each one and passes the values through newInstance to the
 * use case constructor, returning a new object on every call.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class GetLocalConversationUseCase_Factory implements Factory<GetLocalConversationUseCase> {
  /**
   * Final and assigned only in the constructor; a null provider is detected only when get calls
   * it.
   */
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public GetLocalConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  /**
   * Each call performs four provider lookups, repository first. If one throws, the remaining ones
   * are skipped and no use case is returned.
   */
  @Override
  public GetLocalConversationUseCase get() {
    return newInstance(conversationRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static GetLocalConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new GetLocalConversationUseCase_Factory(conversationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the four dependencies.
   */
  public static GetLocalConversationUseCase newInstance(
      ConversationRepository conversationRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new GetLocalConversationUseCase(conversationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
