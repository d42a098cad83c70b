/*
 * Supplies FlowActionCallbackUseCase to Dagger from a LandaZoSdkManager provider. get() resolves
 * the manager on each call, and newInstance wraps it in a new use case, with no instance kept by
 * the factory.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowActionCallbackUseCase_Factory implements Factory<FlowActionCallbackUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public FlowActionCallbackUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public FlowActionCallbackUseCase get() {
    // Follows the same path as newInstance, with the manager taken from the provider at call time.
    return newInstance(sdkManagerProvider.get());
  }

  public static FlowActionCallbackUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new FlowActionCallbackUseCase_Factory(sdkManagerProvider);
  }

  public static FlowActionCallbackUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new FlowActionCallbackUseCase(sdkManager);
  }
}
