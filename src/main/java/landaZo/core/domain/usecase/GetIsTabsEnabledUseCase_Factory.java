/*
 * Builds GetIsTabsEnabledUseCase objects for dependency injection from a GetConfigUseCase
 * provider. On every call, get asks that provider for a value and passes it to newInstance, which
 * runs the constructor. create only wraps the provider, and newInstance can be called directly.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsTabsEnabledUseCase_Factory implements Factory<GetIsTabsEnabledUseCase> {
  private final Provider<GetConfigUseCase> configUseCaseProvider;

  public GetIsTabsEnabledUseCase_Factory(Provider<GetConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public GetIsTabsEnabledUseCase get() {
    return newInstance(configUseCaseProvider.get());
  }

  public static GetIsTabsEnabledUseCase_Factory create(
      Provider<GetConfigUseCase> configUseCaseProvider) {
    return new GetIsTabsEnabledUseCase_Factory(configUseCaseProvider);
  }

  public static GetIsTabsEnabledUseCase newInstance(GetConfigUseCase configUseCase) {
    return new GetIsTabsEnabledUseCase(configUseCase);
  }
}
