/*
 * Builds GetGiphyProviderUseCase objects for dependency injection from a GetConfigUseCase provider
 * and a LandaZoSdkManager provider. get queries both providers and passes the values to
 * newInstance, which runs the constructor. create only wraps the providers.
 */
package landaZo.core.domain.usecase;

import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class GetGiphyProviderUseCase_Factory implements Factory<GetGiphyProviderUseCase> {
  private final Provider<GetConfigUseCase> configUseCaseProvider;

  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public GetGiphyProviderUseCase_Factory(Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public GetGiphyProviderUseCase get() {
    // The config provider is asked first and the SDK manager provider second, on every get call.
    // The factory keeps no instance between calls, so each get call builds a new use case.
    return newInstance(configUseCaseProvider.get(), sdkManagerProvider.get());
  }

  public static GetGiphyProviderUseCase_Factory create(
      Provider<GetConfigUseCase> configUseCaseProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new GetGiphyProviderUseCase_Factory(configUseCaseProvider, sdkManagerProvider);
  }

  public static GetGiphyProviderUseCase newInstance(GetConfigUseCase configUseCase,
      LandaZoSdkManager sdkManager) {
    return new GetGiphyProviderUseCase(configUseCase, sdkManager);
  }
}
