/*
 * Produces SSOStartLoginFlowModeUseCase objects that depend only on the SDK manager; get asks the
 * stored provider for a LandaZoSdkManager and hands it to newInstance, which calls the
 * constructor, so each get returns a new use case object.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class SSOStartLoginFlowModeUseCase_Factory implements Factory<SSOStartLoginFlowModeUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public SSOStartLoginFlowModeUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public SSOStartLoginFlowModeUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static SSOStartLoginFlowModeUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new SSOStartLoginFlowModeUseCase_Factory(sdkManagerProvider);
  }

  public static SSOStartLoginFlowModeUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new SSOStartLoginFlowModeUseCase(sdkManager);
  }
}
