/*
 * Builds a new PreConversationViewModel on every get() call from sixteen Provider references that
 * it holds but never resolves early. get() asks each provider for one value, passes eleven of them
 * to newInstance, then hands the other five to BaseViewModel_MembersInjector setters on the new
 * object before returning it. create() takes the same sixteen providers in the same order as the
 * constructor, and newInstance() is the only place that calls the view model's constructor, so it
 * also works with plain values and no providers. The factory keeps no state beyond the provider
 * references, so each get() yields a distinct view model. Whether two view models share a
 * dependency depends on what that Provider returns.
 */
package landaZo.core.presentation.flow.preconversation;

import dagger.internal.Factory;
import javax.inject.Provider;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.CommentRepository;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.LogoutUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase;
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging;
import landaZo.core.domain.usecase.conversation.GetShareLinkUseCase;
import landaZo.core.domain.usecase.conversation.ObservePreConversationCommentsUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Builds the older pre-conversation screens' PreConversationViewModel: the first 11 providers feed the constructor,
 * the last 5 the BaseViewModel members, set after the constructor has returned.
 */
public final class PreConversationViewModel_Factory implements Factory<PreConversationViewModel> {
  /**
   * Each provider is asked for its value only inside get(), once per call, so a provider that
   * builds a fresh object each time gives every view model its own copy.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider;

  private final Provider<ObservePreConversationCommentsUseCase> observePreConversationCommentsUseCaseProvider;

  private final Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider;

  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * Named userUseCaseProvider, yet it feeds setGetUserUseCase in get(); the constructor and
   * create() use the same parameter name.
   */
  private final Provider<GetUserUseCase> userUseCaseProvider;

  /**
   * Only stores the references, so building the factory calls no provider. A null provider goes
   * unnoticed here and fails only when get() dereferences it. All sixteen parameter types differ,
   * so passing two providers in swapped positions is a compile error rather than a silent mix-up.
   */
  public PreConversationViewModel_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider,
      Provider<ObservePreConversationCommentsUseCase> observePreConversationCommentsUseCaseProvider,
      Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.getConversationUseCasePagingProvider = getConversationUseCasePagingProvider;
    this.observePreConversationCommentsUseCaseProvider = observePreConversationCommentsUseCaseProvider;
    this.activateRealtimeUseCaseProvider = activateRealtimeUseCaseProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.getShareLinkUseCaseProvider = getShareLinkUseCaseProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public PreConversationViewModel get() {
    // Java evaluates arguments left to right, so sharedPreferencesProvider is asked first and
    // getShareLinkUseCaseProvider last. If any provider throws, the providers after it are not
    // asked and no view model is built.
    PreConversationViewModel instance = newInstance(sharedPreferencesProvider.get(), authorizationRepositoryProvider.get(), dispatchersProvider.get(), getConfigUseCaseProvider.get(), resourceProvider.get(), getConversationUseCasePagingProvider.get(), observePreConversationCommentsUseCaseProvider.get(), activateRealtimeUseCaseProvider.get(), realtimeDataServiceProvider.get(), commentRepositoryProvider.get(), getShareLinkUseCaseProvider.get());
    // These setters run only after newInstance has returned. Code that runs inside the view
    // model's constructor therefore cannot rely on these five members, because the instance has
    // not received them yet.
    BaseViewModel_MembersInjector.setErrorEventCreator(instance, errorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.setLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.setSendErrorEventUseCase(instance, sendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.setSendEventUseCase(instance, sendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.setGetUserUseCase(instance, userUseCaseProvider.get());
    // The instance is returned only after all five setters have run. If one of those providers
    // throws, the partly filled view model is dropped along with the exception.
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order and returning a new factory on each call.
   */
  public static PreConversationViewModel_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<GetConversationUseCasePaging> getConversationUseCasePagingProvider,
      Provider<ObservePreConversationCommentsUseCase> observePreConversationCommentsUseCaseProvider,
      Provider<ActivateRealtimeUseCase> activateRealtimeUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<GetShareLinkUseCase> getShareLinkUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new PreConversationViewModel_Factory(sharedPreferencesProvider, authorizationRepositoryProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, getConversationUseCasePagingProvider, observePreConversationCommentsUseCaseProvider, activateRealtimeUseCaseProvider, realtimeDataServiceProvider, commentRepositoryProvider, getShareLinkUseCaseProvider, errorEventCreatorProvider, logoutUseCaseProvider, sendErrorEventUseCaseProvider, sendEventUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Takes resolved values, not providers, and performs no member injection. A caller that uses it
   * directly gets a view model without the five BaseViewModel members unless it calls the
   * BaseViewModel_MembersInjector setters itself, as get() does.
   */
  public static PreConversationViewModel newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      AuthorizationRepository authorizationRepository, DispatchersProvider dispatchers,
      GetConfigUseCase getConfigUseCase, ResourceProvider resourceProvider,
      GetConversationUseCasePaging getConversationUseCasePaging,
      ObservePreConversationCommentsUseCase observePreConversationCommentsUseCase,
      ActivateRealtimeUseCase activateRealtimeUseCase, RealtimeDataService realtimeDataService,
      CommentRepository commentRepository, GetShareLinkUseCase getShareLinkUseCase) {
    return new PreConversationViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider, getConversationUseCasePaging, observePreConversationCommentsUseCase, activateRealtimeUseCase, realtimeDataService, commentRepository, getShareLinkUseCase);
  }
}
