/*
 * Builds GetReportReasonsCounterMaxLengthUseCase objects for dependency injection from a
 * ConfigRepository provider. get passes the provider's value to newInstance, which runs the
 * constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;

public final class GetReportReasonsCounterMaxLengthUseCase_Factory implements Factory<GetReportReasonsCounterMaxLengthUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetReportReasonsCounterMaxLengthUseCase_Factory(
      Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReportReasonsCounterMaxLengthUseCase get() {
    // The provider is queried on every call and nothing is stored, so each get call returns a
    // newly constructed use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetReportReasonsCounterMaxLengthUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new GetReportReasonsCounterMaxLengthUseCase_Factory(repositoryProvider);
  }

  public static GetReportReasonsCounterMaxLengthUseCase newInstance(
      ConfigRepository repository) {
    return new GetReportReasonsCounterMaxLengthUseCase(repository);
  }
}
