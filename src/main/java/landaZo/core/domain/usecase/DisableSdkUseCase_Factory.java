/*
 * Supplies DisableSdkUseCase to Dagger from three repositories holding SDK state, configuration
 * and user data. get() resolves them in that order from their providers and passes them to
 * newInstance, which calls the constructor. create wraps the three providers in a new factory, and
 * nothing is cached between calls.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.SdkStateRepository;
import landaZo.core.data.repository.UserRepository;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableSdkUseCase_Factory implements Factory<DisableSdkUseCase> {
  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Providers are stored in the same order as the constructor arguments; none of them is invoked
  // until get() runs.
  public DisableSdkUseCase_Factory(Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DisableSdkUseCase get() {
    // Each call resolves all three repositories anew and returns a new use case, so sharing of
    // repositories is left to their providers.
    return newInstance(sdkStateRepositoryProvider.get(), configRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DisableSdkUseCase_Factory create(
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DisableSdkUseCase_Factory(sdkStateRepositoryProvider, configRepositoryProvider, userRepositoryProvider);
  }

  public static DisableSdkUseCase newInstance(SdkStateRepository sdkStateRepository,
      ConfigRepository configRepository, UserRepository userRepository) {
    return new DisableSdkUseCase(sdkStateRepository, configRepository, userRepository);
  }
}
