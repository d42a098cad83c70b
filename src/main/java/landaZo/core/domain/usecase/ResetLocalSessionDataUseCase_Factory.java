/*
 * Creates ResetLocalSessionDataUseCase objects from five dependencies: shared preferences plus the
 * authorization, user, notifications and analytics repositories. The constructor only stores the
 * five providers and none is queried until get runs, which resolves them all and forwards them to
 * newInstance in the constructor's parameter order. create and the public constructor are two
 * equivalent ways to wire this factory.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.repository.AnalyticsRepository;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.NotificationsRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class ResetLocalSessionDataUseCase_Factory implements Factory<ResetLocalSessionDataUseCase> {
  /**
   * A Provider of a SharedPreferencesProvider, so get must call get on it once to reach the
   * preferences wrapper itself.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ResetLocalSessionDataUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ResetLocalSessionDataUseCase get() {
    // Providers are read left to right in the same order as the constructor parameters, and each
    // call resolves all five again, so a new use case is built on every get.
    return newInstance(sharedPreferencesProvider.get(), authorizationRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static ResetLocalSessionDataUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ResetLocalSessionDataUseCase_Factory(sharedPreferencesProvider, authorizationRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Static so that callers already holding the five objects can skip providers; it does no checks,
   * so a null argument is passed to the ResetLocalSessionDataUseCase constructor unchanged.
   */
  public static ResetLocalSessionDataUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      NotificationsRepository notificationsRepository, AnalyticsRepository analyticsRepository) {
    return new ResetLocalSessionDataUseCase(sharedPreferencesProvider, authorizationRepository, userRepository, notificationsRepository, analyticsRepository);
  }
}
