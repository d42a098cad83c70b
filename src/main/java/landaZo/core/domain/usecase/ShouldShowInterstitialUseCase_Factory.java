/*
 * Supplies ShouldShowInterstitialUseCase instances through Dagger's Factory interface from three
 * stored providers: get() pulls a GetConfigUseCase, a UserRepository and an AdsRepository, in that
 * order, and passes them to newInstance, which calls the use case constructor with the same
 * argument order.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.UserRepository;

public final class ShouldShowInterstitialUseCase_Factory
    implements Factory<ShouldShowInterstitialUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public ShouldShowInterstitialUseCase_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public ShouldShowInterstitialUseCase get() {
    // The providers are called left to right on each get(), and each call constructs a new use
    // case.
    return newInstance(
        getConfigUseCaseProvider.get(), userRepositoryProvider.get(), adsRepositoryProvider.get());
  }

  public static ShouldShowInterstitialUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new ShouldShowInterstitialUseCase_Factory(
        getConfigUseCaseProvider, userRepositoryProvider, adsRepositoryProvider);
  }

  /**
   * Usable directly when all three dependencies are already built, bypassing the providers
   * entirely.
   */
  public static ShouldShowInterstitialUseCase newInstance(
      GetConfigUseCase getConfigUseCase,
      UserRepository userRepository,
      AdsRepository adsRepository) {
    return new ShouldShowInterstitialUseCase(getConfigUseCase, userRepository, adsRepository);
  }
}
