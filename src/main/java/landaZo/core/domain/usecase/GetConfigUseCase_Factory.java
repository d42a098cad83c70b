/*
 * Supplies GetConfigUseCase instances from five providers: the config, A/B test group and SDK
 * state repositories, a GetUserUseCase and shared preferences. get() resolves all five when it is
 * called and forwards them in order through newInstance() into the constructor, while create()
 * just bundles the providers. Because one dependency is itself a use case, building this one also
 * runs whatever binding yields GetUserUseCase, which GetUserUseCase_Factory is able to supply.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepository;
import landaZo.core.data.repository.ConfigRepository;
import landaZo.core.data.repository.SdkStateRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AbTestGroupRepository> abTestGroupsRepositoryProvider;

  private final Provider<SdkStateRepository> sdkStateRepositoryProvider;

  /**
   * This is a use case rather than a repository, so resolving it pulls in that use case's own
   * dependency chain each time get() runs.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public GetConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AbTestGroupRepository> abTestGroupsRepositoryProvider,
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.abTestGroupsRepositoryProvider = abTestGroupsRepositoryProvider;
    this.sdkStateRepositoryProvider = sdkStateRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // All five providers are queried left to right on every call, and the factory caches nothing,
    // so whether objects are shared depends only on how each provider is bound.
    return newInstance(configRepositoryProvider.get(), abTestGroupsRepositoryProvider.get(), sdkStateRepositoryProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AbTestGroupRepository> abTestGroupsRepositoryProvider,
      Provider<SdkStateRepository> sdkStateRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new GetConfigUseCase_Factory(configRepositoryProvider, abTestGroupsRepositoryProvider, sdkStateRepositoryProvider, getUserUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * The parameters match the constructor one for one, and all five types differ, so swapping two
   * arguments fails to compile instead of passing the wrong object.
   */
  public static GetConfigUseCase newInstance(ConfigRepository repository,
      AbTestGroupRepository abTestGroupRepository, SdkStateRepository sdkStateRepository,
      GetUserUseCase guuc, SharedPreferencesProvider sharedPreferences) {
    return new GetConfigUseCase(repository, abTestGroupRepository, sdkStateRepository, guuc, sharedPreferences);
  }
}
