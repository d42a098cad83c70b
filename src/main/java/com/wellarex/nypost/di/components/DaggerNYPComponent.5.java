package com.wellarex.nypost.di.components;
import android.app.Application;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideCustomHttpSettingsInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideAppReviewPromptFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAppParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideArticleParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideCollectionParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideInterstitialTriggerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTheaterRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAqferClientFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesBlaizeServiceImplFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesDisableCacheInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNewsletterNetworkFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNotificationManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesSearchManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesStylesProviderFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideDiskCacheFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideHttpCacheDirFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideMemoryCacheFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvidePersistenceManagerFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideStorageProviderFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidePagingRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPHostUtilsFactory;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory;
import com.wellarex.nypost.di.modules.NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.ui.article.NYPStickyAdListener_Factory;
import com.wellarex.nypost.ui.article.OutbrainLRUCache_Factory;
import com.wellarex.nypost.ui.audio.PodcastStateManager_Factory;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilderImpl_Factory;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.search.SearchCollectionView_MembersInjector;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference_MembersInjector;
import com.wellarex.nypost.utils.BrandConfigurationImpl_Factory;
import com.wellarex.nypost.utils.typeface.TypefaceUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Holder for the component implementation. Every dependency is either a provider field wired once
 * by the two initialize methods or obtained straight from a module each time an inject method
 * runs.
 */
public abstract class DaggerNYPComponent {

    /**
     * Provider fields are raw, so every get() result is cast at the point of use. A provider wired
     * to the wrong type fails with ClassCastException only when an inject method runs, not when
     * the graph is built. A field still null when it is passed to create(...) is captured as null,
     * so assignment order inside and between the initialize methods matters.
     */
    private static final class NYPComponentImpl extends NYPComponent {
        private Provider clientConfigProvider;
        private Provider newskitFirebaseRemoteConfigProvider;
        private Provider newsletterRemoteConfigProvider;
        private Provider videoUriTransformerProvider;
        private Provider nypIntentHelperProvider;
        private Provider stickyAdListenerProvider;
        private Provider persistenceConfigProvider;
        private Provider hostUtilsProvider;
        private Provider storageConfigProvider;
        private Provider userManagerProvider;
        private Provider podcastStateManagerProvider;
        private Provider httpSettingsProvider;
        private Provider certificatePinnerProvider;
        private Provider repositoryConfigProvider;
        private Provider customHttpSettingsInterceptorProvider;
        private Provider appConfigProvider;
        private Provider disableCacheInterceptorProvider;
        private Provider deviceInfoInterceptorProvider;
        private Provider interceptorSetProvider;
        private Provider defaultClientProvider;
        private Provider requestBuilderProvider;
        private Provider networkProvider;
        private Provider theaterParserProvider;
        private Provider followManagerProvider;
        private Provider requestParamsBuilderProvider;
        private Provider stylesProvider;
        private Provider theaterRepositoryProvider;
        private Provider searchManagerProvider;
        private Provider pagingRepositoryProvider;
        private Provider notificationManagerProvider;
        private Provider newsletterDismissHolderProvider;
        private Provider loginRegisterViewModelFactoryProvider;
        private Provider additionalProvider;
        private Provider auxiliaryProvider;
        private Provider newsletterNetworkProvider;
        private Provider supplementaryProvider;
        private Provider secondaryProvider;
        private Provider outbrainCacheProvider;
        private Provider spareProvider;
        private Provider appParserProvider;
        private Provider collectionParserProvider;
        private Provider articleParserProvider;
        private Provider gsonProvider;
        private Provider bookmarkCollectionBuilderProvider;
        private Provider typefaceCacheProvider;
        private Provider typefaceUtilProvider;
        private Provider appReviewPromptPresenterProvider;
        private Provider appReviewPromptManagerProvider;
        private Provider applicationProvider;
        private Provider textScaleCyclerProvider;
        private Provider preferencesProvider;
        private Provider brandConfigurationProvider;
        private Provider timeProviderProvider;
        private Provider appReviewSettingsProvider;
        private Provider memoryCacheProvider;
        private Provider eventBusProvider;
        private Provider nypMemoryCacheProvider;
        private Provider schedulersProvider;
        private Provider httpCacheDirProvider;
        private Provider diskCacheProvider;
        private Provider textScaleProvider;
        private Provider storageProvider;
        private Provider persistenceManagerProvider;
        private Provider blaizeServiceProvider;
        private Provider nkAppConfigProvider;
        private Provider httpCacheProvider;
        private Provider remoteConfigProvider;
        private Provider interstitialTriggerProvider;
        private Provider reserveProvider;
        private Provider aqferClientProvider;
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
        private final NKAppConfig nkAppConfig;
        private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

