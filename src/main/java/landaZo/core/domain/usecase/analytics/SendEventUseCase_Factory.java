/*
 * Assembles SendEventUseCase, the use case with the most dependencies in this group, from ten
 * providers. They cover the user repository, configuration lookup, SDK manager, analytics manager,
 * shared preferences, resources, OWManager, dispatchers, error handler and logger. Providers are
 * stored by the constructor or create and are not touched until get(), which resolves all ten and
 * passes them through newInstance to the use case constructor. Every parameter has a distinct
 * type, so ordering mistakes fail to compile. Adding or removing a dependency still means editing
 * the fields, the constructor, create, get() and newInstance together.
 */
package landaZo.core.domain.usecase.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.analytics.AnalyticsManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.UserRepository;
import landaZo.core.domain.errors.ErrorHandler;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;
import landaZo.core.utils.logger.IOWLogger;

public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<LandaZoSdkManager> landaZoSdkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This field lacks the Provider suffix the other fields use, yet it is still a Provider of
   * SharedPreferencesProvider. Calling get() on it yields the preferences provider object that the
   * use case receives.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Same pattern: a Provider whose get() returns the ResourceProvider passed to the use case.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OWManager> owManagerProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<IOWLogger> owLoggerProvider;

  public SendEventUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OWManager> owManagerProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.landaZoSdkManagerProvider = landaZoSdkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.owManagerProvider = owManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.owLoggerProvider = owLoggerProvider;
  }

  @Override
  public SendEventUseCase get() {
    // Every call resolves all ten providers, user repository first and logger last, and constructs
    // a fresh SendEventUseCase. A caller that needs one instance across uses must keep the
    // returned object itself rather than calling get() again.
    return newInstance(userRepositoryProvider.get(), getConfigUseCaseProvider.get(), landaZoSdkManagerProvider.get(), analyticsManagerProvider.get(), sharedPreferencesProvider.get(), resourceProvider.get(), owManagerProvider.get(), dispatcherProvider.get(), errorHandlerProvider.get(), owLoggerProvider.get());
  }

  public static SendEventUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<LandaZoSdkManager> landaZoSdkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<OWManager> owManagerProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<IOWLogger> owLoggerProvider) {
    return new SendEventUseCase_Factory(userRepositoryProvider, getConfigUseCaseProvider, landaZoSdkManagerProvider, analyticsManagerProvider, sharedPreferencesProvider, resourceProvider, owManagerProvider, dispatcherProvider, errorHandlerProvider, owLoggerProvider);
  }

  /**
   * Usable without providers when all ten dependencies are already at hand; it adds nothing beyond
   * the constructor call.
   */
  public static SendEventUseCase newInstance(UserRepository userRepository,
      GetConfigUseCase getConfigUseCase, LandaZoSdkManager landaZoSdkManager,
      AnalyticsManager analyticsManager, SharedPreferencesProvider sharedPreferencesProvider,
      ResourceProvider resourceProvider, OWManager owManager, DispatchersProvider dispatcher,
      ErrorHandler errorHandler, IOWLogger owLogger) {
    return new SendEventUseCase(userRepository, getConfigUseCase, landaZoSdkManager, analyticsManager, sharedPreferencesProvider, resourceProvider, owManager, dispatcher, errorHandler, owLogger);
  }
}
