/*
 * Creates ActivateRealtimeUseCase for Dagger from four dependencies: the config and realtime
 * availability use cases, a SharedPreferencesProvider and a RealtimeDataService. Each is held as a
 * provider and resolved in that fixed order on every get(), then passed to newInstance, which
 * calls the constructor. The static create method builds the factory, and newInstance can be used
 * directly when the dependencies are already at hand.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.utils.RealtimeDataService;

/**
 * Factory class used to inject dependencies during object creation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateRealtimeUseCase_Factory implements Factory<ActivateRealtimeUseCase> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  // The four providers are stored as given; none is resolved until get() is called, so building
  // the factory does not construct any dependency.
  public ActivateRealtimeUseCase_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.getRealtimeAvailabilityUseCaseProvider = getRealtimeAvailabilityUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
  }

  @Override
  public ActivateRealtimeUseCase get() {
    // Each call fetches values from all four providers and returns a new use case; whether
    // dependencies are shared depends entirely on how their providers are scoped.
    return newInstance(getConfigUseCaseProvider.get(), getRealtimeAvailabilityUseCaseProvider.get(), sharedPreferencesProvider.get(), realtimeDataServiceProvider.get());
  }

  public static ActivateRealtimeUseCase_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<GetRealtimeAvailabilityUseCase> getRealtimeAvailabilityUseCaseProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    return new ActivateRealtimeUseCase_Factory(getConfigUseCaseProvider, getRealtimeAvailabilityUseCaseProvider, sharedPreferencesProvider, realtimeDataServiceProvider);
  }

  public static ActivateRealtimeUseCase newInstance(GetConfigUseCase getConfigUseCase,
      GetRealtimeAvailabilityUseCase getRealtimeAvailabilityUseCase,
      SharedPreferencesProvider sharedPreferencesProvider,
      RealtimeDataService realtimeDataService) {
    return new ActivateRealtimeUseCase(getConfigUseCase, getRealtimeAvailabilityUseCase, sharedPreferencesProvider, realtimeDataService);
  }
}
