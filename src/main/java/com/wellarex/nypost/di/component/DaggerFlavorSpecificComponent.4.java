package com.wellarex.nypost.di.component;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.events.EventBus;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.connatix.ConnatixConfigProvider;
import com.wellarex.nypost.di.module.ViewModelProviderModule;
import com.wellarex.nypost.frames.ConnatixFrame;
import com.wellarex.nypost.frames.ConnatixFrame_MembersInjector;
import com.wellarex.nypost.frames.FranchiseSportsSponsorFrame;
import com.wellarex.nypost.frames.FranchiseSportsSponsorFrame_MembersInjector;
import com.wellarex.nypost.frames.shout.TheShoutFrame;
import com.wellarex.nypost.frames.shout.TheShoutFrame_MembersInjector;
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
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.welcome.fragments.AbsNotificationsFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.CustomizeNotificationsFragment;
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment;
import com.wellarex.nypost.ui.welcome.fragments.GettingAroundFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment;
import com.wellarex.nypost.ui.welcome.fragments.TurnOnNotificationsFragment_MembersInjector;
import com.wellarex.nypost.ui.welcome.intro.IntroActivityAbs;
import com.wellarex.nypost.ui.welcome.intro.IntroActivityAbs_MembersInjector;
import com.wellarex.nypost.widget.NYPAppWidget;
import com.wellarex.nypost.widget.NYPAppWidget_MembersInjector;
import dagger.internal.Provider;

/**
 * Holder for the nested component and subcomponent classes. The outer class itself is abstract and
 * has no members, so all state lives in the nested classes below.
 */
public abstract class DaggerFlavorSpecificComponent {
    /**
     * Builder for the flavor-specific subcomponent. It holds only the parent component, so every
     * subcomponent it builds reads from the same parent providers.
     */
    private static final class FlavorSpecificSubcomponentBuilder implements FlavorSpecificSubcomponent.Builder {
        /**
         * Parent whose providers and fields back every dependency the built subcomponent hands
         * out. It is set once in the constructor and never replaced.
         */
        private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

        private FlavorSpecificSubcomponentBuilder(FlavorSpecificComponentImpl flavorSpecificComponentImpl) {
            this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
        }

        /**
         * Each call returns a new subcomponent with its own new ViewModelProviderModule. Module
         * state is therefore not shared between two subcomponents built from the same builder,
         * while parent providers are.
         */
        @Override
        public FlavorSpecificSubcomponent build() {
            return new FlavorSpecificSubcomponentImpl(flavorSpecificComponentImpl, new ViewModelProviderModule());
        }
    }

    /**
     * Performs member injection for views, fragments, frames, the app widget and intro screens.
     * Each public inject() forwards to a private helper that assigns fields on the passed instance
     * and returns that same instance. The instance must already exist, because nothing here
     * constructs it.
     */
    private static final class FlavorSpecificSubcomponentImpl extends FlavorSpecificSubcomponent {
        /**
         * Shared parent component. All EventBus, NotificationManager, TypefaceUtil and
         * module-backed values are fetched through it at injection time, not cached in this
         * subcomponent.
         */
        private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

        @Override
        public void inject(NYPBottomNavigationView nypBottomNavigationView) {
            injectNYPBottomNavigationView(nypBottomNavigationView);
        }

        @Override
        public void inject(AlertsPreferencesFragment alertsPreferencesFragment) {
            injectAlertsPreferencesFragment(alertsPreferencesFragment);
        }

        @Override
        public void inject(NYPSearchContainerFragment nypSearchContainerFragment) {
            injectNYPSearchContainerFragment(nypSearchContainerFragment);
        }

        @Override
        public void inject(TurnOnNotificationsFragment turnOnNotificationsFragment) {
            injectTurnOnNotificationsFragment(turnOnNotificationsFragment);
        }

        @Override
        public void inject(CustomizeNotificationsFragment customizeNotificationsFragment) {
            injectCustomizeNotificationsFragment(customizeNotificationsFragment);
        }

