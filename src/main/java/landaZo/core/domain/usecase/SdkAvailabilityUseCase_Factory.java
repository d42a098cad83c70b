/*
 * Builds SdkAvailabilityUseCase objects for dependency injection from a ConfigRepository provider.
 * On every call, get asks that provider and passes the result to newInstance, which runs the
 * constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.ConfigRepository;

public final class SdkAvailabilityUseCase_Factory implements Factory<SdkAvailabilityUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public SdkAvailabilityUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SdkAvailabilityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SdkAvailabilityUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    return new SdkAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static SdkAvailabilityUseCase newInstance(ConfigRepository repository) {
    return new SdkAvailabilityUseCase(repository);
  }
}
