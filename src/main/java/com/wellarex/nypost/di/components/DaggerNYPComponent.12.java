package com.wellarex.nypost.di.components;

import android.app.Activity;
import com.google.gson.Gson;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_Injected_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.FollowFrameInjected;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ShareQuoteFrame;
import com.sylavel.newskit.frame.TextToSpeechFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WebEmbedFrame;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.YouTubeFrame;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.wellarex.nypost.connatix.ConnatixConfigProvider;
import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent;
import com.wellarex.nypost.di.modules.NYPModule_ProvideCalendarFactory;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;
import com.wellarex.nypost.frames.ConnatixFrame;
import com.wellarex.nypost.frames.ConnatixFrame_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.NYPBottomNavigationView;
import com.wellarex.nypost.ui.NYPBottomNavigationView_MembersInjector;
import com.wellarex.nypost.ui.NYPMainActivity;
import com.wellarex.nypost.ui.NYPMainActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.bookmarks.NYPBookmarkContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.bookmarks.NYPBookmarkContainerFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionMainFragment;
import com.wellarex.nypost.ui.redesing.fragments.collection.NYPCollectionMainFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchContainerFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchFragment;
import com.wellarex.nypost.ui.redesing.fragments.search.NYPSearchFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsContainerFragment;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsContainerFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsFragment;
import com.wellarex.nypost.ui.redesing.fragments.sections.NYPSectionsFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.settings.AlertsPreferencesFragment;
import com.wellarex.nypost.ui.redesing.fragments.settings.AlertsPreferencesFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.fragments.settings.account.AccountMainFragment;
import com.wellarex.nypost.ui.redesing.fragments.settings.account.AccountMainFragment_MembersInjector;
import com.wellarex.nypost.ui.redesing.viewModel.NYPViewModelFactory;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.welcome.fragments.AbsNotificationsFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.CustomizeNotificationsFragment;
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment;
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment;
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.intro.IntroActivityAbs;
import com.wellarex.nypost.ui.welcome.intro.IntroActivityAbs_MembersInjector;
import com.wellarex.nypost.updater.DialogCreator;
import com.wellarex.nypost.updater.DialogCreator_Factory;
import com.wellarex.nypost.updater.UpdateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Container for the concrete component and subcomponent classes; it is abstract and only holds the
 * nested implementations, so it is never instantiated itself.
 */
public abstract class DaggerNYPComponent {

    /**
     * Root component implementation: each inject overload below hands its argument to a matching
     * private helper that fills that object's fields.
     */
    private static final class NYPComponentImpl extends NYPComponent {
        /**
         * These fields use the raw Provider type, so get() returns Object and every consumer must
         * cast the result; a provider bound to the wrong type fails with ClassCastException at
         * injection time, not at compile time.
         */
        private Provider followFrameProvider;
        private Provider collectionScreenViewProvider;
        private Provider bookmarkScreenViewProvider;
        private Provider webViewFrameProvider;
        private Provider twitterFrameProvider;
        private Provider bannerFrameProvider;
        private Provider shareQuoteFrameProvider;
        private Provider textToSpeechFrameProvider;
        private Provider appSettingsFragmentProvider;
        private Provider youTubeFrameProvider;
        private Provider webEmbedFrameProvider;
        private Provider containerScreenFragmentProvider;
        private Provider radioListProvider;
        private Provider scrollingGalleryProvider;
        private Provider articleScreenViewProvider;
        private Provider latestNewsViewFactoryProvider;
        private Provider latestNewsServiceProvider;
        private Provider locationFrameProvider;
        private Provider tickerListFrameProvider;
        private Provider bookmarkedArticleFrameProvider;
        private Provider vimeoFrameProvider;
        private Provider screenFrameProvider;
        private Provider expandableFrameProvider;
        private Provider weatherFrameProvider;
        private Provider deepLinkActivityProvider;
        private Provider workerFactoryProvider;
        private Provider emptyBookmarkFrameProvider;

        /**
         * Java picks among these inject overloads by the declared type of the argument at the call
         * site, not its runtime class, so an object held through a broader reference type reaches
         * a different overload or none at all.
         */
        @Override
        public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
            injectBookmarkArticleFrameInjected(injected);
        }

