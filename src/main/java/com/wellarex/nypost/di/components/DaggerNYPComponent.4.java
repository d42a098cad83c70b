package com.wellarex.nypost.di.components;
import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideAppLaunchCounterFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.SettingsModule_ProvidesCustomHttpSettingsFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory_Impl;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesConnatixConfigProviderFactory;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideStethoInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.utils.PdfInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.SetFactory;

public abstract class DaggerNYPComponent {

    /**
     * Holds the application-wide object graph. Each field is filled by one of the three initialize
     * methods. A provider wrapped in DoubleCheck hands out one shared instance per component,
     * while a bare factory builds a new instance on every get(). Later initialize methods read
     * fields set by earlier ones, so the order must be core, then Gson, then download.
     */
    private static final class NYPComponentImpl extends NYPComponent {

        private Provider interceptors;

        private Provider firebaseRemoteConfigProvider;

        private Provider httpClient;

        private Provider imageUriTransformer;

        private Provider storageProvider;

        private Provider workManager;

        private Provider fileCacheDir;

        private Provider workConstraintsProviderFactory;

        private Provider statFsProvider;

        private Provider workBackOffProviderFactory;

        private Provider domainKeyProvider;

        private Provider downloadsScheduler;

        private Provider persistenceManager;

        private Provider identifierProvider;

        private Provider customHttpSettings;

        private Provider defaultDownloadsHelperProvider;

        private Provider appRepository;

        private Provider defaultTtsCacheFileRepository;

        private Provider appConfig;

        private Provider ttsCacheFileRepository;

        private Provider colorStyleHelper;

        private Provider defaultTextToSpeechHelperProvider;

        private TooltipViewModelFactory_Factory tooltipViewModelFactory;

        private Provider audioIntentHelper;

        private Provider tooltipViewModelFactoryProvider;

        private Provider theaterActivityViewModelFactory;

        private Provider gsonBuilder;

        private Provider firebaseRemoteConfig;

        private Provider framesTypeAdapterFactory;

        private Provider connatixConfigProvider;

        private Provider contentEntryTypeAdapterFactory;

        private Provider classProvider;

        private Provider vendorExtensionsTypeAdapterFactory;

        private Provider theaterRegistry;

        private Provider theaterTypeAdapterFactory;

        private Provider additionsRegistry;

        private Provider additionsTypeAdapterFactory;

        private Provider actionsRegistry;

        private Provider analyticsDependencies;

        private Provider imageGalleryDependencies;

        private Provider defaultManifestRepositoryProvider;

        private Provider actionsTypeAdapterFactory;

        private Provider downloadDependencies;

        private Provider shareContentDependencies;

        private Provider defaultCollectionParserProvider;

        private Provider backgroundsRegistry;

        private Provider gsonDependencies;

        private Provider backgroundsTypeAdapterFactory;

        private Provider colorParser;

        private Provider colorStringValidator;

        private Provider colorValidatorMap;

        private Provider verifyTypeAdapterFactory;

        private Provider gson;

        private Provider tickerService;

        private Provider tickerUpdater;

        private Provider weatherService;

        private Provider weatherUpdater;

        private Provider applicationProvider;

        private Provider sharedPreferences;

        private Provider appUpdateManager;

        private Provider appLaunchHelper;

        private Provider eventBus;

        private Provider schedulersProvider;

        private Provider rxSharedPreferences;

        private Provider textScale;

        private Provider frameRegistryProvider;

        private Provider frameViewHolderRegistryProvider;

        private Provider cacheDirProvider;

        private Provider cache;

        private Provider connatixConfigSource;

        private Provider nypInterceptor;

        private Provider pdfInterceptor;