        /**
         * Theater repository, read-state store and config provider come straight from the module
         * on every injection and are not cached here. Event bus and review prompt manager go
         * through shared providers.
         */
        private ArticleScreenView.Injected injectArticleScreenViewInjected(ArticleScreenView.Injected injected) {
            ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(injected,
                    ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectReadStateStore(injected,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectEventBus(injected, (EventBus) eventBusProvider.get());
            ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(injected,
                    (AppReviewPromptManager) appReviewPromptManagerProvider.get());
            return injected;
        }

        /**
         * The theater repository field is filled from pagingRepositoryProvider, not
         * theaterRepositoryProvider. Whatever the paging module returns must therefore be a
         * TheaterRepository, or this cast throws.
         */
        private SearchCollectionView injectSearchCollectionView(SearchCollectionView view) {
            SearchCollectionView_MembersInjector.injectSearchManager(view, (SearchManager) searchManagerProvider.get());
            SearchCollectionView_MembersInjector.injectTheaterRepository(view, (TheaterRepository) pagingRepositoryProvider.get());
            SearchCollectionView_MembersInjector.injectConfigProvider(view,
                    ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
            SearchCollectionView_MembersInjector.injectEventBus(view, (EventBus) eventBusProvider.get());
            return view;
        }

        /**
         * Must run before initializeNetworkAndRepositoryProviders. That method reads
         * memoryCacheProvider, persistenceManagerProvider, timeProviderProvider,
         * certificatePinnerProvider, blaizeServiceProvider, aqferClientProvider and
         * newskitFirebaseRemoteConfigProvider, which are set here. Run in the other order, they
         * would be captured as null.
         */
        private void initializeCacheAndConfigProviders(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam,
                DataModule dataModuleParam, NetworkModule networkModuleParam,
                SettingsModule settingsModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule skUtilsModuleParam,
                ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
                ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
                NKGsonModule nkGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
                NewsKitFragmentsModule newsKitFragmentsModuleParam,
                NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
                NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
                NYPModule nypModuleParam, ViewModelProviderModule viewModelProviderModuleParam,
                NYPApplicationCacheModule nypApplicationCacheModuleParam,
                NYPNewsletterModule nypNewsletterModuleParam, Application application, SKAppConfig skAppConfig,
                NKAppConfig nkAppConfigParam, FrameRegistry frameRegistry, TypeRegistry firstTypeRegistry,
                TypeRegistry secondTypeRegistry, TypeRegistry thirdTypeRegistry, TypeRegistry fourthTypeRegistry,
                Class classParam) {
            // Assigns the field and keeps a typed local in one step. The presenter factory is not
            // memoized, so each get() on it goes back to the module.
            ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory presenterFactory = (ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory) (appReviewPromptPresenterProvider = ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderModuleParam));
            // DoubleCheck memoizes the first get() result and hands that one instance to every
            // later caller, including across threads.
            appReviewPromptManagerProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppReviewPromptFactory.create(skUtilsModuleParam, applicationProvider, preferencesProvider, appReviewSettingsProvider, presenterFactory));
            textScaleCyclerProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleCyclerFactory.create(skUtilsModuleParam, textScaleProvider));
            brandConfigurationProvider = DoubleCheck.provider(BrandConfigurationImpl_Factory.create());
            // The time provider is unscoped. Every cache and repository below receives this same
            // provider object, but not a shared time instance.
            SKUtilsModule_ProvidesTimeProviderFactory timeProviderFactory = (SKUtilsModule_ProvidesTimeProviderFactory) (timeProviderProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(skUtilsModuleParam));
            // This cache and the one on the next line are separate memoized providers built from
            // the same inputs. They yield two distinct memory caches, not one shared instance.
            memoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, appConfigProvider, timeProviderFactory));
            nypMemoryCacheProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideMemoryCacheFactory.create(nypApplicationCacheModuleParam, appConfigProvider, timeProviderProvider));
            // The nested assignments build the chain innermost first, because Java evaluates
            // arguments before the enclosing call: HTTP cache dir, then disk cache, then storage,
            // then persistence manager. httpCacheDirProvider is also read again as a later
            // argument of this outer call. That is only correct because the inner assignment has
            // already run by then under left-to-right evaluation.
            persistenceManagerProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvidePersistenceManagerFactory.create(nypApplicationCacheModuleParam,
                    storageProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideStorageProviderFactory.create(nypApplicationCacheModuleParam,
                    diskCacheProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideDiskCacheFactory.create(nypApplicationCacheModuleParam,
                    httpCacheDirProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideHttpCacheDirFactory.create(nypApplicationCacheModuleParam, applicationProvider)), appConfigProvider)), timeProviderProvider, storageConfigProvider)),
                    httpCacheDirProvider, persistenceConfigProvider, storageConfigProvider));
            // Captures eventBusProvider as it stands at this point. The interstitial trigger below
            // captures it the same way.
            blaizeServiceProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesBlaizeServiceImplFactory.create(eventBusProvider));
            // Wraps the passed config so it can be handed to factories. Every get() returns that
            // same object.
            nkAppConfigProvider = InstanceFactory.create(nkAppConfigParam);
            // Remote config is left unmemoized and reused by both the interstitial trigger and the
            // newsletter remote config.
            ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory remoteConfigFactory = (ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory) (remoteConfigProvider = ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.create(screenKitDynamicProviderModuleParam));
            interstitialTriggerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideInterstitialTriggerFactory.create(applicationProvider, nkAppConfigProvider, remoteConfigFactory, eventBusProvider));
            aqferClientProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesAqferClientFactory.create(applicationProvider));
            newskitFirebaseRemoteConfigProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory.create());
            newsletterRemoteConfigProvider = DoubleCheck.provider(NYPNewsletterModule_ProvidesNewsletterRemoteConfigFactory.create(nypNewsletterModuleParam, gsonProvider, remoteConfigProvider));
            // The local alias lets the memoized provider be passed on the next line without
            // re-reading the field.
            Provider videoUriTransformer = videoUriTransformerProvider = DoubleCheck.provider(SKUtilsModule_ProvideVideoUriTransformerFactory.create(skUtilsModuleParam));
            nypIntentHelperProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNYPIntentHelperFactory.create(applicationProvider, nkAppConfigProvider, videoUriTransformer));
            stickyAdListenerProvider = DoubleCheck.provider(NYPStickyAdListener_Factory.create());
            hostUtilsProvider = DoubleCheck.provider(NYPModule_ProvidesNYPHostUtilsFactory.create(nypModuleParam, applicationProvider));
            // User manager is not memoized. The podcast state manager receives the provider, not a
            // fixed user manager instance.
            ScreenKitDynamicProviderModule_ProvidesUserManagerFactory userManagerFactory = (ScreenKitDynamicProviderModule_ProvidesUserManagerFactory) (userManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam));
            podcastStateManagerProvider = DoubleCheck.provider(PodcastStateManager_Factory.create(gsonProvider, userManagerFactory, nkAppConfigProvider));
            // Not memoized. Each get() asks the module for a pinner. The default HTTP client built
            // in the network initializer depends on this field being set first.
            certificatePinnerProvider = ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory.create(screenKitDynamicProviderModuleParam);
        }

        /**
         * Members declared for the gallery base class are set first, then the field specific to
         * InlineGalleryActivity. Bookmark manager and image loader come directly from their
         * modules on each injection.
         */
        private InlineGalleryActivity injectInlineGalleryActivity(InlineGalleryActivity activity) {
            AbsGalleryActivity_MembersInjector.injectSchedulersProvider(activity, (SchedulersProvider) schedulersProvider.get());
            AbsGalleryActivity_MembersInjector.injectBookmarkManager(activity,
                    NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            AbsGalleryActivity_MembersInjector.injectImageLoader(activity,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            // The config object kept on the component is injected as is, with no provider in
            // between.
            AbsGalleryActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
            AbsGalleryActivity_MembersInjector.injectEventBus(activity, (EventBus) eventBusProvider.get());
            AbsGalleryActivity_MembersInjector.injectGson(activity, (Gson) gsonProvider.get());
            AbsGalleryActivity_MembersInjector.injectTypefaceUtil(activity, typefaceUtil());
            InlineGalleryActivity_MembersInjector.injectFirebaseRemoteConfig(activity, (NewskitFirebaseRemoteConfig) newskitFirebaseRemoteConfigProvider.get());
            return activity;
        }

        private SendEmailPreference injectSendEmailPreference(SendEmailPreference preference) {
            SendEmailPreference_MembersInjector.injectEventBus(preference, (EventBus) eventBusProvider.get());
            SendEmailPreference_MembersInjector.injectNetwork(preference, network());
            return preference;
        }

        /**
         * Expects initializeCacheAndConfigProviders to have run already. See the fields it reads
         * there, such as httpCacheProvider's neighbours memoryCacheProvider and
         * certificatePinnerProvider.
         */
        private void initializeNetworkAndRepositoryProviders(FragmentsModule fragmentsModuleParam, GsonModule gsonModuleParam,
                DataModule dataModuleParam, NetworkModule networkModuleParam,
                SettingsModule settingsModuleParam, PreferenceModule preferenceModuleParam, SKUtilsModule skUtilsModuleParam,
                ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
                ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
                NKGsonModule nkGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
                NewsKitFragmentsModule newsKitFragmentsModuleParam,
                NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
                NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
                NYPModule nypModuleParam, ViewModelProviderModule viewModelProviderModuleParam,
                NYPApplicationCacheModule nypApplicationCacheModuleParam,
                NYPNewsletterModule nypNewsletterModuleParam, Application application, SKAppConfig skAppConfig,
                NKAppConfig nkAppConfigParam, FrameRegistry frameRegistry, TypeRegistry firstTypeRegistry,
                TypeRegistry secondTypeRegistry, TypeRegistry thirdTypeRegistry, TypeRegistry fourthTypeRegistry,
                Class classParam) {
            // The three interceptor providers are unscoped. The set below holds the providers, and
            // each get() on the set asks all three again.
            customHttpSettingsInterceptorProvider = NetworkModule_ProvideCustomHttpSettingsInterceptorFactory.create(networkModuleParam, httpSettingsProvider);
            disableCacheInterceptorProvider = NYPAbstractModule_ProvidesDisableCacheInterceptorFactory.create(preferencesProvider);
            deviceInfoInterceptorProvider = ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderModuleParam);
            // builder(3, 0) sizes the set for three single-element providers and no collection
            // providers. Adding an interceptor here means raising the first count to match the
            // number of addProvider calls.
            SetFactory interceptorSetFactory = (SetFactory) (interceptorSetProvider = SetFactory.builder(3, 0).addProvider(customHttpSettingsInterceptorProvider).addProvider(disableCacheInterceptorProvider).addProvider(deviceInfoInterceptorProvider).build());
            // The client is memoized, so the interceptor set and certificate pinner are only read
            // when the client is first requested.
            defaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, httpCacheProvider, appConfigProvider, certificatePinnerProvider, interceptorSetFactory, clientConfigProvider));
            // The request builder is memoized and shared by the network provider on the next line.
            Provider requestBuilder = requestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
            networkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, defaultClientProvider, requestBuilder));
            theaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
            followManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
            requestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
            // Styles are memoized once and passed to the theater repository, search manager,
            // paging repository and bookmark collection builder. All of them see the same styles
            // object.
            Provider styles = stylesProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesStylesProviderFactory.create(gsonProvider));
            // Theater and paging repositories take the same ten dependencies but have separate
            // memoized providers. They are two repository instances over one memory cache, network
            // and persistence manager.
            Provider theaterRepository = theaterRepositoryProvider = DoubleCheck.provider(NYPAbstractModule_ProvideTheaterRepositoryFactory.create(nkAppConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider,
                    persistenceManagerProvider, timeProviderProvider, followManagerProvider, repositoryConfigProvider, requestParamsBuilderProvider, styles));
            // Search manager is tied to theaterRepositoryProvider. SearchCollectionView separately
            // receives the paging repository, so search code can hold two different repositories.
            searchManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesSearchManagerFactory.create(schedulersProvider, theaterRepository, nkAppConfigProvider, stylesProvider));
            pagingRepositoryProvider = DoubleCheck.provider(NYPModule_ProvidePagingRepositoryFactory.create(nypModuleParam, nkAppConfigProvider, memoryCacheProvider, networkProvider, theaterParserProvider, persistenceManagerProvider, timeProviderProvider, followManagerProvider, repositoryConfigProvider, requestParamsBuilderProvider,
                    stylesProvider));
            notificationManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNotificationManagerFactory.create(eventBusProvider, newskitFirebaseRemoteConfigProvider, gsonProvider));
            newsletterDismissHolderProvider = DoubleCheck.provider(NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory.create(nypNewsletterModuleParam, gsonProvider));
            // Needs blaizeServiceProvider and aqferClientProvider from the cache initializer. Both
            // are memoized, so every view model factory call shares one Blaize service and one
            // Aqfer client.
            loginRegisterViewModelFactoryProvider = DoubleCheck.provider(NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory.create(blaizeServiceProvider, aqferClientProvider));
            newsletterNetworkProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNewsletterNetworkFactory.create());
            outbrainCacheProvider = DoubleCheck.provider(OutbrainLRUCache_Factory.create());
            // Parsers are unmemoized. Each get() builds through the module with the shared Gson
            // provider.
            appParserProvider = NYPAbstractModule_ProvideAppParserFactory.create(gsonProvider);
            collectionParserProvider = NYPAbstractModule_ProvideCollectionParserFactory.create(gsonProvider);
            articleParserProvider = NYPAbstractModule_ProvideArticleParserFactory.create(gsonProvider);
            bookmarkCollectionBuilderProvider = BookmarkCollectionBuilderImpl_Factory.create(stylesProvider);
            // Assigns the typeface cache field inline. The typeface util gets the unmemoized cache
            // provider, so each get() on it asks the module again.
            typefaceUtilProvider = TypefaceUtil_Factory.create(typefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam));
        }

        /**
         * Image loader, collection repository and config provider are fetched from their modules
         * on every injection. App config is the single instance held by the component.
         */
        private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(factory,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(factory, nkAppConfig);
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(factory,
                    NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(factory,
                    ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
            return factory;
        }
    }
}
