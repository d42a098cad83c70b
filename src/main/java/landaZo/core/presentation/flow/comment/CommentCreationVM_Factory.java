/*
 * Builds comment-creation view models for dependency injection from twenty-three providers.
 * `get()` passes ten of them, in a fixed order, to the view model's constructor through
 * `newInstance`. It then hands the other thirteen to `BaseFragmentViewModel_MembersInjector`, one
 * setter call each, to fill the base-class members. `create` and the constructor only store
 * providers, so nothing is resolved until `get()` runs. `newInstance` builds a view model from
 * plain values, but it leaves the base members unset, so a caller using it alone must inject them.
 */
package landaZo.core.presentation.flow.comment;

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
 * Implements Dagger's `Factory`, which is a `javax.inject.Provider`, so a graph or another factory
 * can ask it for a `CommentCreationVM` on demand. It holds no state beyond the final provider
 * fields set once in the constructor.
 */
public final class CommentCreationVM_Factory implements Factory<CommentCreationVM> {
  /**
   * This field and the nine after it, up to `authorizationRepositoryProvider`, feed the view
   * model's constructor. `get()` reads them in declaration order, which matches `newInstance`'s
   * parameter order.
   */
  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<TypingCommentUseCase> typingCommentUseCaseProvider;

  private final Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider;

  private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

  private final Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider;

  private final Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider;

  private final Provider<RateCommentUseCase> rateCommentUseCaseProvider;

  private final Provider<OWPermissionsProvider> permissionsProvider;

  private final Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * From here to the last field, each provider feeds one base-class member through
   * `BaseFragmentViewModel_MembersInjector` after construction, not through the constructor.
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
   * Supplies the value handed to `injectApplicationContext`. Which `Context` it yields is up to
   * the provider passed in.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider;

  /**
   * Only assigns fields, with no null checks and no `get()` calls. A null provider therefore
   * surfaces as a `NullPointerException` on the first `get()`, not here.
   */
  public CommentCreationVM_Factory(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<RateCommentUseCase> rateCommentUseCaseProvider,
      Provider<OWPermissionsProvider> permissionsProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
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
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.typingCommentUseCaseProvider = typingCommentUseCaseProvider;
    this.cloudinarySignUseCaseProvider = cloudinarySignUseCaseProvider;
    this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
    this.getUserMentionsUseCaseProvider = getUserMentionsUseCaseProvider;
    this.getCommentWithUserByIdUseCaseProvider = getCommentWithUserByIdUseCaseProvider;
    this.rateCommentUseCaseProvider = rateCommentUseCaseProvider;
    this.permissionsProvider = permissionsProvider;
    this.getLocalConversationUseCaseProvider = getLocalConversationUseCaseProvider;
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

  /**
   * Each call asks every provider once, so whether two view models share a dependency depends on
   * that provider's scoping, not on this factory.
   */
  @Override
  public CommentCreationVM get() {
    // The ten arguments are positional. Swapping two providers of the same type here would compile
    // yet wire the wrong object, although all ten types differ today.
    CommentCreationVM instance = newInstance(createCommentUseCaseProvider.get(), typingCommentUseCaseProvider.get(), cloudinarySignUseCaseProvider.get(), getConnectNetworksUseCaseProvider.get(), getUserMentionsUseCaseProvider.get(), getCommentWithUserByIdUseCaseProvider.get(), rateCommentUseCaseProvider.get(), permissionsProvider.get(), getLocalConversationUseCaseProvider.get(), authorizationRepositoryProvider.get());
    // Member injection runs only after the constructor returns, so the constructor and init blocks
    // of the view model see these thirteen base members unset. The remaining calls may run in any
    // order among themselves, since each sets one independent member.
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
    // Nothing is cached: every `get()` ends in a new `CommentCreationVM` through `newInstance`, so
    // two calls give two distinct view models.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. Its twenty-three parameters must be listed
   * in the same order, because it forwards them positionally.
   */
  public static CommentCreationVM_Factory create(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<TypingCommentUseCase> typingCommentUseCaseProvider,
      Provider<CloudinarySignUseCase> cloudinarySignUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<GetUserMentionsUseCase> getUserMentionsUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<RateCommentUseCase> rateCommentUseCaseProvider,
      Provider<OWPermissionsProvider> permissionsProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationUseCaseProvider,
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
    return new CommentCreationVM_Factory(createCommentUseCaseProvider, typingCommentUseCaseProvider, cloudinarySignUseCaseProvider, getConnectNetworksUseCaseProvider, getUserMentionsUseCaseProvider, getCommentWithUserByIdUseCaseProvider, rateCommentUseCaseProvider, permissionsProvider, getLocalConversationUseCaseProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Calls the constructor with already-resolved values. Unlike `get()`, it leaves all thirteen
   * base-class members to the caller, who must inject them before the view model uses them.
   */
  public static CommentCreationVM newInstance(CreateCommentUseCase createCommentUseCase, TypingCommentUseCase typingCommentUseCase, CloudinarySignUseCase cloudinarySignUseCase, GetConnectNetworksUseCase getConnectNetworksUseCase, GetUserMentionsUseCase getUserMentionsUseCase, GetCommentWithUserByIdUseCase getCommentWithUserByIdUseCase, RateCommentUseCase rateCommentUseCase, OWPermissionsProvider permissionsProvider, GetLocalConversationUseCase getLocalConversationUseCase, AuthorizationRepository authorizationRepository) {
    return new CommentCreationVM(createCommentUseCase, typingCommentUseCase, cloudinarySignUseCase, getConnectNetworksUseCase, getUserMentionsUseCase, getCommentWithUserByIdUseCase, rateCommentUseCase, permissionsProvider, getLocalConversationUseCase, authorizationRepository);
  }
}
