/*
 * Builds CommentThreadVM view models for Dagger. It holds one javax.inject.Provider per dependency
 * and resolves them each time get() is called. Construction runs in two phases: get() first
 * resolves 23 providers and passes their values by position through newInstance into the
 * CommentThreadVM constructor. It then resolves the remaining 20 and hands each to a static member
 * injector: 13 go through BaseFragmentViewModel_MembersInjector and 7 through
 * BaseConversationViewModel_MembersInjector. The static create method wires the 43 providers into
 * a factory, and newInstance is exposed for callers that already hold resolved objects. Calls
 * share no state beyond the stored providers.
 */
package landaZo.core.presentation.flow.commentThread;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.android.configuration.AdditionalConfigurationProvider;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase;
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase;
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase;
import landaZo.core.domain.usecase.conversation.ClearThreadCacheDataUseCase;
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase;
import landaZo.core.domain.usecase.conversation.GetCommentThreadConversationUseCase;
import landaZo.core.domain.usecase.conversation.GetConversationRepliesUseCase;
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase;
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase;
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase;
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase;
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase;
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase;
import landaZo.core.domain.usecase.conversation.ObserveLiveIndicatorTypeUseCase;
import landaZo.core.domain.usecase.conversation.ObserveThreadCommentsUseCase;
import landaZo.core.domain.usecase.conversation.RankCommentUseCase;
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase;
import landaZo.core.domain.usecase.conversation.ResetLiveIndicatorUseCase;
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase;
import landaZo.core.domain.usecase.profile.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.user.GetUserIdUseCase;
import landaZo.core.domain.usecase.user.GetUserSSOKeyUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseConversationViewModel_MembersInjector;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.CommentLabelsService;
import landaZo.core.utils.CommentStyleParser;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.WebSDKProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements Dagger's Factory contract. No instance is cached here, so each get() builds a new
 * CommentThreadVM. The providers are final once set, so one factory can serve any number of get()
 * calls without changing.
 */
public final class CommentThreadVM_Factory implements Factory<CommentThreadVM> {
  /**
   * First of the 23 providers whose values become constructor arguments; the group runs through
   * authorizationRepositoryProvider. Their order must match the CommentThreadVM constructor's
   * parameter list exactly, because newInstance passes arguments by position.
   */
  private final Provider<GetCommentThreadConversationUseCase> getCommentThreadConversationUseCaseProvider;

  private final Provider<ObserveThreadCommentsUseCase> observeThreadCommentsUseCaseProvider;

  private final Provider<GetConversationRepliesUseCase> getConversationRepliesUseCaseProvider;

  private final Provider<ClearThreadCacheDataUseCase> clearThreadCacheDataUseCaseProvider;

  private final Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<MuteCommentUseCase> muteCommentUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

  private final Provider<RankCommentUseCase> rankCommentUseCaseProvider;

  private final Provider<WebSDKProvider> webSDKProvider;

  private final Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider;

  private final Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider;

  private final Provider<AdditionalConfigurationProvider> additionalConfigurationProvider;

  private final Provider<CommentLabelsService> commentLabelsServiceProvider;

  /**
   * Typed CommentStyleParser while named votingServiceProvider. The name is carried unchanged
   * through create, the constructor and newInstance. Only its position, the 19th constructor
   * argument, decides where its value lands.
   */
  private final Provider<CommentStyleParser> votingServiceProvider;

  private final Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider;

  private final Provider<GetCommentWithRelationsByIdUseCase> getCommentWithRelationsByIdUseCaseProvider;

  private final Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider;

