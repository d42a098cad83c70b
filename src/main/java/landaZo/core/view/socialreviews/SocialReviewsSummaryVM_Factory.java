/*
 * Produces SocialReviewsSummaryVM objects from a configuration use case and a
 * conversation-observing use case. Two providers are stored at construction; get() resolves them
 * in that order and hands the results to newInstance, which calls the view model's constructor
 * with the config use case first and the conversation use case second.
 */
package landaZo.core.view.socialreviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase;

public final class SocialReviewsSummaryVM_Factory implements Factory<SocialReviewsSummaryVM> {
  /**
   * Fields are final and set once in the constructor, so a factory always draws from the same two
   * providers.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ObserveConversationUseCase> observeConversationUseCaseProvider;

  public SocialReviewsSummaryVM_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.observeConversationUseCaseProvider = observeConversationUseCaseProvider;
  }

  @Override
  public SocialReviewsSummaryVM get() {
    return newInstance(getConfigUseCaseProvider.get(), observeConversationUseCaseProvider.get());
  }

  public static SocialReviewsSummaryVM_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider) {
    return new SocialReviewsSummaryVM_Factory(getConfigUseCaseProvider, observeConversationUseCaseProvider);
  }

  /**
   * Skips the providers entirely when both use cases are at hand.
   */
  public static SocialReviewsSummaryVM newInstance(GetConfigUseCase getConfigUseCase,
      ObserveConversationUseCase observeConversationUseCase) {
    return new SocialReviewsSummaryVM(getConfigUseCase, observeConversationUseCase);
  }
}
