package com.wellarex.nypost.di.components;
import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideNkOfflineManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame_MembersInjector;
import com.wellarex.nypost.frames.outbrain.SmartFeedLoadingStrategy;
import com.wellarex.nypost.frames.outbrain.SmartFeedLoadingStrategy_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a nested class; the outer type carries no state of its
 * own.
 */
public abstract class DaggerNYPComponent {
  /**
   * Holds one Provider field per binding in the app graph, combining ScreenKit, NewsKit and
   * app-level modules.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    /**
     * Each Provider is assigned once while the component is set up and read by later factories and
     * injectors; the order of assignment matters wherever one provider is passed into another's
     * create().
     */
    private Provider persistenceManagerProvider;

    private Provider defaultNetworkProvider;

    private Provider appDatabaseProvider;

    private Provider gsonProvider;

    private Provider dataCacheProvider;

    private Provider repositoryDependencyProvider;

    private Provider defaultAnalyticsProvider;

    private Provider intentHelperDependencyProvider;

    private Provider networkProvider;

    private Provider adManagerProvider;

    private Provider sharedBindingProvider;

    private Provider scopedBindingProvider;

    private Provider themeHelperProvider;

    private Provider containerInjectedDependencyProvider;

    private Provider baseUrlProvider;

    private Provider articleRepository;

    private Provider editionRepository;

    private Provider manifestRepository;

    private Provider collectionRepository;

    private Provider imageLoaderFactoryProvider;

    private Provider contextProvider;

    private Provider apiKeyProvider;

    private Provider appRepositoryProvider;

    private Provider dataStoreProvider;

    private Provider colorStyleHelperProvider;

    private Provider styleBindingProvider;

    private Provider intentHelperModuleProvider;

    private Provider textStyleHelperProvider;

    private Provider versionCheckerProvider;

    private Provider repositoryCacheDirProvider;

    private Provider diskCacheProvider;

    private Provider domainKeyProvider;

    private Provider diskCacheModuleProvider;

    private Provider storageProviderProvider;

    private Provider requestParamsBuilderProvider;

    private Provider theaterErrorHandlerProvider;

    private Provider versionCheckerModuleProvider;

    private Provider bitmapSaverProvider;

    private Provider gsonBuilderProvider;

    private Provider barStyleApplierProvider;

    private Provider persistedScreenManagerProvider;

    private Provider persistedScreenPositionerProvider;

    private Provider twitterParserProvider;

    private Provider twitterNetworkProvider;

    private Provider defaultTwitterParserProvider;

    private Provider remoteConfigProvider;

    private Provider certificatePinnerProvider;

    private Provider backgroundChangeAnimatorFactoryProvider;

    private Provider readStateStoreProvider;

    private Provider appReviewPromptPresenterProvider;

    private Provider deviceManagerProvider;

    private Provider screenKitDeviceManagerProvider;

    private Provider deviceInfoInterceptorProvider;

    private Provider appUpdateManagerProvider;

    private Provider networkReceiverProvider;

    private Provider adRuntimeTypeAdapterFactoryProvider;

    private Provider newsKitGsonBuilderProvider;

    private Provider appParserProvider;

    private Provider nkRouterProvider;

    private Provider nkIntentHelperProvider;

    private Provider theaterRepositoryProvider;

    private Provider nkOfflineManagerProvider;

    private Provider defaultArticleParserProvider;

    private Provider articleParserProvider;

    private Provider defaultArticleRepositoryProvider;

    private Provider defaultEditionParserProvider;

    private Provider editionParserProvider;

    private Provider defaultEditionRepositoryProvider;

    private Provider defaultManifestParserProvider;

    private Provider manifestParserProvider;

    private Provider defaultManifestRepositoryProvider;

    private Provider defaultCollectionParserProvider;

    private Provider collectionParserProvider;

    private Provider defaultCollectionRepositoryProvider;

    private Provider defaultSearchResultParserProvider;

    private Provider searchResultParserProvider;

    private Provider defaultSearchRepositoryProvider;

    private Provider newsKitBindingProvider;

    private Provider newsKitScopedBindingProvider;

    private Provider nypBindingProvider;

    private Provider nypScopedBindingProvider;