  /**
   * Last of the constructor-argument providers. Every field after this one feeds member injection
   * rather than the constructor.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Start of the 13 providers applied through BaseFragmentViewModel_MembersInjector, ending with
   * viewableTimeEventHelperProvider. Their values reach the view model only after its constructor
   * has returned.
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

  /**
   * This factory only passes the Context through to injectApplicationContext. Which Context object
   * it holds depends on how the binding for this provider is set up.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  /**
   * One of two CoroutineScope providers: this one goes to injectApplicationScope, while
   * appScopeProvider goes to injectAppScope. Both have the same type, so swapping them in create,
   * the constructor or get() still compiles. Each injector would then silently receive the other
   * scope.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider;

  /**
   * Start of the 7 providers applied through BaseConversationViewModel_MembersInjector, running to
   * realtimeDataServiceProvider. In get() they are injected after every BaseFragmentViewModel
   * member.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider;

  private final Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider;

  private final Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider;

  private final Provider<ObserveConversationUseCase> observeConversationUseCaseProvider;

  private final Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider;

  /**
   * Last of the 43 providers; its value is the final member injected in get().
   */
  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * Stores each provider without calling get() on it, so no dependency is created until this
   * factory's own get() runs. Its 43 parameters follow the order create passes. The first 23 match
   * newInstance's parameters one for one, and the 20 member-injection providers follow after them.
   */
  public CommentThreadVM_Factory(
      Provider<GetCommentThreadConversationUseCase> getCommentThreadConversationUseCaseProvider,
      Provider<ObserveThreadCommentsUseCase> observeThreadCommentsUseCaseProvider,
      Provider<GetConversationRepliesUseCase> getConversationRepliesUseCaseProvider,
      Provider<ClearThreadCacheDataUseCase> clearThreadCacheDataUseCaseProvider,
      Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<MuteCommentUseCase> muteCommentUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<WebSDKProvider> webSDKProvider,
      Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider,
      Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider,
      Provider<AdditionalConfigurationProvider> additionalConfigurationProvider,
      Provider<CommentLabelsService> commentLabelsServiceProvider,
      Provider<CommentStyleParser> votingServiceProvider,
      Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider,
      Provider<GetCommentWithRelationsByIdUseCase> getCommentWithRelationsByIdUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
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
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
      Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider,
      Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    // Plain assignments in declaration order with no null checks. A null provider is only noticed
    // when get() dereferences it, as a NullPointerException at that point.
    this.getCommentThreadConversationUseCaseProvider = getCommentThreadConversationUseCaseProvider;
    this.observeThreadCommentsUseCaseProvider = observeThreadCommentsUseCaseProvider;
    this.getConversationRepliesUseCaseProvider = getConversationRepliesUseCaseProvider;
    this.clearThreadCacheDataUseCaseProvider = clearThreadCacheDataUseCaseProvider;
    this.hideCommentRepliesUseCaseProvider = hideCommentRepliesUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.muteCommentUseCaseProvider = muteCommentUseCaseProvider;
    this.reportCommentUseCaseProvider = reportCommentUseCaseProvider;
    this.getShareLinkUseCaseProvider = getShareLinkUseCaseProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getUserSSOKeyUseCaseProvider = getUserSSOKeyUseCaseProvider;
    this.singleUseTokenUseCaseProvider = singleUseTokenUseCaseProvider;
    this.rankCommentUseCaseProvider = rankCommentUseCaseProvider;
    this.webSDKProvider = webSDKProvider;
    this.activateRealtimeUseCaseProvider = activateRealtimeUseCaseProvider;
    this.updateExtractDataUseCaseProvider = updateExtractDataUseCaseProvider;
    this.additionalConfigurationProvider = additionalConfigurationProvider;
    this.commentLabelsServiceProvider = commentLabelsServiceProvider;
    this.votingServiceProvider = votingServiceProvider;
    this.createCommentMenuDataUseCaseProvider = createCommentMenuDataUseCaseProvider;
    this.getCommentWithRelationsByIdUseCaseProvider = getCommentWithRelationsByIdUseCaseProvider;
    this.getCommentWithUserByIdUseCaseProvider = getCommentWithUserByIdUseCaseProvider;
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
    this.appScopeProvider = appScopeProvider;
    this.markBlitzCommentViewedUseCaseProvider = markBlitzCommentViewedUseCaseProvider;
    this.getLocalConversationUseCaseProvider = getLocalConversationUseCaseProvider;
    this.resetLiveIndicatorUseCaseProvider = resetLiveIndicatorUseCaseProvider;
    this.observeConversationUseCaseProvider = observeConversationUseCaseProvider;
    this.observeLiveIndicatorTypeUseCaseProvider = observeLiveIndicatorTypeUseCaseProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
  }

