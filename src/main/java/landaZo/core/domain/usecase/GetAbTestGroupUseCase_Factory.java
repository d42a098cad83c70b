/*
 * Builds GetAbTestGroupUseCase objects for dependency injection from two providers: one for
 * AbTestGroupRepository and one for GetConfigUseCase. get queries both providers and hands the
 * results to newInstance, which runs the constructor. create only wraps the two providers.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AbTestGroupRepository;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;

public final class GetAbTestGroupUseCase_Factory implements Factory<GetAbTestGroupUseCase> {
  private final Provider<AbTestGroupRepository> repositoryProvider;

  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public GetAbTestGroupUseCase_Factory(Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public GetAbTestGroupUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // config provider. Both are asked again on every get call, because the factory keeps no
    // instance of its own.
    return newInstance(repositoryProvider.get(), configUseCaseProvider.get());
  }

  public static GetAbTestGroupUseCase_Factory create(
      Provider<AbTestGroupRepository> repositoryProvider,
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new GetAbTestGroupUseCase_Factory(repositoryProvider, configUseCaseProvider);
  }

  public static GetAbTestGroupUseCase newInstance(AbTestGroupRepository repository,
      GetConfigUseCase configUseCase) {
    return new GetAbTestGroupUseCase(repository, configUseCase);
  }
}
