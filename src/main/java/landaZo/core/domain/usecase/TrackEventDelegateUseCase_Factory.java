/*
 * Makes TrackEventDelegateUseCase objects from a LandaZoSdkManager for Dagger; get resolves the
 * provider and passes the manager to newInstance. SendEventUseCase_Factory takes a provider of
 * this use case type as one of its seven inputs.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;

public final class TrackEventDelegateUseCase_Factory implements Factory<TrackEventDelegateUseCase> {
  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  public TrackEventDelegateUseCase_Factory(Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
  }

  @Override
  public TrackEventDelegateUseCase get() {
    return newInstance(landaZoSdkManagerProvider.get());
  }

  public static TrackEventDelegateUseCase_Factory create(
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider) {
    return new TrackEventDelegateUseCase_Factory(landaZoSdkManagerProvider);
  }

  public static TrackEventDelegateUseCase newInstance(LandaZoSdkManager landaZoSdkManager) {
    // A direct constructor call with no checks, so a null manager reaches the use case unchanged.
    return new TrackEventDelegateUseCase(landaZoSdkManager);
  }
}