        @Override
        public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
            injectLatestNewsRemoteViewFactory(factory);
        }

        @Override
        public void inject(LatestNewsRemoteViewService service) {
            injectLatestNewsRemoteViewService(service);
        }

        @Override
        public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
            injectEmptyBookmarkFrameInjected(injected);
        }

        @Override
        public void inject(VimeoFrame.ViewHolder holder) {
            injectVimeoFrameViewHolder(holder);
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        @Override
        public void inject(TickerListFrame frame) {
            injectTickerListFrame(frame);
        }

        @Override
        public void inject(WeatherFrame frame) {
            injectWeatherFrame(frame);
        }

        @Override
        public void inject(ScreenFrame.ViewHolder holder) {
            injectScreenFrameViewHolder(holder);
        }

        @Override
        public void inject(ExpandableFrame.ViewHolder holder) {
            injectExpandableFrameViewHolder(holder);
        }

        @Override
        public void inject(LocationFrame.LocationFrameInjected injected) {
            injectLocationFrameInjected(injected);
        }

        @Override
        public void inject(FollowFrameInjected injected) {
            injectFollowFrameInjected(injected);
        }

        @Override
        public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
            injectScrollingGalleryFrame(injected);
        }

        @Override
        public void inject(WorkerFactoryImpl impl) {
            injectWorkerFactoryImpl(impl);
        }

        @Override
        public void inject(RadioListFrame.RadioListInjected injected) {
            injectRadioListInjected(injected);
        }

        @Override
        public void inject(ArticleScreenView.Injected injected) {
            injectArticleScreenView(injected);
        }

        @Override
        public void inject(CollectionScreenView.Injected injected) {
            injectCollectionScreenView(injected);
        }

        @Override
        public void inject(BookmarkScreenView.Injected injected) {
            injectBookmarkScreenView(injected);
        }

        @Override
        public void inject(WebViewFrame.Injected injected) {
            injectWebViewFrame(injected);
        }

        @Override
        public void inject(TwitterFrame.Injected injected) {
            injectTwitterFrame(injected);
        }

        @Override
        public void inject(BannerFrame.Injected injected) {
            injectBannerFrame(injected);
        }

        @Override
        public void inject(ShareQuoteFrame.Injected injected) {
            injectShareQuoteFrame(injected);
        }

        @Override
        public void inject(TextToSpeechFrame.Injected injected) {
            injectTextToSpeechFrame(injected);
        }

        @Override
        public void inject(NKAppSettingsFragment.Injected injected) {
            injectNKAppSettingsFragment(injected);
        }

        @Override
        public void inject(YouTubeFrame.Injected injected) {
            injectYouTubeFrame(injected);
        }

        @Override
        public void inject(WebEmbedFrame.Injected injected) {
            injectWebEmbedFrame(injected);
        }

        @Override
        public void inject(BaseContainerScreenFragment.Injected injected) {
            injectBaseContainerScreenFragment(injected);
        }
    }

    /**
     * Subcomponent for flavor-specific screens. Apart from the view model module it keeps no
     * bindings of its own: every shared dependency is read from the parent component through
     * NYPComponentImpl's static accessors, so both see the same providers.
     */
    private static final class FlavorSpecificSubcomponentImpl extends FlavorSpecificSubcomponent {
        private final com.wellarex.nypost.di.module.ViewModelProviderModule viewModelProviderModule;

        private final NYPComponentImpl nypComponent;

        /**
         * Holds a reference to this same instance; nothing in this class reads it.
         */
        private final FlavorSpecificSubcomponentImpl self = this;

        /**
         * Both arguments are stored as given, with no null check here, so a missing module only
         * surfaces later when createViewModelFactory runs.
         */
        private FlavorSpecificSubcomponentImpl(NYPComponentImpl nypComponent,
                                               com.wellarex.nypost.di.module.ViewModelProviderModule viewModelProviderModule) {
            this.nypComponent = nypComponent;
            this.viewModelProviderModule = viewModelProviderModule;
        }

        /**
         * Each public inject method delegates to a populate helper and discards the returned
         * instance, since the fields are set on the argument itself.
         */
        @Override
        public void injectConnatixFrame(ConnatixFrame connatixFrame) {
            populateConnatixFrame(connatixFrame);
        }

        @Override
        public void injectNYPBottomNavigationView(
                NYPBottomNavigationView nypBottomNavigationView) {
            populateNYPBottomNavigationView(nypBottomNavigationView);
        }

        @Override
        public void injectNYPMainActivity(NYPMainActivity nypMainActivity) {
            populateNYPMainActivity(nypMainActivity);
        }

        @Override
        public void injectNYPBookmarkContainerFragment(
                NYPBookmarkContainerFragment nypBookmarkContainerFragment) {
            populateNYPBookmarkContainerFragment(nypBookmarkContainerFragment);
        }

        @Override
        public void injectNYPCollectionMainFragment(
                NYPCollectionMainFragment nypCollectionMainFragment) {
            populateNYPCollectionMainFragment(nypCollectionMainFragment);
        }

        @Override
        public void injectNYPSearchContainerFragment(
                NYPSearchContainerFragment nypSearchContainerFragment) {
            populateNYPSearchContainerFragment(nypSearchContainerFragment);
        }

        @Override
        public void injectNYPSearchFragment(NYPSearchFragment nypSearchFragment) {
            populateNYPSearchFragment(nypSearchFragment);
        }

        @Override
        public void injectNYPSectionsContainerFragment(
                NYPSectionsContainerFragment nypSectionsContainerFragment) {
            populateNYPSectionsContainerFragment(nypSectionsContainerFragment);
        }

        @Override
        public void injectNYPSectionsFragment(NYPSectionsFragment nypSectionsFragment) {
            populateNYPSectionsFragment(nypSectionsFragment);
        }

        @Override
        public void injectAlertsPreferencesFragment(
                AlertsPreferencesFragment alertsPreferencesFragment) {
            populateAlertsPreferencesFragment(alertsPreferencesFragment);
        }

        @Override
        public void injectAccountMainFragment(AccountMainFragment accountMainFragment) {
            populateAccountMainFragment(accountMainFragment);
        }

        @Override
        public void injectCustomizeNotificationsFragment(
                CustomizeNotificationsFragment customizeNotificationsFragment) {
            populateCustomizeNotificationsFragment(customizeNotificationsFragment);
        }

        @Override
        public void injectGettingAroundFragment(GettingAroundFragment gettingAroundFragment) {
            populateGettingAroundFragment(gettingAroundFragment);
        }

        @Override
        public void injectTurnOnNotificationsFragment(
                TurnOnNotificationsFragment turnOnNotificationsFragment) {
            populateTurnOnNotificationsFragment(turnOnNotificationsFragment);
        }

        @Override
        public void injectIntroActivityAbs(IntroActivityAbs introActivityAbs) {
            populateIntroActivityAbs(introActivityAbs);
        }

        /**
         * The config provider yields Object, so the cast to ConnatixConfigProvider is checked only
         * at runtime.
         */
        private ConnatixFrame populateConnatixFrame(ConnatixFrame instance) {
            ConnatixFrame_MembersInjector.injectConfigProvider(instance, (ConnatixConfigProvider) NYPComponentImpl.getConnatixConfigProvider(nypComponent).get());
            return instance;
        }

        private NYPBottomNavigationView populateNYPBottomNavigationView(
                NYPBottomNavigationView instance) {
            NYPBottomNavigationView_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponent)));
            return instance;
        }

        /**
         * Fields are set in this order, so provider get() calls happen in the same sequence; a
         * provider that builds its value lazily does so here. The view model factory and update
         * manager are built fresh for this call, while the rest come from parent providers.
         */
        private NYPMainActivity populateNYPMainActivity(NYPMainActivity instance) {
            NYPMainActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            NYPMainActivity_MembersInjector.injectNkAppConfig(instance, NYPComponentImpl.getNkAppConfig(nypComponent));
            NYPMainActivity_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            NYPMainActivity_MembersInjector.injectIntentHelper(instance, (NYPIntentHelper) NYPComponentImpl.getIntentHelperProvider(nypComponent).get());
            NYPMainActivity_MembersInjector.injectUpdateManager(instance, createUpdateManager());
            return instance;
        }

        /**
         * Called again for every screen that needs a view model factory; nothing in this class
         * caches the result. It combines the app repository and network receiver from the screen
         * kit module, the app config, the NYP remote config and the Gson instance, all taken from
         * the parent component.
         */
        private NYPViewModelFactory createViewModelFactory() {
            return com.wellarex.nypost.di.module.ViewModelProviderModule_GetNYPViewModelFactoryFactory.getNYPViewModelFactory(viewModelProviderModule, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponent)), NYPComponentImpl.getNkAppConfig(nypComponent), ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponent)), (NYPFirebaseRemoteConfig) NYPComponentImpl.getNypFirebaseRemoteConfigProvider(nypComponent).get(), (Gson) NYPComponentImpl.getGsonProvider(nypComponent).get());
        }

        /**
         * Builds a new UpdateManager on every call, each with its own DialogCreator from
         * createDialogCreator. The calendar is requested from the NYP module again for each one
         * rather than kept here.
         */
        private UpdateManager createUpdateManager() {
            return new UpdateManager(NYPComponentImpl.getApplication(nypComponent), createDialogCreator(), NYPModule_ProvideCalendarFactory.provideCalendar(NYPComponentImpl.getNYPModule(nypComponent)));
        }

        /**
         * The dialog creator shares the parent's event bus provider, so any dialog it posts goes
         * through the same bus the injected screens use.
         */
        private DialogCreator createDialogCreator() {
            return DialogCreator_Factory.newInstance((EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
        }

        /**
         * The sticky ad listener and event bus are set through the NYPCollectionFragment injector,
         * and only the view model factory through this class's own injector. All three are needed
         * for the fragment to be fully populated.
         */
        private NYPCollectionMainFragment populateNYPCollectionMainFragment(
                NYPCollectionMainFragment instance) {
            NYPCollectionFragment_MembersInjector.injectStickyAdListener(instance, (NYPStickyAdListener) NYPComponentImpl.getStickyAdListenerProvider(nypComponent).get());
            NYPCollectionFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            NYPCollectionMainFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * Only the event bus is injected here; any other fields this fragment has stay unset by
         * this component.
         */
        private NYPSearchContainerFragment populateNYPSearchContainerFragment(
                NYPSearchContainerFragment instance) {
            NYPSearchContainerFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            return instance;
        }

        private NYPSectionsFragment populateNYPSectionsFragment(NYPSectionsFragment instance) {
            NYPSectionsFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * Two different remote config types reach the NYP screens: this fragment gets
         * NewskitFirebaseRemoteConfig from getFirebaseRemoteConfigProvider, while
         * createViewModelFactory uses NYPFirebaseRemoteConfig from a separate provider. Swapping
         * the accessors would fail on the cast.
         */
        private NYPSectionsContainerFragment populateNYPSectionsContainerFragment(
                NYPSectionsContainerFragment instance) {
            NYPSectionsContainerFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            NYPSectionsContainerFragment_MembersInjector.injectNkAppConfig(instance, NYPComponentImpl.getNkAppConfig(nypComponent));
            NYPSectionsContainerFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            NYPSectionsContainerFragment_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(nypComponent));
            NYPSectionsContainerFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (NewskitFirebaseRemoteConfig) NYPComponentImpl.getFirebaseRemoteConfigProvider(nypComponent).get());
            return instance;
        }

        private NYPBookmarkContainerFragment populateNYPBookmarkContainerFragment(
                NYPBookmarkContainerFragment instance) {
            NYPBookmarkContainerFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            return instance;
        }

        /**
         * The UI mode helper is taken from the screen kit module each time, while the notification
         * manager and event bus come from parent providers, cast to their expected types.
         */
        private AlertsPreferencesFragment populateAlertsPreferencesFragment(
                AlertsPreferencesFragment instance) {
            AlertsPreferencesFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            AlertsPreferencesFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            AlertsPreferencesFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager) NYPComponentImpl.getNotificationManagerProvider(nypComponent).get());
            AlertsPreferencesFragment_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponent)));
            return instance;
        }

        private NYPSearchFragment populateNYPSearchFragment(NYPSearchFragment instance) {
            NYPSearchFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private AccountMainFragment populateAccountMainFragment(AccountMainFragment instance) {
            AccountMainFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        private GettingAroundFragment populateGettingAroundFragment(
                GettingAroundFragment instance) {
            GettingAroundFragment_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(nypComponent));
            return instance;
        }

        /**
         * This fragment has no injector of its own in use here; all four fields are set through
         * the AbsNotificationsFragment injector, which accepts this instance.
         */
        private CustomizeNotificationsFragment populateCustomizeNotificationsFragment(
                CustomizeNotificationsFragment instance) {
            AbsNotificationsFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            AbsNotificationsFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager) NYPComponentImpl.getNotificationManagerProvider(nypComponent).get());
            AbsNotificationsFragment_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(nypComponent)));
            AbsNotificationsFragment_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(nypComponent));
            return instance;
        }

        /**
         * Sets the same kinds of dependencies as the customize screen (typeface util, notification
         * manager, event bus) but through this class's own injector, and without a UI mode helper.
         */
        private TurnOnNotificationsFragment populateTurnOnNotificationsFragment(
                TurnOnNotificationsFragment instance) {
            TurnOnNotificationsFragment_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(nypComponent));
            TurnOnNotificationsFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager) NYPComponentImpl.getNotificationManagerProvider(nypComponent).get());
            TurnOnNotificationsFragment_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(nypComponent).get());
            return instance;
        }

        private IntroActivityAbs populateIntroActivityAbs(IntroActivityAbs instance) {
            IntroActivityAbs_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(nypComponent));
            return instance;
        }
    }

    /**
     * Subcomponent for the theater activity. Screen kit bindings and shared singletons are read
     * from the parent component; its only own state is the theater provider set in initialize.
     */
    private static final class NYPTheaterSubcomponentImpl extends NYPTheaterSubcomponent {
        private final NYPComponentImpl componentImpl;

        private final NYPTheaterSubcomponentImpl self = this;

        /**
         * Null until initialize runs; populateTheaterActivity does not read it.
         */
        private Provider newsKitTheaterProvider;

        /**
         * DoubleCheck.provider wraps the factory so the first get() creates the value and every
         * later get() on this subcomponent returns that same instance, with thread-safe creation.
         * A new subcomponent gets a new cached provider.
         */
        private void initialize(Activity theaterActivity) {
            this.newsKitTheaterProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
        }

        /**
         * Fills all theater activity dependencies in one pass. Values from the parent's providers
         * are cast from Object; the rest are requested from the screen kit module on each call.
         */
        private TheaterActivity.Injected populateTheaterActivity(TheaterActivity.Injected instance) {
            TheaterActivity_Injected_MembersInjector.i(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.a(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.f(instance, (EventBus) NYPComponentImpl.getEventBusProvider(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.a(instance, NYPComponentImpl.getSkAppConfig(componentImpl));
            TheaterActivity_Injected_MembersInjector.g(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.b(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.k(instance, (TextScaleCycler) NYPComponentImpl.getTextScaleCyclerProvider(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.d(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.a(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.e(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.m(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.j(instance, (SchedulersProvider) NYPComponentImpl.getSchedulersProvider(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.h(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.c(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            TheaterActivity_Injected_MembersInjector.n(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.a(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
            // The provider read here is the one named for the theater view model entry set, and
            // its value is cast to TheaterActivityViewModelFactory, so that provider must yield a
            // factory of that type or injection fails at runtime.
            TheaterActivity_Injected_MembersInjector.l(instance, (TheaterActivityViewModelFactory) NYPComponentImpl.getTheaterViewModelEntrySetProvider(componentImpl).get());
            TheaterActivity_Injected_MembersInjector.c(instance, (AppReviewPromptManager) NYPComponentImpl.getAppReviewPromptManagerProvider(componentImpl).get());
            return instance;
        }
    }
}
