/*
 * Builds floating comment-creation view models for dependency injection from twenty-three
 * providers. `get()` feeds ten of them to the constructor through `newInstance`, then sets
 * thirteen base-class members through `BaseFragmentViewModel_MembersInjector`. Its constructor
 * order differs from the comment-creation factory: the typing use case comes first, and the
 * authorization repository precedes the local-conversation use case. `create` and the constructor
 * only store providers, so no dependency is resolved until `get()` is called.
 */
package landaZo.core.presentation.flow.comment.floating;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.OWPermissionsProvider;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase;
import landaZo.core.domain.usecase.RateCommentUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.conversation.CloudinarySignUseCase;
import landaZo.core.domain.usecase.conversation.CreateCommentUseCase;
import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase;
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase;
import landaZo.core.domain.usecase.user.GetUserMentionsUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements Dagger's `Factory`, so callers get a new `FloatingCommentCreationVM` on each request.
 * The only fields are the final providers set once at construction.
 */
public final class FloatingCommentCreationVM_Factory implements Factory<FloatingCommentCreationVM> {
  /**
   * This field and the next nine, through `getLocalConversationUseCaseProvider`, are the
   * constructor's inputs. They are declared in the constructor's order, with the typing use case
   * first.
   */
  private final Provider<TypingCommentUseCase> typingCommentUseCaseProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider;

  private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

  private final Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider;

  private final Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider;

  private final Provider<RateCommentUseCase> rateCommentUseCaseProvider;

  private final Provider<OWPermissionsProvider> permissionsProvider;

  /**
   * Authorization comes before the local-conversation use case here. Both `newInstance` and the
   * view model constructor expect that order, so positional calls must keep it.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider;

  /**
   * This provider and the twelve after it are injected as base-class members once the view model
   * exists.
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
   * Its value goes to `injectApplicationContext`. The provider decides which `Context` that is.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider;

  /**
   * Stores the providers without calling any of them. A null provider goes unnoticed until `get()`
   * calls it and throws `NullPointerException`.
   */
  public FloatingCommentCreationVM_Factory(
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<RateCommentUseCase> rateCommentUseCaseProvider,
      Provider<OWPermissionsProvider> permissionsProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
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
    this.typingCommentUseCaseProvider = typingCommentUseCaseProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.cloudinarySignUseCaseProvider = cloudinarySignUseCaseProvider;
    this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
    this.getUserMentionsUseCaseProvider = getUserMentionsUseCaseProvider;
    this.getCommentWithUserByIdUseCaseProvider = getCommentWithUserByIdUseCaseProvider;
    this.rateCommentUseCaseProvider = rateCommentUseCaseProvider;
    this.permissionsProvider = permissionsProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.getLocalConversationUseCaseProvider = getLocalConversationUseCaseProvider;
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

  /**
   * Resolves each provider exactly once per call. Sharing between view models therefore depends
   * only on how each provider is scoped.
   */
  @Override
  public FloatingCommentCreationVM get() {
    // Argument order follows `newInstance`, not the comment-creation factory. Copying this line
    // from there would not compile, since the swapped positions hold different types.
    FloatingCommentCreationVM instance = newInstance(typingCommentUseCaseProvider.get(), createCommentUseCaseProvider.get(), cloudinarySignUseCaseProvider.get(), getConnectNetworksUseCaseProvider.get(), getUserMentionsUseCaseProvider.get(), getCommentWithUserByIdUseCaseProvider.get(), rateCommentUseCaseProvider.get(), permissionsProvider.get(), authorizationRepositoryProvider.get(), getLocalConversationUseCaseProvider.get());
    // Runs after construction, so the view model's constructor and init blocks cannot rely on
    // these base members being set. Each call sets one member, so their relative order carries no
    // dependency.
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
    // No instance is kept. Each `get()` returns a distinct view model built by `newInstance`.
    return instance;
  }

  /**
   * Static equivalent of the constructor. It forwards all twenty-three providers positionally, so
   * its parameter list must keep the constructor's order.
   */
  public static FloatingCommentCreationVM_Factory create(
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<RateCommentUseCase> rateCommentUseCaseProvider,
      Provider<OWPermissionsProvider> permissionsProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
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
    return new FloatingCommentCreationVM_Factory(typingCommentUseCaseProvider, createCommentUseCaseProvider, cloudinarySignUseCaseProvider, getConnectNetworksUseCaseProvider, getUserMentionsUseCaseProvider, getCommentWithUserByIdUseCaseProvider, rateCommentUseCaseProvider, permissionsProvider, authorizationRepositoryProvider, getLocalConversationUseCaseProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Constructs the view model from resolved values only. The thirteen base members stay unset
   * until a caller injects them the way `get()` does.
   */
  public static FloatingCommentCreationVM newInstance(TypingCommentUseCase typingCommentUseCase, CreateCommentUseCase createCommentUseCase, CloudinarySignUseCase cloudinarySignUseCase, GetConnectNetworksUseCase getConnectNetworksUseCase, GetUserMentionsUseCase getUserMentionsUseCase, GetCommentWithUserByIdUseCase getCommentWithUserByIdUseCase, RateCommentUseCase rateCommentUseCase, OWPermissionsProvider permissionsProvider, AuthorizationRepository authorizationRepository, GetLocalConversationUseCase getLocalConversationUseCase) {
    return new FloatingCommentCreationVM(typingCommentUseCase, createCommentUseCase, cloudinarySignUseCase, getConnectNetworksUseCase, getUserMentionsUseCase, getCommentWithUserByIdUseCase, rateCommentUseCase, permissionsProvider, authorizationRepository, getLocalConversationUseCase);
  }
}
