/*
 * Builds GetRelevantAdsWebViewData objects for dependency injection from an AbTestGroupRepository
 * provider and a GetConfigUseCase provider. get queries both providers and passes the values to
 * newInstance, which runs the constructor. create only wraps the two providers.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepository;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;

public final class GetRelevantAdsWebViewData_Factory implements Factory<GetRelevantAdsWebViewData> {
  private final Provider<AbTestGroupRepository> repositoryProvider;

  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public GetRelevantAdsWebViewData_Factory(Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public GetRelevantAdsWebViewData get() {
    // Arguments are evaluated left to right, so the repository provider is asked before the config
    // provider. Both are asked again on each get call, because this factory caches nothing.
    return newInstance(repositoryProvider.get(), configUseCaseProvider.get());
  }

  public static GetRelevantAdsWebViewData_Factory create(
      Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new GetRelevantAdsWebViewData_Factory(repositoryProvider, configUseCaseProvider);
  }

  public static GetRelevantAdsWebViewData newInstance(AbTestGroupRepository repository,
      GetConfigUseCase configUseCase) {
    return new GetRelevantAdsWebViewData(repository, configUseCase);
  }
}
