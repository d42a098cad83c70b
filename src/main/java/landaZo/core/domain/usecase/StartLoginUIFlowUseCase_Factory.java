/*
 * Builds StartLoginUIFlowUseCase objects from a LandaZoSdkManager, in the same shape as the SSO
 * login factory: get resolves the single provider and newInstance calls the constructor, so every
 * call yields a new use case.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class StartLoginUIFlowUseCase_Factory implements Factory<StartLoginUIFlowUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public StartLoginUIFlowUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public StartLoginUIFlowUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static StartLoginUIFlowUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new StartLoginUIFlowUseCase_Factory(sdkManagerProvider);
  }

  public static StartLoginUIFlowUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new StartLoginUIFlowUseCase(sdkManager);
  }
}
