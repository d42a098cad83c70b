/*
 * Builds MarkAsShownInterstitialForConversation objects for dependency injection from an
 * AdsRepository provider. get passes the provider's value to newInstance, which runs the
 * constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AdsRepository;

public final class MarkAsShownInterstitialForConversation_Factory implements Factory<MarkAsShownInterstitialForConversation> {
  private final Provider<AdsRepository> repositoryProvider;

  public MarkAsShownInterstitialForConversation_Factory(
      Provider<AdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAsShownInterstitialForConversation get() {
    // Nothing is cached here, so each get call asks the provider again and constructs a new
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static MarkAsShownInterstitialForConversation_Factory create(
      Provider<AdsRepository> repositoryProvider) {
    return new MarkAsShownInterstitialForConversation_Factory(repositoryProvider);
  }

  public static MarkAsShownInterstitialForConversation newInstance(
      AdsRepository repository) {
    return new MarkAsShownInterstitialForConversation(repository);
  }
}
