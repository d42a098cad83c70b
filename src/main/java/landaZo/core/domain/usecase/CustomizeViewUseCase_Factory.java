/*
 * Supplies CustomizeViewUseCase to Dagger from a LandaZoSdkManager provider. get() resolves the
 * manager and passes it to newInstance, which constructs a new use case each time.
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
public final class CustomizeViewUseCase_Factory implements Factory<CustomizeViewUseCase> {
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public CustomizeViewUseCase_Factory(Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public CustomizeViewUseCase get() {
    // The manager is fetched from its provider on every call rather than stored, so this factory
    // does not decide whether managers are shared.
    return newInstance(sdkManagerProvider.get());
  }

  public static CustomizeViewUseCase_Factory create(
      Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new CustomizeViewUseCase_Factory(sdkManagerProvider);
  }

  public static CustomizeViewUseCase newInstance(LandaZoSdkManager sdkManager) {
    return new CustomizeViewUseCase(sdkManager);
  }
}
