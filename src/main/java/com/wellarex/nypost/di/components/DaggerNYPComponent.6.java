package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdFrameInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAnalyticsManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideBookmarkManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPFrameInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPImageLoaderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNypOfflineManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTextStyleHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideUserManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNetworkReceiverFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypAppRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypRouterFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule_ProvideNewsletterInjectorFactory;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SlideshowFrame_MembersInjector;
import com.wellarex.nypost.frames.outbrain.LegacyLoadingStrategy;
import com.wellarex.nypost.frames.outbrain.LegacyLoadingStrategy_MembersInjector;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.SetHostActivity_MembersInjector;
import com.wellarex.nypost.ui.article.OutbrainLRUCache;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper_Factory;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.SettingsActivity_MembersInjector;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * This is the abstract outer class for the component. Its implementation is the private nested
 * class below and cannot be named outside this file.
 */
public abstract class DaggerNYPComponent {

    /**
     * This implementation of NYPComponent holds one Provider field per binding. The inject methods
     * fill objects the platform has already constructed (activities, a service, frames) through
     * their MembersInjector helpers. They return the same instance they were given.
     */
    private static final class NYPComponentImpl extends NYPComponent {
        private Provider imageLoaderProvider;

        private Provider newsletterDependencyProvider;

        private Provider nypOfflineManagerProvider;

        private Provider imageCacheProvider;

        private Provider nypImageLoaderProvider;

        private Provider routerDependencyProvider;

        private Provider nypNetworkReceiverProvider;

        private Provider defaultConfigProviderProvider;

        private Provider hostUtilsProvider;

        private Provider defaultAppParserProvider;

        private Provider followStoreProvider;

        private Provider defaultRouterProvider;

        private Provider persistenceManagerProvider;

        private Provider defaultIntentHelperProvider;

        private Provider defaultAppRepositoryProvider;

        private Provider fileStoreProvider;

        private Provider defaultTheaterParserProvider;

        private Provider repositoryContextProvider;

        private Provider defaultTheaterRepositoryProvider;

        private Provider colorStyleHelperProvider;

        private Provider defaultOfflineManagerProvider;

        private Provider defaultImageLoaderProvider;

        private Provider gradientStyleHelperProvider;

        private Provider backgroundChangeAnimatorFactoryProvider;

        private Provider appDataSourceProvider;

        private Provider defaultScreenBackgroundHelperProvider;

        private Provider theaterDataSourceProvider;

        private Provider defaultFrameInjectorProvider;

        private Provider theaterStoreProvider;

        private Provider defaultAnalyticsManagerProvider;

        private Provider schedulerProvider;

        private Provider defaultPaywallManagerProvider;

        private Provider defaultFollowManagerProvider;

        private Provider downloadStoreProvider;

        private Provider defaultRecyclerViewStrategyProvider;

        private Provider defaultUserManagerProvider;

        private Provider defaultWebViewClientProvider;

        private Provider analyticsDependencyProvider;

        private Provider defaultWebChromeClientProvider;

        private Provider newsletterConfigProvider;

        private Provider defaultTypefaceCacheProvider;

        private Provider defaultTheaterScreensLoadConfigProvider;

        private Provider defaultRuntimeFrameStateManagerProvider;

        private Provider colorStyleDependencyProvider;

        private Provider outbrainLRUCacheProvider;

        private Provider defaultUiModeHelperProvider;

        private Provider auxiliaryProvider;

        private Provider extraDependencyProvider;

        private Provider uiModeHelperProvider;

        private Provider supplementaryProvider;

        private Provider additionalDependencyProvider;

        private Provider defaultColorStyleHelperProvider;

        private Provider lateDependencyProvider;

        private Provider defaultGradientStyleHelperProvider;

        private Provider gsonProvider;

        private Provider bookmarkStoreProvider;

        private Provider intentHelperProvider;

        private Provider textStyleDependencyProvider;

        private Provider bookmarkCacheProvider;

        private Provider bookmarkManagerProvider;

        private Provider newsletterInjectorProvider;

        private Provider nypFrameInjectorProvider;

        private Provider analyticsManagerProvider;

        private Provider applicationProvider;

        private Provider paywallManagerProvider;

        private Provider sharedPreferencesProvider;

        private Provider userManagerProvider;

