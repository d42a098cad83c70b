package com.wellarex.nypost.di.component;

import android.app.Application;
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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAppParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideArticleParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideCollectionParserFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideInterstitialTriggerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTheaterRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAqferClientFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesBlaizeServiceImplFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesDisableCacheInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNewsletterNetworkFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNotificationManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesSearchManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesStylesProviderFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideDiskCacheFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideHttpCacheDirFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideMemoryCacheFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvidePersistenceManagerFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule_ProvideStorageProviderFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidePagingRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPHostUtilsFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesOneTrustHelperFactory;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory;
import com.wellarex.nypost.ui.article.NYPStickyAdListener_Factory;
import com.wellarex.nypost.ui.audio.PodcastStateManager_Factory;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilderImpl_Factory;
import com.wellarex.nypost.utils.BrandConfigurationImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Generated Dagger component. Wires up providers for the app's caches, remote
 * config, interceptors, network client, repositories and parsers, and stores
 * each one in its provider field.
 */
public abstract class DaggerFlavorSpecificComponent {

    /**
     * Every provider sits in a raw Provider field so that one initialize step can hand it to the
     * next. A factory keeps the field value it was given. A field read before it is assigned is
     * therefore captured as null, so the order of assignments must follow the dependency order.
     */
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        Provider appConfigProvider;

        Provider appConfigProvider2;

        Provider applicationProvider;

        Provider bindBrandInitializationProvider;

        Provider bookmarkCollectionBuilderImplProvider;

        Provider eventBusProvider;

        Provider getLoginRegisterViewModelFactoryProvider;

        Provider nYPStickyAdListenerProvider;

        Provider namedSetOfInterceptorProvider;

        Provider namedSetOfInterceptorProvider2;

        Provider podcastStateManagerProvider;

        Provider provideAppLaunchCounterProvider;

        Provider provideAppParserProvider;

        Provider provideAppReviewPromptPresenterProvider;

        Provider provideAppReviewPromptProvider;

        Provider provideArticleParserProvider;

        Provider provideCollectionParserProvider;

        Provider provideCustomHttpSettingsInterceptorProvider;

        Provider provideDefaultClientProvider;

        Provider provideDeviceInfoInterceptorProvider;

        Provider provideDiskCacheProvider;

        Provider provideFollowManagerProvider;

        Provider provideGsonProvider;

        Provider provideHttpCacheDirProvider2;

        Provider provideHttpCacheProvider;

        Provider provideInterstitialTriggerProvider;

        /**
         * Two memory caches are built from the same config and time provider by different modules.
         * Each is its own singleton. The theater and paging repositories take only this first one.
         */
        Provider provideMemoryCacheProvider;

        Provider provideMemoryCacheProvider2;

        Provider provideNetworkProvider;

        Provider providePagingRepositoryProvider;

        Provider providePersistenceManagerProvider2;

        Provider provideRequestBuilderProvider;

        Provider provideSchedulersProvider;

        Provider provideSharedPreferencesProvider;

        Provider provideStatFsProvider;

        Provider provideStorageProvider;

        Provider provideTextScaleCyclerProvider;

        Provider provideTextScaleProvider;

        Provider provideTheaterRepositoryProvider;

        Provider provideVideoUriTransformerProvider;

        Provider providesActivityCountLifecycleCallbackProvider;

        Provider providesAppRepositoryProvider;

        Provider providesAqferClientProvider;

        Provider providesBlaizeServiceImplProvider;

        Provider providesCertificatePinnerProvider;

        Provider providesCustomHttpSettingsProvider;

        Provider providesDisableCacheInterceptorProvider;

        Provider providesDomainKeyProvider;

        Provider providesNYPHostUtilsProvider;

        Provider providesNYPIntentHelperProvider;

        Provider providesNewskitFirebaseRemoteConfigProvider;

        Provider providesNewsletterDismissHolderProvider;

        Provider providesNewsletterNetworkProvider;

        Provider providesNotificationManagerProvider;

        Provider providesOneTrustHelperProvider;

        Provider providesVelledexActivityCountLifecycleCallbackProvider;

        Provider providesRemoteConfigProvider;

        Provider providesRequestParamsBuilderProvider;

        Provider providesSearchManagerProvider;

        Provider providesStylesProvider;

        Provider providesTheaterParserProvider;

        Provider providesTimeProvider;

        Provider providesTypefaceCacheProvider;

        Provider providesUserManagerProvider;