        /**
         * Kept because the inject methods call this module's provider methods directly on each
         * injection. The image loader, bitmap saver and version checker therefore bypass any
         * caching here and are whatever the module returns per call.
         */
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        /**
         * Reads no field set by the other initialize methods, and the other two read fields it
         * sets, so this must run first.
         */
        private void initializeCoreProviders(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nypModule, ViewModelProviderModule viewModelProviderModule, NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule, Application application, SKAppConfig sKAppConfig, NKAppConfig nKAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry, TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class cls) {
            this.applicationProvider = InstanceFactory.a(application);
            // One shared SharedPreferences instance backs the launch helper, the Rx preferences
            // wrapper and the custom HTTP settings.
            this.sharedPreferences = DoubleCheck.c(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModule, this.applicationProvider));
            // Left unscoped, so each get() asks the module again. The launch helper below is
            // cached, so it pulls an update manager from here only once.
            ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory appUpdateManagerFactory = ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderModule);
            this.appUpdateManager = appUpdateManagerFactory;
            this.appLaunchHelper = DoubleCheck.c(SKUtilsModule_ProvideAppLaunchCounterFactory.create(skUtilsModule, this.sharedPreferences, appUpdateManagerFactory));
            this.eventBus = DoubleCheck.c(EventBus_Factory.create());
            this.schedulersProvider = DoubleCheck.c(SKUtilsModule_ProvideSchedulersProviderFactory.create(skUtilsModule));
            this.rxSharedPreferences = DoubleCheck.c(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModule, this.sharedPreferences));
            this.textScale = DoubleCheck.c(SKUtilsModule_ProvideTextScaleFactory.create(skUtilsModule, this.rxSharedPreferences));
            // Must be set before the view holder registry below and before the frames adapter
            // factory in initializeGsonProviders, which both capture this provider.
            this.frameRegistryProvider = InstanceFactory.a(frameRegistry);
            this.frameViewHolderRegistryProvider = DoubleCheck.c(SKUtilsModule_ProvideFrameViewHolderRegistryFactory.create(skUtilsModule, this.frameRegistryProvider));
            // The HTTP cache and the file cache directory are both derived from this one cache
            // directory provider.
            this.cacheDirProvider = DoubleCheck.c(DataModule_ProvideHttpCacheDirFactory.create(dataModule, this.applicationProvider));
            this.cache = DoubleCheck.c(DataModule_ProvideHttpCacheFactory.create(dataModule, this.cacheDirProvider));
            // Both interceptors are unscoped, so each evaluation of the set yields fresh
            // instances.
            this.nypInterceptor = NYPAbstractModule_ProvideNYPInterceptorFactory.create(this.applicationProvider);
            this.pdfInterceptor = PdfInterceptor_Factory.create(this.applicationProvider);
            // The counts (3, 0) mean three single-element providers and no collection providers,
            // matching the three a(...) calls. Adding or removing an interceptor means changing
            // the first count too.
            SetFactory interceptorSet = SetFactory.builder(3, 0).a(this.nypInterceptor).a(NYPAbstractModule_ProvideStethoInterceptorFactory.create()).a(this.pdfInterceptor).build();
            this.interceptors = interceptorSet;
            // The client is a singleton, so the interceptor set and cache are resolved once, when
            // the client is first requested. The interceptors stay fixed for the life of the
            // component.
            this.httpClient = DoubleCheck.c(NetworkModule_ProvideFrameHttpClientFactory.create(networkModule, this.cache, interceptorSet));
            this.imageUriTransformer = DoubleCheck.c(SKUtilsModule_ProvideImageUriTransformerFactory.create(skUtilsModule));
            this.storageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModule);
            this.fileCacheDir = DoubleCheck.c(DataModule_ProvidesFileCacheDirFactory.create(dataModule, this.cacheDirProvider));
            this.statFsProvider = DoubleCheck.c(DataModule_ProvideStatFsProviderFactory.create(dataModule));
            ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory domainKeyProviderFactory = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModule);
            this.domainKeyProvider = domainKeyProviderFactory;
            // Storage provider and domain key provider are unscoped, but since the persistence
            // manager is cached they are resolved only when it is first built.
            this.persistenceManager = DoubleCheck.c(DataModule_ProvidePersistenceManagerFactory.create(dataModule, this.storageProvider, this.fileCacheDir, this.statFsProvider, domainKeyProviderFactory));
            this.customHttpSettings = DoubleCheck.c(SettingsModule_ProvidesCustomHttpSettingsFactory.create(settingsModule, this.sharedPreferences));
            this.appRepository = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModule);
            this.appConfig = InstanceFactory.a(sKAppConfig);
        }

        /**
         * Fills fields on an instance created elsewhere and returns that same instance. The image
         * URI transformer and event bus are the component-wide singletons. The image loader comes
         * straight from the module on each call.
         */
        private FullscreenImageGalleryActivity.Injected injectFullscreenImageGalleryActivity(FullscreenImageGalleryActivity.Injected injected) {
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(injected, createTextScale());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(injected, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(this.screenKitDynamicProviderModule));
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(injected, (ImageUriTransformer) this.imageUriTransformer.get());
            FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(injected, (EventBus) this.eventBus.get());
            return injected;
        }

        /**
         * The first get() here builds the shared preferences and pulls one update manager, if
         * nothing has requested the launch helper earlier.
         */
        private ScreenKitApplication injectScreenKitApplication(ScreenKitApplication screenKitApplication) {
            ScreenKitApplication_MembersInjector.injectAppLaunchHelper(screenKitApplication, (AppLaunchHelper) this.appLaunchHelper.get());
            return screenKitApplication;
        }

        /**
         * Reads applicationProvider, rxSharedPreferences and eventBus from
         * initializeCoreProviders, and gson from initializeGsonProviders. Each factory captures
         * the field's value at the moment of this call, so a field still null then stays null
         * inside that factory even if assigned later. This must run after both other initialize
         * methods.
         */
        private void initializeDownloadProviders(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nypModule, ViewModelProviderModule viewModelProviderModule, NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule, Application application, SKAppConfig sKAppConfig, NKAppConfig nKAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry, TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class cls) {
            this.workManager = DoubleCheck.c(FileModule_ProvidesWorkManagerFactory.create(fileModule, this.applicationProvider));
            this.workConstraintsProviderFactory = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModule);
            NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory workBackOffFactory = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModule);
            this.workBackOffProviderFactory = workBackOffFactory;
            // The scheduler shares the singleton WorkManager. The constraints and back-off
            // provider factories are unscoped, but they are read only when the cached scheduler is
            // first built.
            this.downloadsScheduler = DoubleCheck.c(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModule, this.workManager, this.workConstraintsProviderFactory, workBackOffFactory));
            UtilsModule_ProvidesIdentifierProviderFactory identifierProviderFactory = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModule);
            this.identifierProvider = identifierProviderFactory;
            // The downloads helper shares the single Rx preferences instance built in
            // initializeCoreProviders.
            this.defaultDownloadsHelperProvider = DoubleCheck.c(FileModule_ProvidesDownloadsHelperFactory.create(fileModule, this.rxSharedPreferences, identifierProviderFactory));
            this.defaultTtsCacheFileRepository = DoubleCheck.c(NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderDefaultsModule, this.applicationProvider));
            NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory ttsCacheFileRepositoryFactory = NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderModule);
            this.ttsCacheFileRepository = ttsCacheFileRepositoryFactory;
            // The TTS helper receives the repository from NewsKitDynamicProviderModule
            // (ttsCacheFileRepositoryFactory), not the default repository built just above.
            this.defaultTextToSpeechHelperProvider = DoubleCheck.c(NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory.create(newsKitDynamicProviderDefaultsModule, this.applicationProvider, this.eventBus, ttsCacheFileRepositoryFactory));
            this.audioIntentHelper = NYPAbstractModule_ProvidesNYPAudioIntentHelperFactory.create(this.applicationProvider);
            this.theaterActivityViewModelFactory = DoubleCheck.c(TheaterActivityViewModelFactory_Factory.create());
            // firebaseRemoteConfigProvider and connatixConfigSource, like gson, are captured as
            // they stand at this call. An assignment made afterwards does not reach these cached
            // providers.
            this.firebaseRemoteConfig = DoubleCheck.c(FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory.create(this.gson, this.firebaseRemoteConfigProvider));
            this.connatixConfigProvider = DoubleCheck.c(FlavorSpecificModule_ProvidesConnatixConfigProviderFactory.create(this.connatixConfigSource));
        }

        /**
         * Each of the three module-backed values is fetched from the module per injection. Only
         * the event bus is the shared singleton.
         */
        private ArticleShareContent.Injected injectArticleShareContent(ArticleShareContent.Injected injected) {
            ArticleShareContent_Injected_MembersInjector.injectEventBus(injected, (EventBus) this.eventBus.get());
            ArticleShareContent_Injected_MembersInjector.injectImageLoader(injected, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(this.screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(injected, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(this.screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectVersionChecker(injected, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(this.screenKitDynamicProviderModule));
            return injected;
        }

        /**
         * Injects only the shared event bus and returns the same instance it was given.
         */
        private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrame(ScrollingGalleryFrame.ScrollingGalleryFrameInjected scrollingGalleryFrameInjected) {
            ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(scrollingGalleryFrameInjected, (EventBus) this.eventBus.get());
            return scrollingGalleryFrameInjected;
        }

        /**
         * Reads appRepository, appConfig, frameRegistryProvider and schedulersProvider from
         * initializeCoreProviders, so it must run after that method and before
         * initializeDownloadProviders, which reads gson.
         */
        private void initializeGsonProviders(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule, NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule, SKUtilsModule skUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule, ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule, NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule, NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule, NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nypModule, ViewModelProviderModule viewModelProviderModule, NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule, Application application, SKAppConfig sKAppConfig, NKAppConfig nKAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry, TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class cls) {
            ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory colorStyleHelperFactory = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModule);
            this.colorStyleHelper = colorStyleHelperFactory;
            // The raw factory is kept in its own field as well as wrapped below. The wrapper
            // adapts the Impl to the Provider type the other fields use.
            this.tooltipViewModelFactory = TooltipViewModelFactory_Factory.create(this.appRepository, this.appConfig, colorStyleHelperFactory);
            this.tooltipViewModelFactoryProvider = Providers.asDaggerProvider(TooltipViewModelFactory_Factory_Impl.create(this.tooltipViewModelFactory));
            this.gsonBuilder = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModule);
            this.framesTypeAdapterFactory = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModule, this.frameRegistryProvider);
            this.contentEntryTypeAdapterFactory = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModule);
            // The class passed in is handed to the vendor extensions adapter factory through this
            // provider.
            this.classProvider = InstanceFactory.a(cls);
            this.vendorExtensionsTypeAdapterFactory = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModule, this.classProvider);
            // The four TypeRegistry parameters are positional. typeRegistry feeds theater,
            // typeRegistry2 additions, typeRegistry3 actions and typeRegistry4 backgrounds. All
            // share one type, so swapping arguments at the call site still compiles but routes
            // each registry to a different adapter factory.
            this.theaterRegistry = InstanceFactory.a(typeRegistry);
            this.theaterTypeAdapterFactory = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModule, this.theaterRegistry);
            this.additionsRegistry = InstanceFactory.a(typeRegistry2);
            this.additionsTypeAdapterFactory = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, this.additionsRegistry);
            this.actionsRegistry = InstanceFactory.a(typeRegistry3);
            this.actionsTypeAdapterFactory = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModule, this.actionsRegistry);
            this.backgroundsRegistry = InstanceFactory.a(typeRegistry4);
            this.backgroundsTypeAdapterFactory = GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory.create(gsonModule, this.backgroundsRegistry);
            // The color parser is unscoped, so each validator built from it gets its own parser.
            this.colorParser = SKUtilsModule_ProvidesColorParserFactory.create(skUtilsModule);
            this.colorStringValidator = GsonModule_ProvideColorStringValidatorFactory.create(gsonModule, this.colorParser);
            // One-entry map keyed by the ColorString annotation class; builder(1) matches the
            // single put. The verify adapter factory receives only this entry, so no other
            // annotation key has a validator here.
            this.colorValidatorMap = MapFactory.builder(1).put(ColorString.class, this.colorStringValidator).build();
            GsonModule_ProvideVerifyTypeAdapterFactoryFactory verifyFactory = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModule, this.colorValidatorMap);
            this.verifyTypeAdapterFactory = verifyFactory;
            // Every adapter factory, the builder and the app config are resolved once, on the
            // first request for Gson. Later changes to a registry's contents are seen only if the
            // registry object itself is consulted at parse time.
            this.gson = DoubleCheck.c(GsonModule_ProvideGsonFactory.create(gsonModule, this.appConfig, this.gsonBuilder, this.framesTypeAdapterFactory, this.contentEntryTypeAdapterFactory, this.vendorExtensionsTypeAdapterFactory, this.theaterTypeAdapterFactory, this.additionsTypeAdapterFactory, this.actionsTypeAdapterFactory, this.backgroundsTypeAdapterFactory, verifyFactory));
            this.tickerService = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModule);
            // Ticker and weather updaters are singletons sharing the schedulers provider from
            // initializeCoreProviders. Their services are unscoped but are read only when each
            // updater is first built.
            this.tickerUpdater = DoubleCheck.c(UtilsModule_ProvideTickerUpdaterFactory.create(utilsModule, this.tickerService, this.schedulersProvider));
            this.weatherService = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModule);
            this.weatherUpdater = DoubleCheck.c(UtilsModule_ProvideWeatherUpdaterFactory.create(utilsModule, this.weatherService, this.schedulersProvider));
        }

    }
}
