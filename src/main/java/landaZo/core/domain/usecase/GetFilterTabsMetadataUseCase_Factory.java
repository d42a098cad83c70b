/*
 * Produces GetFilterTabsMetadataUseCase objects from a ConversationRepository and a
 * ResourceProvider, both resolved from their providers at each get(). The work is split into three
 * steps: create() stores the providers, get() resolves them, and newInstance() runs the
 * constructor. Direct callers can therefore call newInstance() with objects they already hold.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConversationRepository;
import landaZo.core.utils.ResourceProvider;

public final class GetFilterTabsMetadataUseCase_Factory implements Factory<GetFilterTabsMetadataUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * This holds a Provider of ResourceProvider, not the resource provider itself; get() unwraps it
   * once per call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public GetFilterTabsMetadataUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetFilterTabsMetadataUseCase get() {
    // The repository is resolved before the resources because arguments are evaluated left to
    // right.
    return newInstance(conversationRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetFilterTabsMetadataUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GetFilterTabsMetadataUseCase_Factory(conversationRepositoryProvider, resourceProvider);
  }

  public static GetFilterTabsMetadataUseCase newInstance(ConversationRepository repository,
      ResourceProvider resourceProvider) {
    return new GetFilterTabsMetadataUseCase(repository, resourceProvider);
  }
}
