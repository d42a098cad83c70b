/*
 * Creates NotificationsVM objects in two stages from twenty Providers captured at construction.
 * get() first resolves seven providers and passes them through newInstance to the NotificationsVM
 * constructor. It then resolves the other thirteen and writes each onto the new object through
 * BaseFragmentViewModel_MembersInjector before returning it. Because the thirteen base members
 * arrive only after the constructor has finished, code running inside that constructor sees them
 * unset. create mirrors the constructor, and newInstance covers only the construction stage.
 */
package landaZo.core.presentation.flow.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.data.repository.AuthorizationRepository;
import landaZo.core.data.repository.NotificationsRepository;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.notifications.GetNotificationByIdUseCase;
import landaZo.core.domain.usecase.notifications.MarkAllNotificationsAsReadUseCase;
import landaZo.core.domain.usecase.notifications.MarkNotificationAsReadUseCase;
import landaZo.core.domain.usecase.notifications.ResetUnseenNotificationsUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.presentation.base.BaseFragmentViewModel_MembersInjector;
import landaZo.core.utils.RealtimeDataService;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements Factory, so anything holding this as a provider of NotificationsVM gets a new
 * instance from every get() call rather than a shared one.
 */
@SuppressWarnings("MemberName")
public final class NotificationsVM_Factory implements Factory<NotificationsVM> {
  /**
   * The first seven provider fields, up to realtimeDataServiceProvider, feed constructor
   * parameters; the remaining thirteen feed member injection into base view-model fields.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private final Provider<MarkAllNotificationsAsReadUseCase>
      markAllNotificationsAsReadUseCaseProvider;

  private final Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider;

  private final Provider<ResetUnseenNotificationsUseCase>
      resetUnseenNotificationsUseCaseProvider;

  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * From here down, each provider matches one BaseFragmentViewModel_MembersInjector call in get(),
   * in the same sequence as these fields.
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
   * Stores every provider without resolving any, so building the factory creates no dependencies.
   * Values are produced only when get() runs, and a null provider surfaces as a
   * NullPointerException at that point.
   */
  public NotificationsVM_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider,
      Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider,
      Provider<ResetUnseenNotificationsUseCase> resetUnseenNotificationsUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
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
    // Plain assignments in parameter order; nothing is validated or resolved here.
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.markAllNotificationsAsReadUseCaseProvider = markAllNotificationsAsReadUseCaseProvider;
    this.getNotificationByIdUseCaseProvider = getNotificationByIdUseCaseProvider;
    this.resetUnseenNotificationsUseCaseProvider = resetUnseenNotificationsUseCaseProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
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
   * Each call produces a new NotificationsVM and calls get() once on all twenty providers: the
   * seven constructor providers first, left to right, then the thirteen injected ones in statement
   * order.
   */
  @Override
  public NotificationsVM get() {
    // Stage one supplies only the seven dependencies the NotificationsVM constructor accepts; the
    // base-class members are not yet set when this returns.
    NotificationsVM instance =
        newInstance(
            authorizationRepositoryProvider.get(),
            notificationsRepositoryProvider.get(),
            markNotificationAsReadUseCaseProvider.get(),
            markAllNotificationsAsReadUseCaseProvider.get(),
            getNotificationByIdUseCaseProvider.get(),
            resetUnseenNotificationsUseCaseProvider.get(),
            realtimeDataServiceProvider.get());
    // Stage two assigns the base-class members one by one through the injector's static methods.
    // If any provider throws partway, the partly filled instance is dropped and never returned.
    BaseFragmentViewModel_MembersInjector.injectSdkManager(instance, sdkManagerProvider.get());
    BaseFragmentViewModel_MembersInjector.injectDispatchers(
        instance, dispatchersProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetConfigUseCase(
        instance, getConfigUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectResourceProvider(
        instance, resourceProvider.get());
    BaseFragmentViewModel_MembersInjector.injectSharedPreferencesProvider(
        instance, sharedPreferencesProvider.get());
    // sendEventUseCase and the members after it are fetched only now, after construction, so any
    // side effects of those providers happen after the NotificationsVM constructor has run.
    BaseFragmentViewModel_MembersInjector.injectSendEventUseCase(
        instance, sendEventUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectUserUseCase(instance, userUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectGetSdkStateUseCase(
        instance, getSdkStateUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectOwManager(instance, owManagerProvider.get());
    BaseFragmentViewModel_MembersInjector.injectApplicationContext(
        instance, applicationContextProvider.get());
    BaseFragmentViewModel_MembersInjector.injectStartLoginUIFlowUseCase(
        instance, startLoginUIFlowUseCaseProvider.get());
    BaseFragmentViewModel_MembersInjector.injectApplicationScope(
        instance, applicationScopeProvider.get());
    // This is the last injected member; after it, all thirteen base fields have been assigned from
    // their providers.
    BaseFragmentViewModel_MembersInjector.injectViewableTimeEventHelper(
        instance, viewableTimeEventHelperProvider.get());
    // The instance is returned only once both stages complete, with all twenty dependencies
    // supplied.
    return instance;
  }

  /**
   * Static entry point taking the same twenty providers in the same order as the constructor.
   * Every provider has a distinct type, so swapped arguments fail to compile.
   */
  public static NotificationsVM_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<MarkAllNotificationsAsReadUseCase> markAllNotificationsAsReadUseCaseProvider,
      Provider<GetNotificationByIdUseCase> getNotificationByIdUseCaseProvider,
      Provider<ResetUnseenNotificationsUseCase> resetUnseenNotificationsUseCaseProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider,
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
    // Delegates directly to the constructor; nothing is cached, so separate create calls yield
    // independent factories.
    return new NotificationsVM_Factory(
        authorizationRepositoryProvider,
        notificationsRepositoryProvider,
        markNotificationAsReadUseCaseProvider,
        markAllNotificationsAsReadUseCaseProvider,
        getNotificationByIdUseCaseProvider,
        resetUnseenNotificationsUseCaseProvider,
        realtimeDataServiceProvider,
        sdkManagerProvider,
        dispatchersProvider,
        getConfigUseCaseProvider,
        resourceProvider,
        sharedPreferencesProvider,
        sendEventUseCaseProvider,
        userUseCaseProvider,
        getSdkStateUseCaseProvider,
        owManagerProvider,
        applicationContextProvider,
        startLoginUIFlowUseCaseProvider,
        applicationScopeProvider,
        viewableTimeEventHelperProvider);
  }

  /**
   * Runs only the construction stage. It receives the seven constructor dependencies already
   * resolved and makes none of the thirteen inject calls that get() adds afterwards.
   */
  public static NotificationsVM newInstance(
      AuthorizationRepository authorizationRepository,
      NotificationsRepository notificationsRepository,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      MarkAllNotificationsAsReadUseCase markAllNotificationsAsReadUseCase,
      GetNotificationByIdUseCase getNotificationByIdUseCase,
      ResetUnseenNotificationsUseCase resetUnseenNotificationsUseCase,
      RealtimeDataService realtimeDataService) {
    // get() routes its construction through here as well, so the constructor argument order is
    // kept in one place.
    return new NotificationsVM(
        authorizationRepository,
        notificationsRepository,
        markNotificationAsReadUseCase,
        markAllNotificationsAsReadUseCase,
        getNotificationByIdUseCase,
        resetUnseenNotificationsUseCase,
        realtimeDataService);
  }
}
