/*
 * Builds CommentClarityVM objects for Dagger from eighteen Provider references that the factory
 * holds for its whole lifetime. Each get() call asks every provider for a value once. It passes
 * the first five (appeal eligibility, comment lookup, appeal options, auth state and the
 * authorization repository) to the view model's constructor through newInstance. It then sets the
 * remaining thirteen on the new instance through the static setters of
 * BaseFragmentViewModel_MembersInjector. The public constructor and create build the factory the
 * same way, and newInstance is the construction step alone, without member injection.
 */
package landaZo.core.presentation.flow.clarity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.GetCommentWithUserByIdUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.appeal.GetAppealOptionsUseCase;
import landaZo.core.domain.usecase.appeal.IsEligibleToAppealUseCase;
import landaZo.core.domain.usecase.auth.GetAuthStateUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements Dagger's Factory, so callers only see get(), and every call builds a new
 * CommentClarityVM rather than handing back a cached one.
 */
public final class CommentClarityVM_Factory implements Factory<CommentClarityVM> {
  /**
   * The first five providers feed the CommentClarityVM constructor, and their order here matches
   * the argument order used in newInstance.
   */
  private final Provider<IsEligibleToAppealUseCase> isEligibleToAppealUseCaseProvider;

  private final Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider;

  private final Provider<GetAppealOptionsUseCase> getAppealOptionsUseCaseProvider;

  private final Provider<GetAuthStateUseCase> getAuthStateUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * From here down, the thirteen providers supply members of the shared base view model. These are
   * set after construction, not passed to the constructor.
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
   * Stores each provider without calling it, so no dependency is resolved until get() runs.
   * Nothing here checks for null, so a null provider only fails on the first get().
   */
  public CommentClarityVM_Factory(
      Provider<IsEligibleToAppealUseCase> isEligibleToAppealUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<GetAppealOptionsUseCase> getAppealOptionsUseCaseProvider,
      Provider<GetAuthStateUseCase> getAuthStateUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider, Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider, Provider<OWManager> owManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider) {
    this.isEligibleToAppealUseCaseProvider = isEligibleToAppealUseCaseProvider;
    this.getCommentWithUserByIdUseCaseProvider = getCommentWithUserByIdUseCaseProvider;
    this.getAppealOptionsUseCaseProvider = getAppealOptionsUseCaseProvider;
    this.getAuthStateUseCaseProvider = getAuthStateUseCaseProvider;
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
   * Runs each time a CommentClarityVM is requested. The provider calls below happen in a fixed
   * order that follows the field declarations, so a provider with side effects sees the same
   * sequence on every call.
   */
  @Override
  public CommentClarityVM get() {
    // Construction has to come first because every injector call below needs the instance. Until
    // those calls finish, the base members are unset, so the CommentClarityVM constructor cannot
    // rely on them.
    CommentClarityVM instance = newInstance(isEligibleToAppealUseCaseProvider.get(), getCommentWithUserByIdUseCaseProvider.get(), getAppealOptionsUseCaseProvider.get(), getAuthStateUseCaseProvider.get(), authorizationRepositoryProvider.get());
    // Each injector call resolves its provider at that moment. Whether the value is shared with
    // other view models depends on how that provider is bound, not on this factory.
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
    // This is the last member set. The instance is returned only after all thirteen injections
    // have run, so callers of get() receive a fully populated view model.
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(instance, viewableTimeEventHelperProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same eighteen providers in the same order
   * and adds no logic of its own.
   */
  public static CommentClarityVM_Factory create(
      Provider<IsEligibleToAppealUseCase> isEligibleToAppealUseCaseProvider,
      Provider<GetCommentWithUserByIdUseCase> getCommentWithUserByIdUseCaseProvider,
      Provider<GetAppealOptionsUseCase> getAppealOptionsUseCaseProvider,
      Provider<GetAuthStateUseCase> getAuthStateUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LandaZoSdkManager> sdkManagerProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider, Provider<GetUserUseCase> userUseCaseProvider,
      Provider<GetSdkStateUseCase> getSdkStateUseCaseProvider, Provider<OWManager> owManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<StartLoginUIFlowUseCase> startLoginUIFlowUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ViewableTimeEventHelper> viewableTimeEventHelperProvider) {
    return new CommentClarityVM_Factory(isEligibleToAppealUseCaseProvider, getCommentWithUserByIdUseCaseProvider, getAppealOptionsUseCaseProvider, getAuthStateUseCaseProvider, authorizationRepositoryProvider, sdkManagerProvider, dispatchersProvider, getConfigUseCaseProvider, resourceProvider, sharedPreferencesProvider, sendEventUseCaseProvider, userUseCaseProvider, getSdkStateUseCaseProvider, owManagerProvider, applicationContextProvider, startLoginUIFlowUseCaseProvider, applicationScopeProvider, viewableTimeEventHelperProvider);
  }

  /**
   * Runs only the constructor step. A view model built here has none of the thirteen base members
   * set, so a caller that uses it directly must inject them itself, as get() does.
   */
  public static CommentClarityVM newInstance(IsEligibleToAppealUseCase isEligibleToAppealUseCase,
      GetCommentWithUserByIdUseCase getCommentWithUserByIdUseCase,
      GetAppealOptionsUseCase getAppealOptionsUseCase, GetAuthStateUseCase getAuthStateUseCase,
      AuthorizationRepository authorizationRepository) {
    return new CommentClarityVM(isEligibleToAppealUseCase, getCommentWithUserByIdUseCase, getAppealOptionsUseCase, getAuthStateUseCase, authorizationRepository);
  }
}
