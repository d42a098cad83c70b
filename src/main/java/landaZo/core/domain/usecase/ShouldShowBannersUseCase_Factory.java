/*
 * Builds ShouldShowBannersUseCase objects for dependency injection from a GetConfigUseCase
 * provider. On every call, get asks that provider for a value and passes it to newInstance, which
 * runs the constructor. create only wraps the provider, and newInstance can be called directly.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowBannersUseCase_Factory implements Factory<ShouldShowBannersUseCase> {
  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public ShouldShowBannersUseCase_Factory(Provider<GetConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ShouldShowBannersUseCase get() {
    return newInstance(configUseCaseProvider.get());
  }

  public static ShouldShowBannersUseCase_Factory create(
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new ShouldShowBannersUseCase_Factory(configUseCaseProvider);
  }

  public static ShouldShowBannersUseCase newInstance(GetConfigUseCase configUseCase) {
    return new ShouldShowBannersUseCase(configUseCase);
  }
}