        @Override
        public void inject(GettingAroundFragment gettingAroundFragment) {
            injectGettingAroundFragment(gettingAroundFragment);
        }

        @Override
        public void inject(IntroActivityAbs introActivityAbs) {
            injectIntroActivityAbs(introActivityAbs);
        }

        @Override
        public void inject(NYPSearchFragment nypSearchFragment) {
            injectNYPSearchFragment(nypSearchFragment);
        }

        @Override
        public void inject(NYPBookmarkContainerFragment container) {
            injectNYPBookmarkContainerFragment(container);
        }

        @Override
        public void inject(NYPSectionsFragment nypSectionsFragment) {
            injectNYPSectionsFragment(nypSectionsFragment);
        }

        @Override
        public void inject(ConnatixFrame connatixFrame) {
            injectConnatixFrame(connatixFrame);
        }

        @Override
        public void inject(NYPAppWidget nypAppWidget) {
            injectNYPAppWidget(nypAppWidget);
        }

        @Override
        public void inject(AccountMainFragment accountMainFragment) {
            injectAccountMainFragment(accountMainFragment);
        }

        @Override
        public void inject(FranchiseSportsSponsorFrame franchiseSportsSponsorFrame) {
            injectFranchiseSportsSponsorFrame(franchiseSportsSponsorFrame);
        }

        @Override
        public void inject(TheShoutFrame theShoutFrame) {
            injectTheShoutFrame(theShoutFrame);
        }

        /**
         * Assigns the main activity's view-model factory, app config, event bus, intent helper and
         * update manager. A new view-model factory is requested from nYPViewModelFactory() on
         * every call rather than reused from an earlier injection.
         */
        private NYPMainActivity injectNYPMainActivity(NYPMainActivity instance) {
            NYPMainActivity_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            // appConfig2 is read as a plain field, not through a provider. It must be set on the
            // parent before this runs, or the activity receives whatever value the field holds at
            // that moment.
            NYPMainActivity_MembersInjector.injectAppConfig(instance, flavorSpecificComponentImpl.appConfig2);
            // Providers are raw-typed, so get() returns Object and each use site casts to the
            // expected type. If a provider yields a different type, the failure is a
            // ClassCastException here rather than a compile error.
            NYPMainActivity_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            NYPMainActivity_MembersInjector.injectIntentHelper(instance, (NYPIntentHelper)flavorSpecificComponentImpl.providesNYPIntentHelperProvider.get());
            NYPMainActivity_MembersInjector.injectUpdateManager(instance, updateManager());
            return instance;
        }

        /**
         * Injects the sections container with the same view-model, config and event-bus trio as
         * the main activity, plus TypefaceUtil and Firebase remote config.
         */
        private NYPSectionsContainerFragment injectNYPSectionsContainerFragment(
                NYPSectionsContainerFragment instance) {
            NYPSectionsContainerFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            NYPSectionsContainerFragment_MembersInjector.injectAppConfig(instance, flavorSpecificComponentImpl.appConfig2);
            NYPSectionsContainerFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            NYPSectionsContainerFragment_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            NYPSectionsContainerFragment_MembersInjector.injectFirebaseRemoteConfig(instance, (NewskitFirebaseRemoteConfig)flavorSpecificComponentImpl.providesNewskitFirebaseRemoteConfigProvider.get());
            return instance;
        }

        /**
         * Fields declared on NYPCollectionFragment are assigned first, then the one declared on
         * NYPCollectionMainFragment. This keeps base-class members injected before subclass
         * members.
         */
        private NYPCollectionMainFragment injectNYPCollectionMainFragment(
                NYPCollectionMainFragment instance) {
            // The sticky-ad listener and event bus belong to the NYPCollectionFragment base type,
            // which is why its injector is used on a NYPCollectionMainFragment instance.
            NYPCollectionFragment_MembersInjector.injectNypStickyAdListener(instance, (NYPStickyAdListener)flavorSpecificComponentImpl.nYPStickyAdListenerProvider.get());
            NYPCollectionFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            NYPCollectionMainFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            return instance;
        }

