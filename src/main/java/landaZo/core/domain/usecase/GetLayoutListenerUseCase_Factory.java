package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

/**
 * Passes the LandaZoSdkManager from its provider into each new GetLayoutListenerUseCase. The
 * manager is fetched on every get(), not once at construction.
 */
public final class GetLayoutListenerUseCase_Factory implements Factory<GetLayoutListenerUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public GetLayoutListenerUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public GetLayoutListenerUseCase get() {
    return newInstance(sdkManagerProvider.get());
  }

  public static GetLayoutListenerUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new GetLayoutListenerUseCase_Factory(sdkManagerProvider);
  }

  public static GetLayoutListenerUseCase newInstance(LandaZoSdkManager manager) {
    return new GetLayoutListenerUseCase(manager);
  }
}
