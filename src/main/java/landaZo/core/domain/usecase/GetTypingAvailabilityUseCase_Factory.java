/*
 * Supplies GetTypingAvailabilityUseCase instances through Dagger's Factory interface: get() pulls
 * a ConversationTypingRepository and a GetConfigUseCase from the two stored providers and passes
 * them, in that order, to newInstance, which calls the use case constructor.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.ConversationTypingRepository;

public final class GetTypingAvailabilityUseCase_Factory
    implements Factory<GetTypingAvailabilityUseCase> {
  private final Provider<ConversationTypingRepository> conversationTypingRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public GetTypingAvailabilityUseCase_Factory(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.conversationTypingRepositoryProvider = conversationTypingRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public GetTypingAvailabilityUseCase get() {
    // Both providers are called on every get(), so whether the repository or config use case is
    // shared between calls depends on how those providers are scoped, not on this factory.
    return newInstance(
        conversationTypingRepositoryProvider.get(), getConfigUseCaseProvider.get());
  }

  public static GetTypingAvailabilityUseCase_Factory create(
      Provider<ConversationTypingRepository> conversationTypingRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new GetTypingAvailabilityUseCase_Factory(
        conversationTypingRepositoryProvider, getConfigUseCaseProvider);
  }

  /**
   * Static so a caller already holding both dependencies can build the use case without any
   * providers.
   */
  public static GetTypingAvailabilityUseCase newInstance(
      ConversationTypingRepository conversationTypingRepository,
      GetConfigUseCase getConfigUseCase) {
    return new GetTypingAvailabilityUseCase(conversationTypingRepository, getConfigUseCase);
  }
}
