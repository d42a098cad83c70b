/*
 * Assembles SendEventUseCase from seven collaborators: the user repository, GetConfigUseCase,
 * TrackEventDelegateUseCase, the analytics manager, shared preferences, a resource provider and an
 * OWManager. Two of these are use cases themselves, and TrackEventDelegateUseCase_Factory in this
 * package builds one of them. Nothing is resolved at construction; get reads all seven providers
 * and passes the results to newInstance. The resulting use case is in turn a dependency of the
 * report comment and report reasons factories here.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.common.api.OWManager;
import landaZo.core.analytics.AnalyticsManager;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ResourceProvider;

public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * TrackEventDelegateUseCase_Factory in this package constructs this type from a
   * LandaZoSdkManager.
   */
  private final Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OWManager> owManagerProvider;

  public SendEventUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OWManager> owManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.trackEventDelegateUseCaseProvider = trackEventDelegateUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.owManagerProvider = owManagerProvider;
  }

  @Override
  public SendEventUseCase get() {
    // Each call resolves all seven providers again; the argument list must match newInstance
    // position for position, because get, create and newInstance share one parameter order.
    return newInstance(userRepositoryProvider.get(), getConfigUseCaseProvider.get(), trackEventDelegateUseCaseProvider.get(), analyticsManagerProvider.get(), sharedPreferencesProvider.get(), resourceProvider.get(), owManagerProvider.get());
  }

  public static SendEventUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OWManager> owManagerProvider) {
    return new SendEventUseCase_Factory(userRepositoryProvider, getConfigUseCaseProvider, trackEventDelegateUseCaseProvider, analyticsManagerProvider, sharedPreferencesProvider, resourceProvider, owManagerProvider);
  }

  /**
   * Mirrors the constructor exactly and adds no validation, so the graph or a caller with ready
   * objects can build the use case directly.
   */
  public static SendEventUseCase newInstance(UserRepository userRepository,
      GetConfigUseCase getConfigUseCase, TrackEventDelegateUseCase trackEventDelegateUseCase,
      AnalyticsManager analyticsManager, SharedPreferencesProvider sharedPreferencesProvider,
      ResourceProvider resourceProvider, OWManager owManager) {
    return new SendEventUseCase(userRepository, getConfigUseCase, trackEventDelegateUseCase, analyticsManager, sharedPreferencesProvider, resourceProvider, owManager);
  }
}
