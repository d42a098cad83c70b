/*
 * Builds ReportReasonsSubmitVM objects for Dagger, holding one Provider per dependency. Each call
 * to get() asks every provider for a value. It passes the report-reasons use case, the
 * comment-appeal use case and the authorization repository to the constructor. It then sets the
 * thirteen base view-model dependencies through BaseFragmentViewModel_MembersInjector. create()
 * wires in all sixteen providers, while newInstance() only constructs and skips member injection.
 */
package landaZo.core.presentation.flow.reportreasons.screens.submit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.appeal.PostCommentAppealUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.conversation.ReportReasonsUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

public final class ReportReasonsSubmitVM_Factory implements Factory<ReportReasonsSubmitVM> {
  /**
   * The first three providers (reasons, appeal, authorization) are the ones passed to the
   * constructor in newInstance; the constructor takes no other dependency.
   */
  private final Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider;

  private final Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * From here on, all thirteen providers feed BaseFragmentViewModel_MembersInjector after
   * construction, not the constructor, so adding a base dependency means adding a field here and
   * an inject call in get().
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
   * Only stores the providers and asks none of them for a value, so dependencies are resolved on
   * each get() rather than when the factory is built.
   */
  public ReportReasonsSubmitVM_Factory(Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider,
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
    this.reportReasonsUseCaseProvider = reportReasonsUseCaseProvider;
    this.postCommentAppealUseCaseProvider = postCommentAppealUseCaseProvider;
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
  public ReportReasonsSubmitVM get() {
    // The three constructor dependencies are resolved and the object is created before any base
    // field is set, so code that runs inside ReportReasonsSubmitVM's construction cannot see the
    // values injected below.
    ReportReasonsSubmitVM instance = newInstance(reportReasonsUseCaseProvider.get(), postCommentAppealUseCaseProvider.get(), authorizationRepositoryProvider.get());
    // Each inject call asks its provider for a value at that moment. Whether a call to get()
    // receives a new or a shared instance depends on how that provider is bound elsewhere, not on
    // this factory.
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
    // The instance is handed back only after all thirteen injections have run in sequence, so a
    // caller of get() receives a view model with every base field assigned.
    return instance;
  }

  /**
   * Static creation path. It takes the providers in the constructor's order, three constructor
   * dependencies then thirteen member-injected ones, and forwards them unchanged to a new factory.
   */
  public static ReportReasonsSubmitVM_Factory create(
      Provider<ReportReasonsUseCase> reportReasonsUseCaseProvider,
      Provider<PostCommentAppealUseCase> postCommentAppealUseCaseProvider,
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
    return new ReportReasonsSubmitVM_Factory(reportReasonsUseCaseProvider, postCommentAppealUseCaseProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Builds the view model from already-resolved values and runs no member injection. A caller
   * using it directly gets an object whose base dependencies are still unassigned unless it sets
   * them itself, as get() does.
   */
  public static ReportReasonsSubmitVM newInstance(ReportReasonsUseCase reportReasonsUseCase,
      PostCommentAppealUseCase postCommentAppealUseCase,
      AuthorizationRepository authorizationRepository) {
    return new ReportReasonsSubmitVM(reportReasonsUseCase, postCommentAppealUseCase, authorizationRepository);
  }
}
