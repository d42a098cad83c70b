/*
 * Assembles ResetLocalSessionDataUseCase, the use case with the most dependencies here, from eight
 * providers. They supply shared preferences; the authorization, user, notifications and analytics
 * repositories; and dispatchers, an error handler and a logger. The providers are stored once at
 * construction and read on every get, which passes the resolved values to newInstance in a fixed
 * order. The constructor, create, get and newInstance all use that same order, so adding or
 * removing a dependency means editing all four together.
 */
package landaZo.core.domain.usecase.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AnalyticsRepository;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.NotificationsRepository;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

/**
 * Implements Factory, which is also a javax.inject.Provider, so an instance can be handed to
 * LogoutUseCase_Factory as its reset-session provider.
 */
public final class ResetLocalSessionDataUseCase_Factory implements Factory<ResetLocalSessionDataUseCase> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  /**
   * Takes eight parameters of eight distinct types, so a misordered argument fails to compile
   * rather than silently mixing up dependencies.
   */
  public ResetLocalSessionDataUseCase_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public ResetLocalSessionDataUseCase get() {
    // Every call queries all eight providers in order, from sharedPreferencesProvider to
    // owLoggerProvider, and builds a new use case. Nothing is cached, so callers that want a
    // single instance must keep the result.
    return newInstance(sharedPreferencesProvider.get(), authorizationRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get(), analyticsRepositoryProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static ResetLocalSessionDataUseCase_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    // Same as calling the constructor, offered as a static entry point with identical argument
    // order.
    return new ResetLocalSessionDataUseCase_Factory(sharedPreferencesProvider, authorizationRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider, analyticsRepositoryProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Static and free of providers, so callers that already hold the eight objects can build the use
   * case directly.
   */
  public static ResetLocalSessionDataUseCase newInstance(
      SharedPreferencesProvider sharedPreferencesProvider,
      AuthorizationRepository authorizationRepository, UserRepository userRepository,
      NotificationsRepository notificationsRepository, AnalyticsRepository analyticsRepository,
      DispatchersProvider dispatcherProvider, ErrorHandler errorHandler, IOWLogger owLogger) {
    return new ResetLocalSessionDataUseCase(sharedPreferencesProvider, authorizationRepository, userRepository, notificationsRepository, analyticsRepository, dispatcherProvider, errorHandler, owLogger);
  }
}
