/*
 * Supplies RemoveTypingUseCase instances through Dagger's Factory interface: get() fetches a
 * ConversationTypingRepository from the stored provider and hands it to newInstance, which calls
 * the use case constructor.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class RemoveTypingUseCase_Factory implements Factory<RemoveTypingUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  public RemoveTypingUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
  }

  @Override
  public RemoveTypingUseCase get() {
    return newInstance(conversationTypingRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps a repository provider in a new factory; the provider is not
   * called until get() runs.
   */
  public static RemoveTypingUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider) {
    return new RemoveTypingUseCase_Factory(conversationTypingRepositoryProvider);
  }

  public static RemoveTypingUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository) {
    return new RemoveTypingUseCase(conversationTypingRepository);
  }
}
