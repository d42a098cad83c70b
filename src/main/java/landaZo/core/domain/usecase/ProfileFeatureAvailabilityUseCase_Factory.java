/*
 * Builds ProfileFeatureAvailabilityUseCase objects for dependency injection from a
 * GetConfigUseCase provider. get passes the provider's value to newInstance, which runs the
 * constructor. create only wraps the provider.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFeatureAvailabilityUseCase_Factory implements Factory<ProfileFeatureAvailabilityUseCase> {
  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public ProfileFeatureAvailabilityUseCase_Factory(
      Provider<GetConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ProfileFeatureAvailabilityUseCase get() {
    // Nothing is cached here, so each get call asks the provider again and constructs a new use
    // case.
    return newInstance(configUseCaseProvider.get());
  }

  public static ProfileFeatureAvailabilityUseCase_Factory create(
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new ProfileFeatureAvailabilityUseCase_Factory(configUseCaseProvider);
  }

  public static ProfileFeatureAvailabilityUseCase newInstance(GetConfigUseCase configUseCase) {
    return new ProfileFeatureAvailabilityUseCase(configUseCase);
  }
}