    /**
     * Final, so it is fixed at construction; injectLocationFrameInjected calls into it directly on
     * every injection.
     */
    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * Wires the ScreenKit-level bindings. Each create() receives the provider fields as they stand
     * when it is called, so a provider used here must already be assigned above; assigning it
     * later does not reach a factory already built. This method must run before
     * initializeNewsKitProviders, which reads screenKitDeviceManagerProvider set at its end.
     */
    private void initialize(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam, final NYPModule nypModuleParam, final ViewModelProviderModule viewModelProviderModuleParam, final NYPApplicationCacheModule nypApplicationCacheModuleParam, final NYPNewsletterModule nypNewsletterModuleParam, final Application applicationParam, final SKAppConfig skAppConfigParam, final NKAppConfig nkAppConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry typeRegistryParam, final TypeRegistry typeRegistryParam2, final TypeRegistry typeRegistryParam3, final TypeRegistry typeRegistryParam4, final Class cls) {
      // DoubleCheck.provider caches the first value its factory returns and hands out that same
      // object for the life of this component. Bindings built without it call their module method
      // again on every get().
      this.textStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, colorStyleHelperProvider, themeHelperProvider, intentHelperModuleProvider));
      this.versionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.repositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, persistenceManagerProvider));
      // repositoryCacheDirProvider is assigned on the line above; moving that line below this one
      // would hand the disk cache factory the field's earlier value.
      this.diskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam, this.repositoryCacheDirProvider, dataStoreProvider));
      this.domainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.diskCacheModuleProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
      // Uses the module-level diskCacheModuleProvider assigned just above, not the cached
      // diskCacheProvider, so the storage provider asks the dynamic module each time it resolves a
      // disk cache.
      this.storageProviderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam, this.diskCacheModuleProvider, dataCacheProvider, contextProvider));
      this.requestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam, dataStoreProvider, containerInjectedDependencyProvider));
      this.theaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      // Unscoped counterpart of versionCheckerProvider. The bitmap saver and bar style applier
      // below take this one, so it must be assigned before them.
      this.versionCheckerModuleProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
      // Left unscoped: each get() builds a bitmap saver through the module again.
      this.bitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(screenKitDynamicProviderDefaultsModuleParam, this.versionCheckerModuleProvider);
      this.gsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      // Unscoped, like the bitmap saver, and also depends on versionCheckerModuleProvider being
      // set first.
      this.barStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(screenKitDynamicProviderDefaultsModuleParam, imageLoaderFactoryProvider, colorStyleHelperProvider, this.versionCheckerModuleProvider, dataStoreProvider);
      this.persistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.persistedScreenPositionerProvider = ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(screenKitDynamicProviderDefaultsModuleParam);
      this.twitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
      // Takes the unscoped twitterParserProvider assigned on the line above, not
      // defaultTwitterParserProvider, so swapping the two lines would pass the field's earlier
      // value.
      this.twitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(screenKitDynamicProviderDefaultsModuleParam, this.networkProvider, this.twitterParserProvider));
      // Cached default Twitter parser built from Gson; kept apart from the module-level
      // twitterParserProvider used by the network binding.
      this.defaultTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam, gsonProvider));
      this.remoteConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.certificatePinnerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory.create(screenKitDynamicProviderDefaultsModuleParam, dataStoreProvider));
      this.backgroundChangeAnimatorFactoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.readStateStoreProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory.create(screenKitDynamicProviderDefaultsModuleParam, persistenceManagerProvider));
      this.appReviewPromptPresenterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      // Cached default device manager. screenKitDeviceManagerProvider on the next line is a
      // separate, uncached binding from the dynamic module.
      this.deviceManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, persistenceManagerProvider));
      // Assigned last in initialize and read first in initializeNewsKitProviders, which fixes the
      // order of the two calls.
      this.screenKitDeviceManagerProvider = ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderModuleParam);
    }

    /**
     * Sets the network on an existing LinkPreference and returns the same instance.
     * createNetwork() is called once per injection, so each injection takes whatever that call
     * returns at that moment.
     */
    private LinkPreference injectLinkPreference(LinkPreference instance) {
      LinkPreference_MembersInjector.injectNetwork(instance, createNetwork());
      return instance;
    }

    /**
     * Sets the UI mode helper on the given strategy and returns the same instance;
     * createNypUiModeHelper() runs once per injection.
     */
    private SmartFeedLoadingStrategy injectSmartFeedLoadingStrategy(
        SmartFeedLoadingStrategy instance) {
      SmartFeedLoadingStrategy_MembersInjector.injectNypUiModeHelper(instance, createNypUiModeHelper());
      return instance;
    }

    /**
     * Wires the NewsKit-level bindings and relies on fields set by initialize. The same rule
     * holds: every provider field passed to create() must be assigned earlier, here or in
     * initialize.
     */
    private void initializeNewsKitProviders(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam, final NYPModule nypModuleParam, final ViewModelProviderModule viewModelProviderModuleParam, final NYPApplicationCacheModule nypApplicationCacheModuleParam, final NYPNewsletterModule nypNewsletterModuleParam, final Application applicationParam, final SKAppConfig skAppConfigParam, final NKAppConfig nkAppConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry typeRegistryParam, final TypeRegistry typeRegistryParam2, final TypeRegistry typeRegistryParam3, final TypeRegistry typeRegistryParam4, final Class cls) {
      // The interceptor takes the unscoped screenKitDeviceManagerProvider, not the cached
      // deviceManagerProvider, so it reads the dynamic module's device manager on each get().
      this.deviceInfoInterceptorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderDefaultsModuleParam, persistenceManagerProvider, screenKitDeviceManagerProvider));
      this.appUpdateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, dataStoreProvider, apiKeyProvider));
      this.networkReceiverProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory.create(screenKitDynamicProviderDefaultsModuleParam, persistenceManagerProvider));
      this.adRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, defaultAnalyticsProvider);
      // The NewsKit Gson builder gets the ad type adapter through an unscoped provider assigned on
      // the line above; only the finished builder is cached.
      this.newsKitGsonBuilderProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(newsKitDynamicProviderDefaultsModuleParam, this.adRuntimeTypeAdapterFactoryProvider));
      this.appParserProvider = UtilsModule_ProvideAppParserFactory.create(utilsModuleParam, gsonProvider);
      this.nkRouterProvider = UtilsModule_ProvidesRouterFactory.create(utilsModuleParam, intentHelperModuleProvider);
      this.nkIntentHelperProvider = UtilsModule_ProvideIntentHelperFactory.create(utilsModuleParam, persistenceManagerProvider, defaultAnalyticsProvider, intentHelperDependencyProvider);
      this.theaterRepositoryProvider = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      // The offline manager draws on sixteen providers, including all four content repositories
      // and the app database; every one must be assigned before this call. It is cached, so one
      // instance serves the component.
      this.nkOfflineManagerProvider = DoubleCheck.provider(FileModule_ProvideNkOfflineManagerFactory.create(fileModuleParam, persistenceManagerProvider, defaultAnalyticsProvider, baseUrlProvider, apiKeyProvider, defaultNetworkProvider, dataCacheProvider, appRepositoryProvider, theaterRepositoryProvider, this.articleRepository, this.editionRepository, this.manifestRepository, this.collectionRepository, adManagerProvider, this.imageLoaderFactoryProvider, this.appDatabaseProvider));
      this.defaultArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // Module-level article parser, unscoped. The default article repository on the next line
      // takes this provider rather than defaultArticleParserProvider, so it has to be assigned
      // first.
      this.articleParserProvider = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
      // All five default repositories share the same analytics, repository dependency, network,
      // API key, data cache and container dependency providers and differ only in the parser
      // provider.
      this.defaultArticleRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, defaultAnalyticsProvider, repositoryDependencyProvider, networkProvider, articleParserProvider, apiKeyProvider, dataCacheProvider, containerInjectedDependencyProvider));
      this.defaultEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // Same pattern as the article parser: the edition repository below takes this unscoped
      // provider, so it precedes it.
      this.editionParserProvider = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
      this.defaultEditionRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, defaultAnalyticsProvider, repositoryDependencyProvider, networkProvider, editionParserProvider, apiKeyProvider, dataCacheProvider, containerInjectedDependencyProvider));
      this.defaultManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // Must precede defaultManifestRepositoryProvider, which takes this provider.
      this.manifestParserProvider = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
      this.defaultManifestRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, defaultAnalyticsProvider, repositoryDependencyProvider, networkProvider, manifestParserProvider, apiKeyProvider, dataCacheProvider, containerInjectedDependencyProvider));
      this.defaultCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // Must precede defaultCollectionRepositoryProvider, which takes this provider.
      this.collectionParserProvider = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
      this.defaultCollectionRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, defaultAnalyticsProvider, repositoryDependencyProvider, networkProvider, this.collectionParserProvider, apiKeyProvider, dataCacheProvider, containerInjectedDependencyProvider));
      this.defaultSearchResultParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // Must precede defaultSearchRepositoryProvider, which takes this provider.
      this.searchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
      this.defaultSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, defaultAnalyticsProvider, repositoryDependencyProvider, networkProvider, this.searchResultParserProvider, apiKeyProvider, dataCacheProvider, containerInjectedDependencyProvider));
    }

    /**
     * Calls the module method straight away instead of going through a cached provider, so each
     * injected frame gets the result of a new provideLocationManager call.
     */
    private LocationFrame.LocationFrameInjected injectLocationFrameInjected(LocationFrame.LocationFrameInjected instance) {
      LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Sets the typeface utility on the frame and returns the same instance; typefaceUtil() is
     * called once per injection.
     */
    private SportsPlusPaywallFrame injectSportsPlusPaywallFrame(SportsPlusPaywallFrame instance) {
      SportsPlusPaywallFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }
  }
}
