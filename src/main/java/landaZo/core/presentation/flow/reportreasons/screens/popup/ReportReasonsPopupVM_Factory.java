/*
 * Builds ReportReasonsPopupVM objects for Dagger by implementing its Factory interface over
 * fifteen providers. get() resolves the translation-overrides use case and the authorization
 * repository and passes them to the ReportReasonsPopupVM constructor through newInstance. It then
 * resolves the remaining thirteen providers and passes each to
 * BaseFragmentViewModel_MembersInjector to set the base-class members. As with other view model
 * factories that use the same injector, construction must come before member injection, so the
 * constructor cannot depend on those base members.
 */
package landaZo.core.presentation.flow.reportreasons.screens.popup;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.configuration.GetTranslationTextOverridesUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Holds providers unresolved until get() is called, and each call to get() calls every provider
 * exactly once.
 */
public final class ReportReasonsPopupVM_Factory implements Factory<ReportReasonsPopupVM> {
  /**
   * Only this provider and the authorization repository provider supply constructor arguments, in
   * that order.
   */
  private final Provider<GetTranslationTextOverridesUseCase> getTranslationTextOverridesUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * This provider and the twelve below it are used only for the base-class inject calls in get(),
   * never for the constructor.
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
   * Stores the fifteen providers without invoking any of them, so a provider that fails only does
   * so when get() runs.
   */
  public ReportReasonsPopupVM_Factory(
      Provider<GetTranslationTextOverridesUseCase> getTranslationTextOverridesUseCaseProvider,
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
    this.getTranslationTextOverridesUseCaseProvider = getTranslationTextOverridesUseCaseProvider;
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
  public ReportReasonsPopupVM get() {
    // The two arguments are passed by position and must stay in newInstance's order: the
    // translation-overrides use case first, then the authorization repository.
    ReportReasonsPopupVM instance = newInstance(getTranslationTextOverridesUseCaseProvider.get(), authorizationRepositoryProvider.get());
    // Base members are set only once the constructor has returned, so anything
    // ReportReasonsPopupVM does during construction cannot read them yet.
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
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(instance, viewableTimeEventHelperProvider.get());
    // Hands back a newly built popup view model on every call, with all thirteen base members
    // already set.
    return instance;
  }

  /**
   * Forwards the fifteen providers in constructor order; the parameter list must stay in step with
   * the constructor's, or providers would land in the wrong fields.
   */
  public static ReportReasonsPopupVM_Factory create(
      Provider<GetTranslationTextOverridesUseCase> getTranslationTextOverridesUseCaseProvider,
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
    return new ReportReasonsPopupVM_Factory(getTranslationTextOverridesUseCaseProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Runs only the constructor and performs no member injection, so the returned view model has no
   * base-class members set until a caller supplies them.
   */
  public static ReportReasonsPopupVM newInstance(
      GetTranslationTextOverridesUseCase getTranslationTextOverridesUseCase,
      AuthorizationRepository authorizationRepository) {
    return new ReportReasonsPopupVM(getTranslationTextOverridesUseCase, authorizationRepository);
  }
}
