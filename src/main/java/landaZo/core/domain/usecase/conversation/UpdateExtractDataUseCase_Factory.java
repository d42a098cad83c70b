/*
 * Supplies UpdateExtractDataUseCase objects to a Dagger graph from providers of a
 * ConversationRepository, a DispatchersProvider, an ErrorHandler and an IOWLogger. Like
 * ObserveConversationUseCase_Factory, and unlike most factories here, it depends on
 * ConversationRepository rather than CommentRepository. The factory keeps the providers and
 * resolves them only in get(), forwarding the values to newInstance.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class UpdateExtractDataUseCase_Factory implements Factory<UpdateExtractDataUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public UpdateExtractDataUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public UpdateExtractDataUseCase get() {
    // There are four lookups per call, left to right. Any exception stops the remaining lookups
    // and no use case is built; otherwise a new instance is returned.
    return newInstance(conversationRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static UpdateExtractDataUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new UpdateExtractDataUseCase_Factory(conversationRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Builds the use case directly when the conversation repository, dispatchers, error handler and
   * logger are already at hand.
   */
  public static UpdateExtractDataUseCase newInstance(
      ConversationRepository conversationRepository, DispatchersProvider dispatcherProvider,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new UpdateExtractDataUseCase(conversationRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
