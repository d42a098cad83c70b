/*
 * Supplies ObserveConversationUseCase objects through Dagger's Factory contract. It holds
 * providers for a ConversationRepository and an IOWLogger rather than the values themselves. The
 * constructor and create only record the providers. Each get() resolves both and passes them to
 * newInstance, which calls the use case constructor.
 */
package landaZo.core.domain.usecase.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.utils.logger.IOWLogger;

public final class ObserveConversationUseCase_Factory implements Factory<ObserveConversationUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public ObserveConversationUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ObserveConversationUseCase get() {
    // No result is kept here, so every call builds a new use case from whatever the two providers
    // return at that moment.
    return newInstance(conversationRepositoryProvider.get(), owLoggerProvider.get());
  }

  public static ObserveConversationUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<IOWLogger> owLoggerProvider) {
    return new ObserveConversationUseCase_Factory(conversationRepositoryProvider, owLoggerProvider);
  }

  public static ObserveConversationUseCase newInstance(
      ConversationRepository conversationRepository, IOWLogger owLogger) {
    return new ObserveConversationUseCase(conversationRepository, owLogger);
  }
}
