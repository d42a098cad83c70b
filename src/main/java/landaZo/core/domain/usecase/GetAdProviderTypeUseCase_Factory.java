/*
 * Builds GetAdProviderTypeUseCase objects for dependency injection from an AbTestGroupRepository
 * provider and a GetConfigUseCase provider. get draws one value from each and passes both to
 * newInstance, which runs the constructor. create only wraps the providers.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepository;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;

public final class GetAdProviderTypeUseCase_Factory implements Factory<GetAdProviderTypeUseCase> {
  private final Provider<AbTestGroupRepository> repositoryProvider;

  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public GetAdProviderTypeUseCase_Factory(Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public GetAdProviderTypeUseCase get() {
    // The repository provider is queried first and the config provider second, as Java evaluates
    // arguments left to right. Nothing is cached, so each get call queries both providers again.
    return newInstance(repositoryProvider.get(), configUseCaseProvider.get());
  }

  public static GetAdProviderTypeUseCase_Factory create(
      Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new GetAdProviderTypeUseCase_Factory(repositoryProvider, configUseCaseProvider);
  }

  public static GetAdProviderTypeUseCase newInstance(AbTestGroupRepository repository,
      GetConfigUseCase configUseCase) {
    return new GetAdProviderTypeUseCase(repository, configUseCase);
  }
}