        /**
         * This must run before initialize4, which reads the memory cache, persistence manager,
         * time provider, certificate pinner, Blaize, Aqfer and Firebase remote config providers,
         * and appConfigProvider2, all set here. This method reads applicationProvider,
         * eventBusProvider, appConfigProvider, provideGsonProvider,
         * provideSharedPreferencesProvider, provideAppLaunchCounterProvider,
         * provideTextScaleProvider, providesDomainKeyProvider and provideStatFsProvider but never
         * sets them, so they must already hold their providers. Most parameters are not read here.
         */
        @SuppressWarnings("unchecked")
        private void initialize3(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule,
                NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule,
                SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
                ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule,
                NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule,
                NewsKitFragmentsModule newsKitFragmentsModule,
                NewsKitDynamicProviderModule newsKitDynamicProviderModule,
                NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nYPModule,
                com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModule,
                NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule,
                NYPAnalyticsModule nYPAnalyticsModule, Application application, SKAppConfig sKAppConfig,
                NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry,
                TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class clazz) {
            // This one is unscoped, so each get() may build a new presenter. It must be assigned
            // before the review prompt on the next line receives it.
            this.provideAppReviewPromptPresenterProvider = ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderModule);
            // DoubleCheck creates the prompt lazily, once per component, and every later get()
            // returns that same instance.
            this.provideAppReviewPromptProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppReviewPromptFactory.create(sKUtilsModule, applicationProvider, provideSharedPreferencesProvider, provideAppLaunchCounterProvider, provideAppReviewPromptPresenterProvider));
            this.provideTextScaleCyclerProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleCyclerFactory.create(sKUtilsModule, provideTextScaleProvider));
            this.bindBrandInitializationProvider = DoubleCheck.provider(BrandConfigurationImpl_Factory.create());
            // This one is unscoped. Both memory caches, the storage provider and both repositories
            // receive it, so it must be assigned before the next line.
            this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModule);
            this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModule, appConfigProvider, providesTimeProvider));
            this.provideMemoryCacheProvider2 = DoubleCheck.provider(NYPApplicationCacheModule_ProvideMemoryCacheFactory.create(nYPApplicationCacheModule, appConfigProvider, providesTimeProvider));
            // The next four steps form a chain: cache dir, then disk cache, then storage, then
            // persistence manager. Each step reads the field assigned just before it, so
            // reordering them passes null into the next factory.
            this.provideHttpCacheDirProvider2 = DoubleCheck.provider(NYPApplicationCacheModule_ProvideHttpCacheDirFactory.create(nYPApplicationCacheModule, applicationProvider));
            this.provideDiskCacheProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideDiskCacheFactory.create(nYPApplicationCacheModule, provideHttpCacheDirProvider2, appConfigProvider));
            this.provideStorageProvider = DoubleCheck.provider(NYPApplicationCacheModule_ProvideStorageProviderFactory.create(nYPApplicationCacheModule, provideDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
            // The persistence manager reuses the same cache dir singleton as the disk cache, so
            // both point at one directory.
            this.providePersistenceManagerProvider2 = DoubleCheck.provider(NYPApplicationCacheModule_ProvidePersistenceManagerFactory.create(nYPApplicationCacheModule, provideStorageProvider, provideHttpCacheDirProvider2, provideStatFsProvider, providesDomainKeyProvider));
            this.providesBlaizeServiceImplProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesBlaizeServiceImplFactory.create(eventBusProvider));
            // InstanceFactory hands back the given nkAppConfig on every get(), with no DoubleCheck
            // needed. Dagger rejects a null instance here. This field is separate from
            // appConfigProvider, which the caches and the HTTP client use.
            this.appConfigProvider2 = InstanceFactory.create(nkAppConfig);
            // This one is unscoped and must be set before the interstitial trigger on the next
            // line reads it.
            this.providesRemoteConfigProvider = ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.create(screenKitDynamicProviderModule);
            this.provideInterstitialTriggerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideInterstitialTriggerFactory.create(applicationProvider, appConfigProvider2, providesRemoteConfigProvider, eventBusProvider, provideGsonProvider));
            this.providesAqferClientProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesAqferClientFactory.create(applicationProvider));
            this.providesNewskitFirebaseRemoteConfigProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNewskitFirebaseRemoteConfigFactory.create());
            this.providesActivityCountLifecycleCallbackProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesActivityCountLifecycleCallbackFactory.create());
            this.providesOneTrustHelperProvider = DoubleCheck.provider(NYPModule_ProvidesOneTrustHelperFactory.create(applicationProvider, eventBusProvider));
            this.providesVelledexActivityCountLifecycleCallbackProvider = DoubleCheck.provider(FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory.create(eventBusProvider));
            // This must be assigned before the intent helper on the next line, which takes it as a
            // dependency.
            this.provideVideoUriTransformerProvider = DoubleCheck.provider(SKUtilsModule_ProvideVideoUriTransformerFactory.create(sKUtilsModule));
            this.providesNYPIntentHelperProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNYPIntentHelperFactory.create(applicationProvider, appConfigProvider2, provideVideoUriTransformerProvider));
            this.nYPStickyAdListenerProvider = DoubleCheck.provider(NYPStickyAdListener_Factory.create());
            this.providesNYPHostUtilsProvider = DoubleCheck.provider(NYPModule_ProvidesNYPHostUtilsFactory.create(nYPModule, applicationProvider));
            // This one is unscoped. The default HTTP client in initialize4 reads this field, so it
            // must be set here first.
            this.providesCertificatePinnerProvider = ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory.create(screenKitDynamicProviderModule);
        }

        /**
         * This runs after initialize3 and relies on the fields that initialize3 set.
         * providesCustomHttpSettingsProvider, provideHttpCacheProvider,
         * namedSetOfInterceptorProvider, provideSchedulersProvider and
         * providesAppRepositoryProvider are read here but not set here.
         */
        @SuppressWarnings("unchecked")
        private void initialize4(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule,
                NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule,
                SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
                ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule,
                NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule,
                NewsKitFragmentsModule newsKitFragmentsModule,
                NewsKitDynamicProviderModule newsKitDynamicProviderModule,
                NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nYPModule,
                com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModule,
                NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule,
                NYPAnalyticsModule nYPAnalyticsModule, Application application, SKAppConfig sKAppConfig,
                NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry,
                TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class clazz) {
            // All three interceptors are unscoped, so each one is created again whenever the set
            // below is built.
            this.provideCustomHttpSettingsInterceptorProvider = NetworkModule_ProvideCustomHttpSettingsInterceptorFactory.create(networkModule, providesCustomHttpSettingsProvider);
            this.providesDisableCacheInterceptorProvider = NYPAbstractModule_ProvidesDisableCacheInterceptorFactory.create(provideSharedPreferencesProvider);
            this.provideDeviceInfoInterceptorProvider = ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderModule);
            // The sizes 3 and 0 match the three addProvider calls and the absence of any
            // collection contribution, so they must change together with the calls. The set itself
            // is unscoped, so each get() assembles a fresh set.
            this.namedSetOfInterceptorProvider2 = SetFactory.builder(3, 0).addProvider(provideCustomHttpSettingsInterceptorProvider).addProvider(providesDisableCacheInterceptorProvider).addProvider(provideDeviceInfoInterceptorProvider).build();
            // The cast holds only because the field was built by SetFactory on the line above. If
            // that field is assigned anything else, this line fails with a ClassCastException. The
            // client is a singleton, and it combines this set with the other named interceptor
            // set.
            this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModule, provideHttpCacheProvider, appConfigProvider, providesCertificatePinnerProvider, (SetFactory) namedSetOfInterceptorProvider2, namedSetOfInterceptorProvider));
            this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModule));
            // The client and request builder must be assigned above this line. The network is a
            // singleton, so every repository below shares one client.
            this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModule, provideDefaultClientProvider, provideRequestBuilderProvider));
            this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModule);
            this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModule);
            this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModule);
            // The styles provider is a singleton. The theater repository, the paging repository,
            // search and bookmarks all receive this same provider.
            this.providesStylesProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesStylesProviderFactory.create(provideGsonProvider));
            // This takes the first memory cache and the persistence manager built in initialize3,
            // together with the NewsKit config from appConfigProvider2.
            this.provideTheaterRepositoryProvider = DoubleCheck.provider(NYPAbstractModule_ProvideTheaterRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider2, providesTimeProvider, provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider, providesStylesProvider));
            // This depends on the theater repository assigned on the previous line, so it cannot
            // move above it.
            this.providesSearchManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesSearchManagerFactory.create(provideSchedulersProvider, provideTheaterRepositoryProvider, appConfigProvider2, providesStylesProvider));
            // It receives the same ten collaborators in the same order as the theater repository,
            // plus nYPModule. Both repositories therefore share the cache, network, persistence
            // and styles singletons. The unscoped time, parser, follow manager and request params
            // providers may give each repository its own instance.
            this.providePagingRepositoryProvider = DoubleCheck.provider(NYPModule_ProvidePagingRepositoryFactory.create(nYPModule, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider2, providesTimeProvider, provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider, providesStylesProvider));
            this.providesNotificationManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNotificationManagerFactory.create(eventBusProvider, providesNewskitFirebaseRemoteConfigProvider, provideGsonProvider));
            this.providesNewsletterDismissHolderProvider = DoubleCheck.provider(NYPNewsletterModule_ProvidesNewsletterDismissHolderFactory.create(nYPNewsletterModule, provideGsonProvider));
            // Both arguments are singletons assigned in initialize3. This factory is a singleton
            // too, so it holds one Blaize service and one Aqfer client for the component's life.
            this.getLoginRegisterViewModelFactoryProvider = DoubleCheck.provider(NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory.create(providesBlaizeServiceImplProvider, providesAqferClientProvider));
            this.providesNewsletterNetworkProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNewsletterNetworkFactory.create());
            // This one is unscoped. It is assigned just before the podcast state manager, which
            // takes it.
            this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModule);
            this.podcastStateManagerProvider = DoubleCheck.provider(PodcastStateManager_Factory.create(provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
            // The three parsers are unscoped, so each get() may return a new parser. They all draw
            // on the same Gson provider.
            this.provideAppParserProvider = NYPAbstractModule_ProvideAppParserFactory.create(provideGsonProvider);
            this.provideCollectionParserProvider = NYPAbstractModule_ProvideCollectionParserFactory.create(provideGsonProvider);
            this.provideArticleParserProvider = NYPAbstractModule_ProvideArticleParserFactory.create(provideGsonProvider);
            // This one is unscoped, so each get() builds a new bookmark builder around the shared
            // styles singleton.
            this.bookmarkCollectionBuilderImplProvider = BookmarkCollectionBuilderImpl_Factory.create(providesStylesProvider);
            this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModule);
        }
    }
}
