/*
 * Builds ConversationVM objects for a Dagger object graph from forty-six Provider handles held in
 * final fields. Building the factory resolves nothing. Each get() call asks every provider for a
 * value, passes twenty-six of them to the ConversationVM constructor through newInstance, and then
 * writes the other twenty into inherited fields: first through
 * BaseFragmentViewModel_MembersInjector, then through BaseConversationViewModel_MembersInjector.
 * create only wraps the constructor. newInstance builds the view model from values that are
 * already resolved and leaves the inherited fields to its caller.
 */
package landaZo.core.presentation.flow.conversation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.android.configuration.AdditionalConfigurationProvider;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.domain.usecase.CreateCommentMenuDataUseCase;
import landaZo.core.domain.usecase.GetCommentWithRelationsByIdUseCase;
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase;
import landaZo.core.domain.usecase.conversation.CalculateRepliesLoadingStateUseCase;
import landaZo.core.domain.usecase.conversation.DeleteCommentUseCase;
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging;
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase;
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase;
import landaZo.core.domain.usecase.conversation.HideCommentRepliesUseCase;
import landaZo.core.domain.usecase.conversation.LoadRepliesFromRemoteUseCase;
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase;
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase;
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase;
import landaZo.core.domain.usecase.conversation.ObserveLiveIndicatorTypeUseCase;
import landaZo.core.domain.usecase.conversation.RankCommentUseCase;
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase;
import landaZo.core.domain.usecase.conversation.ResetLiveIndicatorUseCase;
import landaZo.core.domain.usecase.conversation.ShowBlitzCommentsUseCase;
import landaZo.core.domain.usecase.conversation.UnhideLocalRepliesUseCase;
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
 * The graph calls get() whenever it needs a ConversationVM. The factory keeps no view model of its
 * own, so every call ends in a new instance. Whether the dependencies inside that instance are
 * shared with other objects depends on how each provider is bound, not on this class.
 */
public final class ConversationVM_Factory implements Factory<ConversationVM> {

  /**
   * Supplies the DispatchersProvider for the first ConversationVM constructor argument. It is a
   * separate handle from membersDispatchersProvider, which fills the inherited dispatchers field,
   * so the two may yield the same object or different ones depending on the binding behind each.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * First of the twenty-six constructor-side handles, which run down to
   * getCommentWithUserByIdUseCaseProvider. Their declaration order matches the argument order of
   * newInstance and of the ConversationVM constructor, which keeps the pairing easy to check by
   * eye.
   */
  private final Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider;

  private final Provider<CalculateRepliesLoadingStateUseCase>
          calculateRepliesLoadingStateUseCaseProvider;

  private final Provider<UnhideLocalRepliesUseCase> unhideLocalRepliesUseCaseProvider;

  private final Provider<LoadRepliesFromRemoteUseCase> loadRepliesFromRemoteUseCaseProvider;

  private final Provider<ShowBlitzCommentsUseCase> showBlitzCommentsUseCaseProvider;

  /**
   * Both repository handles feed the constructor directly beside the use cases. Their values go
   * seventh and eighth in the argument list.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  private final Provider<MuteCommentUseCase> muteCommentUseCaseProvider;

  private final Provider<ReportCommentUseCase> reportCommentUseCaseProvider;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider;

  private final Provider<RankCommentUseCase> rankCommentUseCaseProvider;

  /**
   * Despite the name, this field holds a Provider whose value is a WebSDKProvider. get() unwraps
   * it once and passes the result as the eighteenth constructor argument.
   */
  private final Provider<WebSDKProvider> webSDKProvider;

  private final Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider;

  private final Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider;

  /**
   * Named like the type it yields but still a Provider handle. Its value becomes the twenty-first
   * constructor argument.
   */
  private final Provider<AdditionalConfigurationProvider> additionalConfigurationProvider;

  /**
   * Its value fills the newInstance parameter named service, the twenty-second constructor
   * argument.
   */
  private final Provider<CommentLabelsService> commentLabelsServiceProvider;

  /**
   * Typed as a Provider of CommentStyleParser. Its value fills the commentStyleParser parameter of
   * newInstance, which is the twenty-third constructor argument, so the field name and the
   * parameter it feeds differ.
   */
  private final Provider<CommentStyleParser> votingServiceProvider;

  private final Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider;

  private final Provider<GetCommentWithRelationsByIdUseCase>
          getCommentWithRelationsByIdUseCaseProvider;

  /**
   * Last constructor-side handle, yielding the twenty-sixth argument. Every handle declared after
   * it feeds member injection, which runs only after the constructor has returned.
   */
  private final Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider;