        private Provider cacheStoreProvider;

        private Provider textStyleHelperProvider;

        private Provider repositoryNetworkProvider;

        private Provider nypRouterProvider;

        private Provider eventBusProvider;

        private Provider nypRepositoryNetworkProvider;

        private Provider appParserProvider;

        private Provider configProviderProvider;

        private Provider deeplinkMappingHelperProvider;

        private Provider nypAppRepositoryProvider;

        private Provider nypPersistenceProvider;

        private Provider nypUiModeHelperProvider;

        private Provider networkReceiverProvider;

        private Provider nypAppContextProvider;

        private Provider articleRepositoryProvider;

        private Provider nypOfflineDependencyProvider;

        private Provider editionRepositoryProvider;

        private Provider manifestRepositoryProvider;

        private Provider reserveProvider;

        private Provider collectionRepositoryProvider;

        /**
         * This is set once, since the field is final. The remote view service injection reads it
         * directly rather than through a provider field.
         */
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        private SettingsActivity injectSettingsActivity(
                SettingsActivity instance) {
            // The Provider fields are raw, so get() returns Object and each value is cast. A
            // binding of the wrong type fails with ClassCastException here, when the activity is
            // injected, not when the component is built.
            SettingsActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
            SettingsActivity_MembersInjector.injectNetwork(instance, createNetwork());
            SettingsActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
            return instance;
        }