  /**
   * Produces a fully injected view model in two phases and resolves each of the 43 providers
   * exactly once per call: 23 feed newInstance, then 13 plus 7 are injected, and 23 + 13 + 7 = 43.
   * Whether a provider returns a fresh object or a shared one depends on how that dependency is
   * bound, not on this method.
   */
  @Override
  public CommentThreadVM get() {
    // Java evaluates arguments left to right, so these providers are resolved in field order
    // before the constructor runs. If any of them throws, the view model is never constructed and
    // no member injection is attempted.
    CommentThreadVM instance = newInstance(getCommentThreadConversationUseCaseProvider.get(), observeThreadCommentsUseCaseProvider.get(), getConversationRepliesUseCaseProvider.get(), clearThreadCacheDataUseCaseProvider.get(), hideCommentRepliesUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), muteCommentUseCaseProvider.get(), reportCommentUseCaseProvider.get(), getShareLinkUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getUserSSOKeyUseCaseProvider.get(), singleUseTokenUseCaseProvider.get(), rankCommentUseCaseProvider.get(), webSDKProvider.get(), activateRealtimeUseCaseProvider.get(), updateExtractDataUseCaseProvider.get(), additionalConfigurationProvider.get(), commentLabelsServiceProvider.get(), votingServiceProvider.get(), createCommentMenuDataUseCaseProvider.get(), getCommentWithRelationsByIdUseCaseProvider.get(), getCommentWithUserByIdUseCaseProvider.get(), authorizationRepositoryProvider.get());
    // Member injection has to follow construction, because the injectors write into an existing
    // instance. As a result, these 20 members are still unset while the CommentThreadVM
    // constructor runs, and code in that constructor cannot rely on them.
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
    // Receives the scope from applicationScopeProvider, which is distinct from the
    // appScopeProvider scope injected by the conversation-level injector below.
    BaseFragmentViewModel_MembersInjector.injectApplicationScope(instance, applicationScopeProvider.get());
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(instance, viewableTimeEventHelperProvider.get());
    // Conversation-level members are injected only after every fragment-level member is in place,
    // and each group goes through its own injector class.
    BaseConversationViewModel_MembersInjector.injectAppScope(instance, appScopeProvider.get());
    BaseConversationViewModel_MembersInjector.injectMarkBlitzCommentViewedUseCase(instance, markBlitzCommentViewedUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectGetLocalConversationUseCase(instance, getLocalConversationUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectResetLiveIndicatorUseCase(instance, resetLiveIndicatorUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectObserveConversationUseCase(instance, observeConversationUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectObserveLiveIndicatorTypeUseCase(instance, observeLiveIndicatorTypeUseCaseProvider.get());
    // Last injection in the chain. If any provider or injector call in this sequence throws, the
    // exception propagates and the partly injected instance is dropped instead of returned.
    BaseConversationViewModel_MembersInjector.injectRealtimeDataService(instance, realtimeDataServiceProvider.get());
    // Reached only after all 20 injections have completed, so a caller of get() never receives a
    // view model with injected members missing.
    return instance;
  }

  /**
   * Static entry point that only forwards its 43 providers, in identical order, to the
   * constructor. It resolves none of them, so calling it creates no dependencies.
   */
  public static CommentThreadVM_Factory create(
      Provider<GetCommentThreadConversationUseCase> getCommentThreadConversationUseCaseProvider,
      Provider<ObserveThreadCommentsUseCase> observeThreadCommentsUseCaseProvider,
      Provider<GetConversationRepliesUseCase> getConversationRepliesUseCaseProvider,
      Provider<ClearThreadCacheDataUseCase> clearThreadCacheDataUseCaseProvider,
      Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<MuteCommentUseCase> muteCommentUseCaseProvider,
      Provider<ReportCommentUseCase> reportCommentUseCaseProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider,
      Provider<RankCommentUseCase> rankCommentUseCaseProvider,
      Provider<WebSDKProvider> webSDKProvider,
      Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider,
      Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider,
      Provider<AdditionalConfigurationProvider> additionalConfigurationProvider,
      Provider<CommentLabelsService> commentLabelsServiceProvider,
      Provider<CommentStyleParser> votingServiceProvider,
      Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider,
      Provider<GetCommentWithRelationsByIdUseCase> getCommentWithRelationsByIdUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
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
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
      Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider,
      Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    // Arguments mirror the constructor's parameter order one for one. The compiler checks each
    // provider's type, but the two CoroutineScope providers are told apart by position alone.
    return new CommentThreadVM_Factory(getCommentThreadConversationUseCaseProvider, observeThreadCommentsUseCaseProvider, getConversationRepliesUseCaseProvider, clearThreadCacheDataUseCaseProvider, hideCommentRepliesUseCaseProvider, deleteCommentUseCaseProvider, muteCommentUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, getUserIdUseCaseProvider, getUserSSOKeyUseCaseProvider, singleUseTokenUseCaseProvider, rankCommentUseCaseProvider, webSDKProvider, activateRealtimeUseCaseProvider, updateExtractDataUseCaseProvider, additionalConfigurationProvider, commentLabelsServiceProvider, votingServiceProvider, createCommentMenuDataUseCaseProvider, getCommentWithRelationsByIdUseCaseProvider, getCommentWithUserByIdUseCaseProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider, appScopeProvider, markBlitzCommentViewedUseCaseProvider, getLocalConversationUseCaseProvider, resetLiveIndicatorUseCaseProvider, observeConversationUseCaseProvider, observeLiveIndicatorTypeUseCaseProvider, realtimeDataServiceProvider);
  }

  /**
   * Builds the view model from already resolved objects by calling the 23-argument constructor and
   * nothing else. An instance obtained this way lacks the 20 members that get() injects
   * afterwards. A caller using newInstance directly must apply both injector groups, in the same
   * order, before using the view model.
   */
  public static CommentThreadVM newInstance(
      GetCommentThreadConversationUseCase getCommentThreadConversationUseCase,
      ObserveThreadCommentsUseCase observeThreadCommentsUseCase,
      GetConversationRepliesUseCase getConversationRepliesUseCase,
      ClearThreadCacheDataUseCase clearThreadCacheDataUseCase,
      HideCommentRepliesUseCase hideCommentRepliesUseCase,
      DeleteCommentUseCase deleteCommentUseCase, MuteCommentUseCase muteCommentUseCase,
      ReportCommentUseCase reportCommentUseCase, GetShareLinkUseCase getShareLinkUseCase,
      GetUserIdUseCase getUserIdUseCase, GetUserSSOKeyUseCase getUserSSOKeyUseCase,
      SingleUseTokenUseCase singleUseTokenUseCase, RankCommentUseCase rankCommentUseCase,
      WebSDKProvider webSDKProvider, ActivateRealtimeUseCase activateRealtimeUseCase,
      UpdateExtractDataUseCase updateExtractDataUseCase,
      AdditionalConfigurationProvider additionalConfigurationProvider,
      CommentLabelsService commentLabelsService, CommentStyleParser votingService,
      CreateCommentMenuDataUseCase createCommentMenuDataUseCase,
      GetCommentWithRelationsByIdUseCase getCommentWithRelationsByIdUseCase,
      GetCommentWithUserByIdUseCase getCommentWithUserByIdUseCase,
      AuthorizationRepository authorizationRepository) {
    // Passes its arguments straight through in parameter order; votingService, typed
    // CommentStyleParser, is the 19th.
    return new CommentThreadVM(getCommentThreadConversationUseCase, observeThreadCommentsUseCase, getConversationRepliesUseCase, clearThreadCacheDataUseCase, hideCommentRepliesUseCase, deleteCommentUseCase, muteCommentUseCase, reportCommentUseCase, getShareLinkUseCase, getUserIdUseCase, getUserSSOKeyUseCase, singleUseTokenUseCase, rankCommentUseCase, webSDKProvider, activateRealtimeUseCase, updateExtractDataUseCase, additionalConfigurationProvider, commentLabelsService, votingService, createCommentMenuDataUseCase, getCommentWithRelationsByIdUseCase, getCommentWithUserByIdUseCase, authorizationRepository);
  }
}
