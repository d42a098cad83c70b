/*
 * Builds ProfileVM objects for Dagger by implementing its Factory interface over nineteen injected
 * providers. get() resolves the first six providers and passes them to the ProfileVM constructor
 * through newInstance, then resolves the other thirteen and hands each one to the matching
 * BaseFragmentViewModel_MembersInjector method to fill in base-class members. The order matters:
 * construction comes first and member injection second, so a ProfileVM constructor cannot yet use
 * any base member. create is a static way to build the factory, and newInstance builds a bare
 * ProfileVM without the base members.
 */
package landaZo.core.presentation.flow.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.android.configuration.AdditionalConfigurationProvider;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.LogoutUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.user.GetUserIdUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.WebSDKProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Keeps providers rather than resolved objects, so nothing is looked up until get() runs, and each
 * get() call asks every provider once.
 */
public final class ProfileVM_Factory implements Factory<ProfileVM> {
  /**
   * The six providers declared from here through the authorization repository supply the ProfileVM
   * constructor arguments, in the same order that newInstance takes them.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<WebSDKProvider> webSDKProvider;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<AdditionalConfigurationProvider> additionalConfigurationProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * The thirteen providers from here to the end are for base-class members only and are used
   * solely by the inject calls in get().
   */
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider;

  private final Provider<OWManager> owManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never resolves a
   * dependency; failures from a provider surface later, in get().
   */
  public ProfileVM_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WebSDKProvider> webSDKProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AdditionalConfigurationProvider> additionalConfigurationProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider,
      Provider<OWManager> owManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.webSDKProvider = webSDKProvider;
    this.singleUseTokenUseCaseProvider = singleUseTokenUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.additionalConfigurationProvider = additionalConfigurationProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.getSdkStateUseCaseProvider = getSdkStateUseCaseProvider;
    this.owManagerProvider = owManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.viewableTimeEventHelperProvider = viewableTimeEventHelperProvider;
  }

  @Override
  public ProfileVM get() {
    // The six values are passed by position, so the argument order here must match newInstance's
    // parameter order; swapping two providers of different types would not compile, but every type
    // here is distinct, so keeping the order is what keeps each value in the right parameter.
    ProfileVM instance = newInstance(logoutUseCaseProvider.get(), webSDKProvider.get(), singleUseTokenUseCaseProvider.get(), getUserIdUseCaseProvider.get(), additionalConfigurationProvider.get(), authorizationRepositoryProvider.get());
    // Member injection starts only after the constructor has returned, so any ProfileVM logic that
    // runs during construction sees these base members unset; code that needs them must run after
    // get() finishes.
    BaseFragmentViewModel_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    BaseFragmentViewModel_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetConfigUseCase(instance, getConfigUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseFragmentViewModel_MembersInjector.injectSharedPreferencesProvider(instance, sharedPreferencesProvider.get());
    BaseFragmentViewModel_MembersInjector.injectSendEventUseCase(instance, sendEventUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectUserUseCase(instance, userUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetSdkStateUseCase(instance, getSdkStateUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectOwManager(instance, owManagerProvider.get());
    BaseFragmentViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFragmentViewModel_MembersInjector.injectStartLoginUIFlowUseCase(instance, startLoginUIFlowUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectApplicationScope(instance, applicationScopeProvider.get());
    // This is the last base member to be set; after this call, all thirteen base-class
    // dependencies have been handed to the instance.
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(instance, viewableTimeEventHelperProvider.get());
    // Each call returns a newly constructed ProfileVM, so two get() calls never share a view model
    // even when the providers hand back the same dependency objects.
    return instance;
  }

  /**
   * Takes the same nineteen providers in the same order as the constructor and forwards them
   * unchanged, so callers can build the factory without using the constructor directly.
   */
  public static ProfileVM_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<WebSDKProvider> webSDKProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<AdditionalConfigurationProvider> additionalConfigurationProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider,
      Provider<OWManager> owManagerProvider, Provider<Context> applicationContextProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider) {
    return new ProfileVM_Factory(logoutUseCaseProvider, webSDKProvider, singleUseTokenUseCaseProvider, getUserIdUseCaseProvider, additionalConfigurationProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Calls only the ProfileVM constructor and skips every inject step, so a view model built here
   * has none of the thirteen base-class members set unless the caller injects them afterwards.
   */
  public static ProfileVM newInstance(LogoutUseCase logoutUseCase, WebSDKProvider webSDKProvider,
      SingleUseTokenUseCase singleUseTokenUseCase, GetUserIdUseCase getUserIdUseCase,
      AdditionalConfigurationProvider additionalConfigurationProvider,
      AuthorizationRepository authorizationRepository) {
    return new ProfileVM(logoutUseCase, webSDKProvider, singleUseTokenUseCase, getUserIdUseCase, additionalConfigurationProvider, authorizationRepository);
  }
}
