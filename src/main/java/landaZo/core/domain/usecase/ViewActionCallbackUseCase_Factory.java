/*
 * Produces ViewActionCallbackUseCase objects from a LandaZoSdkManager; get resolves the single
 * stored provider and newInstance calls the constructor, so each call returns a new use case, in
 * the same shape as the other SDK manager factories here.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class ViewActionCallbackUseCase_Factory implements Factory<ViewActionCallbackUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public ViewActionCallbackUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public ViewActionCallbackUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static ViewActionCallbackUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new ViewActionCallbackUseCase_Factory(sdkManagerProvider);
  }

  public static ViewActionCallbackUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new ViewActionCallbackUseCase(sdkManager);
  }
}