        private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
                LatestNewsRemoteViewService instance) {
            // The module is called directly instead of going through imageLoaderProvider. Each
            // service injection therefore gets whatever the module returns at that moment, with no
            // caching in the component.
            LatestNewsRemoteViewService_MembersInjector.injectImageLoader(
                    instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule)
            );
            return instance;
        }

        private LegacyLoadingStrategy injectLegacyLoadingStrategy2(
                LegacyLoadingStrategy instance) {
            // The cache is read from outbrainLRUCacheProvider each time a strategy is injected.
            // Whether strategies share one cache depends on how that provider was built.
            LegacyLoadingStrategy_MembersInjector.injectOutbrainLRUCache(instance, (OutbrainLRUCache) outbrainLRUCacheProvider.get());
            return instance;
        }

        private SetHostActivity injectSetHostActivity2(
                SetHostActivity instance) {
            // Persistence manager, shared preferences and host utils are injected in this order.
            // Each comes from its provider's get(), so scoped bindings hand this activity the
            // component-wide instance.
            SetHostActivity_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) persistenceManagerProvider.get());
            SetHostActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
            SetHostActivity_MembersInjector.injectHostUtils(instance, (NYPHostUtils) hostUtilsProvider.get());
            return instance;
        }

        private SlideshowFrame injectSlideshowFrame(
                SlideshowFrame instance) {
            SlideshowFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
            return instance;
        }

        // Builds the NYP-specific providers and part of the ScreenKit defaults.
        private void initializeProviders(FragmentsModule fragmentsModule, GsonModule gsonModule,
                DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule,
                PreferenceModule preferenceModule, SKUtilsModule skUtilsModule,
                ScreenKitDynamicProviderModule skDynamicProviderModule,
                ScreenKitDynamicProviderDefaultsModule skDefaultsModule, NKGsonModule nkGsonModule,
                FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule,
                NewsKitDynamicProviderModule newsKitDynamicProviderModule,
                NewsKitDynamicProviderDefaultsModule newsKitDefaultsModule, NYPModule nypModule,
                ViewModelProviderModule viewModelProviderModule, NYPApplicationCacheModule nypApplicationCacheModule,
                NYPNewsletterModule nypNewsletterModule, Application application, SKAppConfig skAppConfig,
                NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry1,
                TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4,
                Class targetClass) {
            // DoubleCheck.provider wraps a factory so its object is built lazily on the first
            // get() and reused on every later call. Creation is locked, so two threads calling
            // get() at once still receive one instance. Providers set without DoubleCheck run
            // their factory again on every get().
            bookmarkManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideBookmarkManagerFactory.create(
                    applicationProvider, gsonProvider, followStoreProvider, nypAppContextProvider, eventBusProvider,
                    bookmarkStoreProvider, bookmarkCacheProvider, schedulerProvider, downloadStoreProvider));
            // The module instance is passed in, so the injector comes from that object's method
            // rather than a static call. Both newsletter providers are captured here as they stand
            // when this line runs.
            newsletterInjectorProvider = NYPNewsletterModule_ProvideNewsletterInjectorFactory.create(nypNewsletterModule,
                    newsletterDependencyProvider, newsletterConfigProvider);
            // newsletterInjectorProvider must be assigned first, on the lines above. This provider
            // is not wrapped in DoubleCheck, so each get() builds a fresh frame injector around a
            // fresh newsletter injector.
            nypFrameInjectorProvider = NYPAbstractModule_ProvideNYPFrameInjectorFactory.create(
                    NYPAbstractModule_ProvideAdFrameInjectorFactory.create(), newsletterInjectorProvider);
            analyticsManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideAnalyticsManagerFactory.create(
                    applicationProvider, eventBusProvider, analyticsDependencyProvider));
            // This must precede userManagerProvider, which captures it. The same field is later
            // passed to the default user manager.
            paywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(skDynamicProviderModule);
            // paywallManagerProvider is assigned on the line above because a factory keeps the
            // provider reference it is given at create() time. Moving this line up would hand over
            // the field's earlier value instead of the paywall provider.
            userManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideUserManagerFactory.create(
                    applicationProvider, paywallManagerProvider));
            textStyleHelperProvider = NYPAbstractModule_ProvideTextStyleHelperFactory.create(colorStyleHelperProvider,
                    textStyleDependencyProvider, nypAppContextProvider, eventBusProvider, routerDependencyProvider);
            nypRouterProvider = NYPAbstractModule_ProvidesNypRouterFactory.create(routerDependencyProvider);
            appParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(skDynamicProviderModule);
            configProviderProvider = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(skDynamicProviderModule);
            deeplinkMappingHelperProvider = DeeplinkMappingHelper_Factory.create(sharedPreferencesProvider);
            // appParserProvider, configProviderProvider and deeplinkMappingHelperProvider are
            // assigned just above so this factory captures live providers. DoubleCheck keeps one
            // NYP app repository for the component.
            nypAppRepositoryProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNypAppRepositoryFactory.create(
                    nypAppContextProvider, nypRepositoryNetworkProvider, appDataSourceProvider, appParserProvider,
                    nypPersistenceProvider, cacheStoreProvider, configProviderProvider, deeplinkMappingHelperProvider));
            nypUiModeHelperProvider = NYPAbstractModule_ProvidesNypUiModeHelperFactory.create(applicationProvider);
            networkReceiverProvider = ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.create(skDynamicProviderModule);
            articleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModule);
            editionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModule);
            manifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModule);
            collectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModule);
            // This must stay above the offline manager binding, which captures this provider. It
            // is unscoped, so each get() asks the module again.
            imageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(skDynamicProviderModule);
            // networkReceiverProvider, the four NewsKit repository providers and
            // imageLoaderProvider are all assigned earlier in this method so the factory captures
            // them. Any new dependency added here must be assigned before this line too.
            nypOfflineManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideNypOfflineManagerFactory.create(
                    applicationProvider, nypAppContextProvider, networkReceiverProvider, persistenceManagerProvider,
                    sharedPreferencesProvider, cacheStoreProvider, fileStoreProvider, downloadStoreProvider,
                    articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider,
                    collectionRepositoryProvider, schedulerProvider, imageLoaderProvider, nypOfflineDependencyProvider));
            // This is wrapped in DoubleCheck, so every consumer of nypImageLoaderProvider shares
            // one image loader.
            nypImageLoaderProvider = DoubleCheck.provider(NYPAbstractModule_ProvideNYPImageLoaderFactory.create(imageCacheProvider));
            // This is scoped to one receiver per component. It is separate from
            // networkReceiverProvider above, which comes from the ScreenKit module.
            nypNetworkReceiverProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNetworkReceiverFactory.create(applicationProvider));
            // The default ScreenKit providers below are mostly wrapped in DoubleCheck. Each
            // default is therefore built once, on first use, and shared afterwards.
            defaultConfigProviderProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create(skDefaultsModule));
            // The default app parser is built once with the Gson from gsonProvider.
            defaultAppParserProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(skDefaultsModule, gsonProvider));
            defaultRouterProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create(skDefaultsModule));
        }

        // Builds the remaining ScreenKit default providers.
        private void initializeDefaultProviders(FragmentsModule fragmentsModule, GsonModule gsonModule,
                DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule,
                PreferenceModule preferenceModule, SKUtilsModule skUtilsModule,
                ScreenKitDynamicProviderModule skDynamicProviderModule,
                ScreenKitDynamicProviderDefaultsModule skDefaultsModule, NKGsonModule nkGsonModule,
                FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule,
                NewsKitDynamicProviderModule newsKitDynamicProviderModule,
                NewsKitDynamicProviderDefaultsModule newsKitDefaultsModule, NYPModule nypModule,
                ViewModelProviderModule viewModelProviderModule, NYPApplicationCacheModule nypApplicationCacheModule,
                NYPNewsletterModule nypNewsletterModule, Application application, SKAppConfig skAppConfig,
                NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry1,
                TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4,
                Class targetClass) {
            defaultIntentHelperProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create(skDefaultsModule));
            // appParserProvider and configProviderProvider are assigned in initializeProviders,
            // not here. If the two init methods were called in the other order, this factory would
            // capture their unassigned values.
            defaultAppRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(
                    skDefaultsModule, repositoryContextProvider, repositoryNetworkProvider, appDataSourceProvider,
                    appParserProvider, persistenceManagerProvider, cacheStoreProvider, configProviderProvider));
            defaultTheaterParserProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(skDefaultsModule, gsonProvider));
            defaultTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(
                    skDefaultsModule, repositoryContextProvider, repositoryNetworkProvider, appDataSourceProvider,
                    theaterDataSourceProvider, persistenceManagerProvider, cacheStoreProvider, configProviderProvider,
                    theaterStoreProvider, fileStoreProvider, schedulerProvider));
            defaultOfflineManagerProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create(skDefaultsModule));
            defaultImageLoaderProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(skDefaultsModule, imageCacheProvider));
            gradientStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.create(skDynamicProviderModule);
            backgroundChangeAnimatorFactoryProvider =
                    ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory.create(skDynamicProviderModule);
            // gradientStyleHelperProvider and backgroundChangeAnimatorFactoryProvider are assigned
            // just above because this factory captures them now. The helper is unscoped, so each
            // get() makes a new one.
            defaultScreenBackgroundHelperProvider = ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory.create(
                    skDefaultsModule, imageLoaderProvider, colorStyleHelperProvider, gradientStyleHelperProvider,
                    backgroundChangeAnimatorFactoryProvider);
            defaultFrameInjectorProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create(skDefaultsModule));
            defaultAnalyticsManagerProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(skDefaultsModule, eventBusProvider));
            defaultPaywallManagerProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create(skDefaultsModule));
            defaultFollowManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(
                    skDefaultsModule, gsonProvider, followStoreProvider, repositoryContextProvider));
            // This is unscoped, so each get() produces a new strategy from the defaults module.
            defaultRecyclerViewStrategyProvider =
                    ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(skDefaultsModule);
            // This reuses paywallManagerProvider, which is only assigned in initializeProviders,
            // so that method has to run before this one.
            defaultUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(
                    skDefaultsModule, applicationProvider, paywallManagerProvider));
            // Web view and web chrome clients are unscoped, so each get() returns what the module
            // builds at that call.
            defaultWebViewClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(skDefaultsModule);
            defaultWebChromeClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(skDefaultsModule);
            defaultTypefaceCacheProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create(skDefaultsModule));
            defaultTheaterScreensLoadConfigProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create(skDefaultsModule));
            defaultRuntimeFrameStateManagerProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create(skDefaultsModule));
            defaultUiModeHelperProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(skDefaultsModule, applicationProvider));
            // This is unscoped and is used immediately by the default color style helper below.
            uiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(skDynamicProviderModule);
            // uiModeHelperProvider is assigned on the line above so this factory captures it.
            defaultColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(
                    skDefaultsModule, uiModeHelperProvider, colorStyleDependencyProvider));
            defaultGradientStyleHelperProvider = DoubleCheck.provider(
                    ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory.create(skDefaultsModule, colorStyleHelperProvider));
            // This is unscoped; each get() delegates to the ScreenKit dynamic module.
            intentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(skDynamicProviderModule);
        }
    }
}
