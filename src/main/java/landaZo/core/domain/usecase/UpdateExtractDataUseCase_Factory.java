/*
 * Supplies UpdateExtractDataUseCase objects built around a ConversationRepository; get resolves
 * the stored provider and passes the repository to newInstance, which calls the constructor, so
 * repeated get calls return distinct use case objects.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;

public final class UpdateExtractDataUseCase_Factory implements Factory<UpdateExtractDataUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public UpdateExtractDataUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public UpdateExtractDataUseCase get() {
    return newInstance(conversationRepositoryProvider.get());
  }

  public static UpdateExtractDataUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new UpdateExtractDataUseCase_Factory(conversationRepositoryProvider);
  }

  public static UpdateExtractDataUseCase newInstance(
      ConversationRepository conversationRepository) {
    // Static, so callers that already hold a repository can build the use case without a provider;
    // no argument checks are made.
    return new UpdateExtractDataUseCase(conversationRepository);
  }
}