  /**
   * First of thirteen handles whose values go through BaseFragmentViewModel_MembersInjector. They
   * end at viewableTimeEventHelperProvider, and the base class receives them only after
   * construction.
   */
  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  /**
   * Feeds the inherited dispatchers field rather than the constructor. Because it shares its
   * Provider type with dispatchersProvider, the compiler would not flag the two being swapped in
   * the constructor or in create.
   */
  private final Provider<DispatchersProvider> membersDispatchersProvider;

  /**
   * Its value is set on the base class through injectGetConfigUseCase, the third fragment-level
   * injection.
   */
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * The field name drops the get prefix that the type carries. Its value reaches the base class
   * through injectUserUseCase.
   */
  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider;

  private final Provider<OWManager> owManagerProvider;

  /**
   * Supplies the Context handed to injectApplicationContext. It is resolved on every get() call
   * together with the rest.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  /**
   * Feeds the fragment-level application scope. appScopeProvider is a separate CoroutineScope
   * handle for the conversation-level base class. Since both carry the same type, mixing them up
   * in the constructor would still compile.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Last of the thirteen fragment-level handles.
   */
  private final Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider;

  /**
   * First of seven handles for BaseConversationViewModel_MembersInjector. These values are
   * injected only after all fragment-level fields have been set.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider;

  private final Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider;

  private final Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider;

  private final Provider<ObserveConversationUseCase> observeConversationUseCaseProvider;

  private final Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider;

  /**
   * Last of the seven conversation-level handles and the last field. After its value is injected,
   * all twenty inherited fields of the instance are set.
   */
  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * Stores the forty-six handles and calls none of them, so no dependency is created until get()
   * runs. The first twenty-seven parameters keep their field names. The parameters ending in 2 map
   * one to one onto the member-injection fields of the same base name. Parameter order must match
   * create and every caller, because two pairs share a Provider type and could be swapped without
   * a compile error.
   */
  public ConversationVM_Factory(Provider<DispatchersProvider> dispatchersProvider, Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider, Provider<CalculateRepliesLoadingStateUseCase> calculateRepliesLoadingStateUseCaseProvider, Provider<UnhideLocalRepliesUseCase> unhideLocalRepliesUseCaseProvider, Provider<LoadRepliesFromRemoteUseCase> loadRepliesFromRemoteUseCaseProvider, Provider<ShowBlitzCommentsUseCase> showBlitzCommentsUseCaseProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, Provider<MuteCommentUseCase> muteCommentUseCaseProvider, Provider<ReportCommentUseCase> reportCommentUseCaseProvider, Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider, Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider, Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider, Provider<RankCommentUseCase> rankCommentUseCaseProvider, Provider<WebSDKProvider> webSDKProvider, Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider, Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider, Provider<AdditionalConfigurationProvider> additionalConfigurationProvider, Provider<CommentLabelsService> commentLabelsServiceProvider, Provider<CommentStyleParser> votingServiceProvider, Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider, Provider<GetCommentWithRelationsByIdUseCase> getCommentWithRelationsByIdUseCaseProvider, Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider, Provider<LandaZoSdkManager> sdkManagerProvider, Provider<DispatchersProvider> membersDispatchersProvider2, Provider<GetConfigUseCase> getConfigUseCaseProvider2, Provider<ResourceProvider> resourceProvider2, Provider<SharedPreferencesProvider> sharedPreferencesProvider2, Provider<SendEventUseCase> sendEventUseCaseProvider2, Provider<GetUserUseCase> userUseCaseProvider2, Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider2, Provider<OWManager> owManagerProvider2, Provider<Context> applicationContextProvider2, Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider2, Provider<CoroutineScope> applicationScopeProvider2, Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider2, Provider<CoroutineScope> appScopeProvider2, Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider2, Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider2, Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider2, Provider<ObserveConversationUseCase> observeConversationUseCaseProvider2, Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider2, Provider<RealtimeDataService> realtimeDataServiceProvider2) {
    this.dispatchersProvider = dispatchersProvider;
    this.getConversationUseCasePagingProvider = getConversationUseCasePagingProvider;
    this.calculateRepliesLoadingStateUseCaseProvider = calculateRepliesLoadingStateUseCaseProvider;
    this.unhideLocalRepliesUseCaseProvider = unhideLocalRepliesUseCaseProvider;
    this.loadRepliesFromRemoteUseCaseProvider = loadRepliesFromRemoteUseCaseProvider;
    this.showBlitzCommentsUseCaseProvider = showBlitzCommentsUseCaseProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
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
    this.sdkManagerProvider = sdkManagerProvider;
    // From here on, the parameter names end in 2 while the field names do not. Each pair is still
    // matched by base name, for example membersDispatchersProvider2 to membersDispatchersProvider.
    this.membersDispatchersProvider = membersDispatchersProvider2;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider2;
    this.resourceProvider = resourceProvider2;
    this.sharedPreferencesProvider = sharedPreferencesProvider2;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider2;
    this.userUseCaseProvider = userUseCaseProvider2;
    this.getSdkStateUseCaseProvider = getSdkStateUseCaseProvider2;
    this.owManagerProvider = owManagerProvider2;
    this.applicationContextProvider = applicationContextProvider2;
    this.startLoginUIFlowUseCaseProvider = startLoginUIFlowUseCaseProvider2;
    this.applicationScopeProvider = applicationScopeProvider2;
    this.viewableTimeEventHelperProvider = viewableTimeEventHelperProvider2;
    this.appScopeProvider = appScopeProvider2;
    this.markBlitzCommentViewedUseCaseProvider = markBlitzCommentViewedUseCaseProvider2;
    this.getLocalConversationUseCaseProvider = getLocalConversationUseCaseProvider2;
    this.resetLiveIndicatorUseCaseProvider = resetLiveIndicatorUseCaseProvider2;
    this.observeConversationUseCaseProvider = observeConversationUseCaseProvider2;
    this.observeLiveIndicatorTypeUseCaseProvider = observeLiveIndicatorTypeUseCaseProvider2;
    // After this assignment all forty-six fields are set. Nothing is validated here, so a handle
    // that fails only shows up when get() calls it.
    this.realtimeDataServiceProvider = realtimeDataServiceProvider2;
  }

