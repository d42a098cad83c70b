/*
 * Builds AuthenticationRenewer objects for dependency injection: the constructor stores five
 * providers, get() pulls one value from each and hands them to newInstance, which calls the
 * AuthenticationRenewer constructor. create is a static shorthand for the constructor, and
 * newInstance can be used directly when the five dependencies are already in hand.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.domain.usecase.auth.ResetLocalSessionDataUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;

public final class AuthenticationRenewer_Factory implements Factory<AuthenticationRenewer> {
  /**
   * Providers are held rather than values so that each get() call resolves its dependencies at
   * that moment.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public AuthenticationRenewer_Factory(Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resetLocalSessionDataUseCaseProvider = resetLocalSessionDataUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public AuthenticationRenewer get() {
    // Each call constructs a new AuthenticationRenewer; providers are asked in argument order,
    // from shared preferences to the SDK manager, and any exception from a provider propagates out
    // unchanged.
    return newInstance(sharedPreferencesProvider.get(), resetLocalSessionDataUseCaseProvider.get(), getUserUseCaseProvider.get(), configRepositoryProvider.get(), sdkManagerProvider.get());
  }

  public static AuthenticationRenewer_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new AuthenticationRenewer_Factory(sharedPreferencesProvider, resetLocalSessionDataUseCaseProvider, getUserUseCaseProvider, configRepositoryProvider, sdkManagerProvider);
  }

  /**
   * Parameter order must match the AuthenticationRenewer constructor exactly; because all five
   * types differ, a reordering would fail to compile rather than silently swap values.
   */
  public static AuthenticationRenewer newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      ResetLocalSessionDataUseCase resetLocalSessionDataUseCase, GetUserUseCase getUserUseCase,
      ConfigRepository configRepository, LandaZoSdkManager sdkManager) {
    return new AuthenticationRenewer(sharedPreferencesProvider, resetLocalSessionDataUseCase, getUserUseCase, configRepository, sdkManager);
  }
}