        private NYPBottomNavigationView injectNYPBottomNavigationView(NYPBottomNavigationView instance) {
            // The image loader comes from a direct call to ScreenKitDynamicProviderModule on each
            // injection, not from a stored provider. Two views injected separately each trigger
            // their own module call.
            NYPBottomNavigationView_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            return instance;
        }

        /**
         * Alerts preferences need the notification manager as well as the UI-mode helper. The
         * helper is fetched from the module per call, like the other module-backed values below.
         */
        private AlertsPreferencesFragment injectAlertsPreferencesFragment(
                AlertsPreferencesFragment instance) {
            AlertsPreferencesFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            AlertsPreferencesFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            AlertsPreferencesFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager)flavorSpecificComponentImpl.providesNotificationManagerProvider.get());
            AlertsPreferencesFragment_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            return instance;
        }

        private NYPSearchContainerFragment injectNYPSearchContainerFragment(
                NYPSearchContainerFragment instance) {
            NYPSearchContainerFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            return instance;
        }

        private TurnOnNotificationsFragment injectTurnOnNotificationsFragment(
                TurnOnNotificationsFragment instance) {
            TurnOnNotificationsFragment_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            TurnOnNotificationsFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager)flavorSpecificComponentImpl.providesNotificationManagerProvider.get());
            TurnOnNotificationsFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            return instance;
        }

        /**
         * CustomizeNotificationsFragment has no injector of its own here. All four of its fields
         * come from AbsNotificationsFragment, so adding a field on the subclass alone would leave
         * it unset.
         */
        private CustomizeNotificationsFragment injectCustomizeNotificationsFragment(
                CustomizeNotificationsFragment instance) {
            AbsNotificationsFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            AbsNotificationsFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager)flavorSpecificComponentImpl.providesNotificationManagerProvider.get());
            AbsNotificationsFragment_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            AbsNotificationsFragment_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            return instance;
        }

        private GettingAroundFragment injectGettingAroundFragment(GettingAroundFragment instance) {
            GettingAroundFragment_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            return instance;
        }

        private IntroActivityAbs injectIntroActivityAbs(IntroActivityAbs instance) {
            IntroActivityAbs_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            return instance;
        }

        private NYPSearchFragment injectNYPSearchFragment(NYPSearchFragment instance) {
            NYPSearchFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            return instance;
        }

        private NYPBookmarkContainerFragment injectNYPBookmarkContainerFragment(
                NYPBookmarkContainerFragment instance) {
            NYPBookmarkContainerFragment_MembersInjector.injectEventBus(instance, (EventBus)flavorSpecificComponentImpl.eventBusProvider.get());
            return instance;
        }

        private NYPSectionsFragment injectNYPSectionsFragment(NYPSectionsFragment instance) {
            NYPSectionsFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            return instance;
        }

        private ConnatixFrame injectConnatixFrame(ConnatixFrame instance) {
            ConnatixFrame_MembersInjector.injectConnatixConfig(instance, (ConnatixConfigProvider)flavorSpecificComponentImpl.providesConnatixConfigProvider.get());
            return instance;
        }

        /**
         * The widget receives the theater repository, request-params builder and intent helper
         * from the module. The NYP-specific intent helper used by NYPMainActivity is not used
         * here.
         */
        private NYPAppWidget injectNYPAppWidget(NYPAppWidget instance) {
            // Each of these three calls goes to the module on every widget injection. Repeated
            // widget updates therefore ask the module for these objects again.
            NYPAppWidget_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            NYPAppWidget_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            NYPAppWidget_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            return instance;
        }

        private AccountMainFragment injectAccountMainFragment(AccountMainFragment instance) {
            AccountMainFragment_MembersInjector.injectViewModelFactory(instance, nYPViewModelFactory());
            return instance;
        }

        private FranchiseSportsSponsorFrame injectFranchiseSportsSponsorFrame(
                FranchiseSportsSponsorFrame instance) {
            // Only the UI-mode helper is injected into the sponsor frame; any other dependency it
            // uses must be obtained elsewhere.
            FranchiseSportsSponsorFrame_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
            return instance;
        }

        private TheShoutFrame injectTheShoutFrame(TheShoutFrame instance) {
            TheShoutFrame_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
            return instance;
        }
    }

    /**
     * Parent component that owns every shared provider. Subcomponents read these fields directly,
     * so they are package-visible and not final.
     */
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        /**
         * Every provider field is raw-typed and has no initializer. Each must be assigned before
         * the first injection that reads it, because get() on a null field throws
         * NullPointerException.
         */
        Provider actionsRegistryProvider;

        Provider additionsRegistryProvider;

        Provider appConfigProvider;

        Provider appConfigProvider2;

        Provider applicationProvider;

        Provider backgroundsRegistryProvider;

        Provider bindBrandInitializationProvider;

        Provider bookmarkCollectionBuilderImplProvider;

        Provider deeplinkMappingHelperProvider;

        /**
         * Read by most injectors in the subcomponent. Whether all consumers see one EventBus
         * instance depends on how this provider is built, not on the injection code.
         */
        Provider eventBusProvider;

        Provider factoryProvider;

        Provider frameRegistryProvider;

        Provider getLoginRegisterViewModelFactoryProvider;

        /**
         * Read only by the collection-fragment injection, where its result is cast to
         * NYPStickyAdListener.
         */
        Provider nYPStickyAdListenerProvider;

        Provider namedMapOfClassOfAndFieldValidatorProvider;

        Provider namedSetOfAnalyticsTrackerProvider;

        Provider namedSetOfInterceptorProvider;

        Provider namedSetOfInterceptorProvider2;

        Provider pdfInterceptorProvider;

        Provider podcastStateManagerProvider;

        Provider provideActionsRuntimeTypeAdapterFactoryProvider;

        Provider provideAdRuntimeTypeAdapterFactoryProvider;

        Provider provideAdditionsRuntimeTypeAdapterFactoryProvider;

        Provider provideAnalyticsManagerProvider;

        Provider provideAnalyticsManagerProvider2;

        Provider provideAppLaunchCounterProvider;

        Provider provideAppParserProvider;

        Provider provideAppParserProvider2;

        Provider provideAppParserProvider3;

        Provider provideAppRatingProvider;

        Provider provideAppReviewPromptPresenterProvider;

        Provider provideAppReviewPromptPresenterProvider2;

        Provider provideAppReviewPromptProvider;

        Provider provideAppUpdateManagerProvider;

        Provider provideAppUpdateManagerProvider2;

        Provider provideArticleParserProvider;

        Provider provideArticleParserProvider2;

        Provider provideArticleParserProvider3;

        Provider provideArticleRepositoryProvider;

        Provider provideArticleRepositoryProvider2;

        Provider provideAutomotiveParserProvider;

        Provider provideAutomotiveRepositoryProvider;

        Provider provideBackgroundChangeAnimatorFactoryProvider;

        Provider provideBackgroundsRuntimeTypeAdapterFactoryProvider;

        Provider provideBarStyleApplierProvider;

        Provider provideBitmapSaverProvider;

        Provider provideBookmarkManagerProvider;

        Provider provideBookmarkManagerProvider2;

        Provider provideCertificatePinnerProvider;

        Provider provideCollectionParserProvider;

        Provider provideCollectionParserProvider2;

        Provider provideCollectionParserProvider3;

        Provider provideCollectionRepositoryProvider;

        Provider provideCollectionRepositoryProvider2;

        Provider provideColorStringValidatorProvider;

        Provider provideColorStyleHelperProvider;

        Provider provideConfigProvider;

        Provider provideConfigProvider2;

        Provider provideContentEntryRuntimeTypeAdapterFactoryProvider;

        Provider provideCustomHttpSettingsInterceptorProvider;

        Provider provideDefaultClientProvider;

        Provider provideDeviceInfoInterceptorProvider;

        Provider provideDeviceInfoInterceptorProvider2;

        Provider provideDeviceManagerProvider;

        Provider provideDeviceManagerProvider2;

        Provider provideDiskCacheProvider;

        Provider provideDiskCacheProvider2;

        Provider provideDividerInjectorProvider;

        Provider provideDomainKeyProvider;

        Provider provideDownloadsSchedulerProvider;

        Provider provideEditionParserProvider;

        Provider provideEditionParserProvider2;

        Provider provideEditionRepositoryProvider;

        Provider provideEditionRepositoryProvider2;

        Provider provideFileParserProvider;

        Provider provideFileParserProvider2;

        Provider provideFollowManagerProvider;

        Provider provideFollowManagerProvider2;

        Provider provideFrameHttpClientProvider;

        Provider provideFrameInjectorProvider;

        Provider provideFrameViewHolderRegistryProvider;

        Provider provideFramesRuntimeTypeAdapterFactoryProvider;

        Provider provideGoogleRemoteMediaParserProvider;

        Provider provideGradientStyleHelperProvider;

        Provider provideGsonBuilderProvider;

        Provider provideGsonBuilderProvider2;

        Provider provideGsonProvider;

        Provider provideHttpCacheDirProvider;

        Provider provideHttpCacheDirProvider2;

        Provider provideHttpCacheProvider;

        Provider provideImageLoaderProvider;

        Provider provideImageUriTransformerProvider;

        Provider provideIntentHelperProvider;

        Provider provideIntentHelperProvider2;

        Provider provideInterstitialTriggerProvider;

        Provider provideInterstitialTriggerProvider2;

        Provider provideLocationManagerProvider;

        Provider provideManifestParserProvider;

        Provider provideManifestParserProvider2;

        Provider provideManifestRepositoryProvider;

        Provider provideManifestRepositoryProvider2;

        Provider provideMediaDirProvider;

        Provider provideMediaFileRepositoryProvider;

        Provider provideMediaFileRepositoryProvider2;

        Provider provideMediaPersistenceManagerProvider;

        Provider provideMediaStorageProvider;

        Provider provideMemoryCacheProvider;

        Provider provideMemoryCacheProvider2;

        Provider provideNYPFrameInjectorProvider;

        Provider provideNYPImageLoaderProvider;

        Provider provideNYPInterceptorProvider;

        Provider provideNetworkProvider;

        Provider provideNetworkReceiverProvider;

        Provider provideNetworkReceiverProvider2;

        Provider provideNewsletterInjectorProvider;

        Provider provideNkOfflineManagerProvider;

        Provider provideNypOfflineManagerProvider;

        Provider provideOfflineManagerProvider;

        Provider providePagingRepositoryProvider;

        Provider providePaywallManagerProvider;

        Provider providePermissionsManagerProvider;

        Provider providePersistedScreenManagerProvider;

        Provider providePersistenceManagerProvider;

        Provider providePersistenceManagerProvider2;

        Provider providePushIntentHandlerProvider;

        Provider provideReadStateStoreProvider;

        Provider provideRecentlyViewedManagerProvider;

        Provider provideRecyclerViewStrategyProvider;

        Provider provideRemoteConfigProvider;

        Provider provideRepositoryCacheDirProvider;

        Provider provideRequestBuilderProvider;

        Provider provideRequestParamsBuilderProvider;

        Provider provideRuntimeFrameStateManagerProvider;

        Provider provideRxSharedPreferencesProvider;

        Provider provideSchedulersProvider;

        Provider provideScreenBackgroundHelperProvider;

        Provider provideSearchParserProvider;

        Provider provideSearchRepositoryProvider;

        Provider provideSearchResultParserProvider;

        Provider provideSharedPreferencesProvider;

        Provider provideStatFsProvider;

        Provider provideStorageProvider;

        Provider provideStorageProvider2;

        Provider provideTTSCacheFileRepositoryProvider;

        Provider provideTextScaleCyclerProvider;

        Provider provideTextScaleProvider;

        Provider provideTextStyleHelperProvider;

        Provider provideTextStyleHelperProvider2;
    }
}