  /**
   * Resolves dependencies in two phases: construction, then field injection. An exception thrown
   * by any provider's get propagates out of this method, and no instance is returned to the graph.
   */
  @Override
  public ConversationVM get() {
    // Java evaluates arguments from left to right, so all twenty-six constructor-side values are
    // obtained before any member-side one. For example, dispatchersProvider.get() runs first and
    // getCommentWithUserByIdUseCaseProvider.get() runs twenty-sixth, both before
    // sdkManagerProvider.get() on the next statement.
    ConversationVM instance = newInstance(dispatchersProvider.get(), getConversationUseCasePagingProvider.get(), calculateRepliesLoadingStateUseCaseProvider.get(), unhideLocalRepliesUseCaseProvider.get(), loadRepliesFromRemoteUseCaseProvider.get(), showBlitzCommentsUseCaseProvider.get(), authorizationRepositoryProvider.get(), commentRepositoryProvider.get(), hideCommentRepliesUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), muteCommentUseCaseProvider.get(), reportCommentUseCaseProvider.get(), getShareLinkUseCaseProvider.get(), getUserIdUseCaseProvider.get(), getUserSSOKeyUseCaseProvider.get(), singleUseTokenUseCaseProvider.get(), rankCommentUseCaseProvider.get(), webSDKProvider.get(), activateRealtimeUseCaseProvider.get(), updateExtractDataUseCaseProvider.get(), additionalConfigurationProvider.get(), commentLabelsServiceProvider.get(), votingServiceProvider.get(), createCommentMenuDataUseCaseProvider.get(), getCommentWithRelationsByIdUseCaseProvider.get(), getCommentWithUserByIdUseCaseProvider.get());
    // These setters run only after the constructor has returned. Code in the ConversationVM
    // constructor or in base-class initializers therefore cannot rely on the sdk manager or on any
    // other field set below. The thirteen fragment-level fields are set one call at a time, in
    // declaration order.
    BaseFragmentViewModel_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    // Takes membersDispatchersProvider, not dispatchersProvider, so this inherited field and the
    // first constructor argument come from distinct handles.
    BaseFragmentViewModel_MembersInjector.injectDispatchers(instance, membersDispatchersProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetConfigUseCase(instance, getConfigUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseFragmentViewModel_MembersInjector.injectSharedPreferencesProvider(instance, sharedPreferencesProvider.get());
    BaseFragmentViewModel_MembersInjector.injectSendEventUseCase(instance, sendEventUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectUserUseCase(instance, userUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetSdkStateUseCase(instance, getSdkStateUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectOwManager(instance, owManagerProvider.get());
    // Sets the inherited application context from applicationContextProvider, the tenth
    // fragment-level injection.
    BaseFragmentViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    BaseFragmentViewModel_MembersInjector.injectStartLoginUIFlowUseCase(instance, startLoginUIFlowUseCaseProvider.get());
    // The fragment-level scope comes from applicationScopeProvider. The conversation-level scope
    // injected further down comes from appScopeProvider, a different handle of the same type.
    BaseFragmentViewModel_MembersInjector.injectApplicationScope(instance, applicationScopeProvider.get());
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(instance, viewableTimeEventHelperProvider.get());
    // Conversation-level fields follow all fragment-level ones. This scope is taken from
    // appScopeProvider, not from the handle used for the fragment-level scope.
    BaseConversationViewModel_MembersInjector.injectAppScope(instance, appScopeProvider.get());
    BaseConversationViewModel_MembersInjector.injectMarkBlitzCommentViewedUseCase(instance, markBlitzCommentViewedUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectGetLocalConversationUseCase(instance, getLocalConversationUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectResetLiveIndicatorUseCase(instance, resetLiveIndicatorUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectObserveConversationUseCase(instance, observeConversationUseCaseProvider.get());
    BaseConversationViewModel_MembersInjector.injectObserveLiveIndicatorTypeUseCase(instance, observeLiveIndicatorTypeUseCaseProvider.get());
    // Seventh and final conversation-level injection, which completes the twenty inherited fields.
    BaseConversationViewModel_MembersInjector.injectRealtimeDataService(instance, realtimeDataServiceProvider.get());
    // Returned without caching, so a second get() call builds and injects a second view model.
    return instance;
  }

  /**
   * Static entry point that forwards its forty-six arguments to the constructor in the same order.
   * It resolves nothing itself, and each call returns a new factory.
   */
  public static ConversationVM_Factory create(Provider<DispatchersProvider> dispatchersProvider, Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider, Provider<CalculateRepliesLoadingStateUseCase> calculateRepliesLoadingStateUseCaseProvider, Provider<UnhideLocalRepliesUseCase> unhideLocalRepliesUseCaseProvider, Provider<LoadRepliesFromRemoteUseCase> loadRepliesFromRemoteUseCaseProvider, Provider<ShowBlitzCommentsUseCase> showBlitzCommentsUseCaseProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<HideCommentRepliesUseCase> hideCommentRepliesUseCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider, Provider<MuteCommentUseCase> muteCommentUseCaseProvider, Provider<ReportCommentUseCase> reportCommentUseCaseProvider, Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider, Provider<GetUserIdUseCase> getUserIdUseCaseProvider, Provider<GetUserSSOKeyUseCase> getUserSSOKeyUseCaseProvider, Provider<SingleUseTokenUseCase> singleUseTokenUseCaseProvider, Provider<RankCommentUseCase> rankCommentUseCaseProvider, Provider<WebSDKProvider> webSDKProvider, Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider, Provider<UpdateExtractDataUseCase> updateExtractDataUseCaseProvider, Provider<AdditionalConfigurationProvider> additionalConfigurationProvider, Provider<CommentLabelsService> commentLabelsServiceProvider, Provider<CommentStyleParser> votingServiceProvider, Provider<CreateCommentMenuDataUseCase> createCommentMenuDataUseCaseProvider, Provider<GetCommentWithRelationsByIdUseCase> getCommentWithRelationsByIdUseCaseProvider, Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider, Provider<LandaZoSdkManager> sdkManagerProvider, Provider<DispatchersProvider> membersDispatchersProvider2, Provider<GetConfigUseCase> getConfigUseCaseProvider2, Provider<ResourceProvider> resourceProvider2, Provider<SharedPreferencesProvider> sharedPreferencesProvider2, Provider<SendEventUseCase> sendEventUseCaseProvider2, Provider<GetUserUseCase> userUseCaseProvider2, Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider2, Provider<OWManager> owManagerProvider2, Provider<Context> applicationContextProvider2, Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider2, Provider<CoroutineScope> applicationScopeProvider2, Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider2, Provider<CoroutineScope> appScopeProvider2, Provider<MarkBlitzCommentViewedUseCase> markBlitzCommentViewedUseCaseProvider2, Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider2, Provider<ResetLiveIndicatorUseCase> resetLiveIndicatorUseCaseProvider2, Provider<ObserveConversationUseCase> observeConversationUseCaseProvider2, Provider<ObserveLiveIndicatorTypeUseCase> observeLiveIndicatorTypeUseCaseProvider2, Provider<RealtimeDataService> realtimeDataServiceProvider2) {
    return new ConversationVM_Factory(dispatchersProvider, getConversationUseCasePagingProvider, calculateRepliesLoadingStateUseCaseProvider, unhideLocalRepliesUseCaseProvider, loadRepliesFromRemoteUseCaseProvider, showBlitzCommentsUseCaseProvider, authorizationRepositoryProvider, commentRepositoryProvider, hideCommentRepliesUseCaseProvider, deleteCommentUseCaseProvider, muteCommentUseCaseProvider, reportCommentUseCaseProvider, getShareLinkUseCaseProvider, getUserIdUseCaseProvider, getUserSSOKeyUseCaseProvider, singleUseTokenUseCaseProvider, rankCommentUseCaseProvider, webSDKProvider, activateRealtimeUseCaseProvider, updateExtractDataUseCaseProvider, additionalConfigurationProvider, commentLabelsServiceProvider, votingServiceProvider, createCommentMenuDataUseCaseProvider, getCommentWithRelationsByIdUseCaseProvider, getCommentWithUserByIdUseCaseProvider, sdkManagerProvider, membersDispatchersProvider2, getConfigUseCaseProvider2, resourceProvider2, sharedPreferencesProvider2, sendEventUseCaseProvider2, userUseCaseProvider2, getSdkStateUseCaseProvider2, owManagerProvider2, applicationContextProvider2, startLoginUIFlowUseCaseProvider2, applicationScopeProvider2, viewableTimeEventHelperProvider2, appScopeProvider2, markBlitzCommentViewedUseCaseProvider2, getLocalConversationUseCaseProvider2, resetLiveIndicatorUseCaseProvider2, observeConversationUseCaseProvider2, observeLiveIndicatorTypeUseCaseProvider2, realtimeDataServiceProvider2);
  }

  /**
   * Calls the ConversationVM constructor with already resolved values and does nothing else. An
   * object built here lacks the twenty inherited fields that get() injects, so a caller using this
   * method directly has to apply both member injectors before the view model is used.
   */
  public static ConversationVM newInstance(DispatchersProvider dispatchersProvider,
                                           GetConversationUseCasePaging getConversationUseCasePaging,
                                           CalculateRepliesLoadingStateUseCase calculateRepliesLoadingStateUseCase,
                                           UnhideLocalRepliesUseCase unhideLocalRepliesUseCase,
                                           LoadRepliesFromRemoteUseCase loadRepliesFromRemoteUseCase,
                                           ShowBlitzCommentsUseCase showBlitzCommentsUseCase,
                                           AuthorizationRepository authorizationRepository,
                                           CommentRepository commentRepository,
                                           HideCommentRepliesUseCase hideCommentRepliesUseCase,
                                           DeleteCommentUseCase deleteCommentUseCase,
                                           MuteCommentUseCase muteCommentUseCase,
                                           ReportCommentUseCase reportCommentUseCase,
                                           GetShareLinkUseCase getShareLinkUseCase,
                                           GetUserIdUseCase getUserIdUseCase,
                                           GetUserSSOKeyUseCase getUserSSOKeyUseCase,
                                           SingleUseTokenUseCase singleUseTokenUseCase,
                                           RankCommentUseCase rankCommentUseCase,
                                           WebSDKProvider webSDKProvider,
                                           ActivateRealtimeUseCase activateRealtimeUseCase,
                                           UpdateExtractDataUseCase updateExtractDataUseCase,
                                           AdditionalConfigurationProvider additionalConfigurationProvider,
                                           CommentLabelsService service,
                                           CommentStyleParser commentStyleParser,
                                           CreateCommentMenuDataUseCase createCommentMenuDataUseCase,
                                           GetCommentWithRelationsByIdUseCase getCommentWithRelationsByIdUseCase,
                                           GetCommentWithUserByIdUseCase getCommentWithUserByIdUseCase) {
    // Arguments follow the parameter list one to one. service goes twenty-second and
    // commentStyleParser twenty-third, which matches the order in which get() reads
    // commentLabelsServiceProvider and then votingServiceProvider.
    return new ConversationVM(dispatchersProvider, getConversationUseCasePaging, calculateRepliesLoadingStateUseCase, unhideLocalRepliesUseCase, loadRepliesFromRemoteUseCase, showBlitzCommentsUseCase, authorizationRepository, commentRepository, hideCommentRepliesUseCase, deleteCommentUseCase, muteCommentUseCase, reportCommentUseCase, getShareLinkUseCase, getUserIdUseCase, getUserSSOKeyUseCase, singleUseTokenUseCase, rankCommentUseCase, webSDKProvider, activateRealtimeUseCase, updateExtractDataUseCase, additionalConfigurationProvider, service, commentStyleParser, createCommentMenuDataUseCase, getCommentWithRelationsByIdUseCase, getCommentWithUserByIdUseCase);
  }
}
