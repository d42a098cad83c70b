/*
 * Builds GetReportReasonsCounterAvailabilityUseCase objects for dependency injection from a
 * ConfigRepository provider. get passes the provider's value to newInstance, which runs the
 * constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;

public final class GetReportReasonsCounterAvailabilityUseCase_Factory implements Factory<GetReportReasonsCounterAvailabilityUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetReportReasonsCounterAvailabilityUseCase_Factory(
      Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReportReasonsCounterAvailabilityUseCase get() {
    // The provider is asked again on every call and no instance is kept, so each get call returns
    // a newly constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetReportReasonsCounterAvailabilityUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new GetReportReasonsCounterAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static GetReportReasonsCounterAvailabilityUseCase newInstance(ConfigRepository repository) {
    return new GetReportReasonsCounterAvailabilityUseCase(repository);
  }
}
