package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Hands the LandaZoSdkManager from the provider to each new LoginPromptUseCase. The manager is not
 * resolved when the factory is constructed.
 */
public final class LoginPromptUseCase_Factory implements Factory<LoginPromptUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public LoginPromptUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public LoginPromptUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static LoginPromptUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new LoginPromptUseCase_Factory(sdkManagerProvider);
  }

  public static LoginPromptUseCase newInstance(LandaZoSdkManager manager) {
    return new LoginPromptUseCase(manager);
  }
}
