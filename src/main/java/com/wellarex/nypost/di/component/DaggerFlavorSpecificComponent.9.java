package com.wellarex.nypost.di.component;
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
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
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
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionParserFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvideAppParserFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvideIntentHelperFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesRouterFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation. Every provider field is assigned once, during the initialize
 * steps, and is then only read.
 */
public abstract class DaggerFlavorSpecificComponent {

  /**
   * Provider fields come in pairs such as provideX and providesX, or numbered variants like
   * provideXProvider2. These are separate bindings, so a factory wired to one will not see the
   * other. Keep each argument exactly as named.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    /**
     * A field still null when a later factory's create(...) is called stays null inside that
     * factory. Its get() then fails only later, when the dependency is first used.
     */
    Provider appConfigProvider;

    Provider appConfigProvider2;

    Provider applicationProvider;

    Provider provideAdRuntimeTypeAdapterFactoryProvider;

    Provider provideAppParserProvider3;

    Provider provideAppReviewPromptPresenterProvider2;

    Provider provideAppUpdateManagerProvider2;

    Provider provideArticleParserProvider2;

    Provider provideArticleParserProvider3;

    Provider provideArticleRepositoryProvider;

    Provider provideArticleRepositoryProvider2;

    Provider provideBackgroundChangeAnimatorFactoryProvider;

    Provider provideBarStyleApplierProvider;

    Provider provideBitmapSaverProvider;

    Provider provideCertificatePinnerProvider;

    Provider provideCollectionRepositoryProvider;

    Provider provideColorStyleHelperProvider;

    Provider provideConfigProvider;

    Provider provideDeviceInfoInterceptorProvider2;

    Provider provideDeviceManagerProvider;

    Provider provideDeviceManagerProvider2;

    Provider provideDiskCacheProvider2;

    Provider provideDomainKeyProvider;

    Provider provideEditionParserProvider;

    Provider provideEditionParserProvider2;

    Provider provideEditionRepositoryProvider;

    Provider provideGradientStyleHelperProvider;

    Provider provideGsonBuilderProvider;

    Provider provideGsonBuilderProvider2;

    Provider provideGsonProvider;

    Provider provideHttpCacheProvider;

    Provider provideIntentHelperProvider2;

    Provider provideManifestRepositoryProvider;

    Provider provideMemoryCacheProvider;

    Provider provideNetworkProvider;

    Provider provideNetworkReceiverProvider;

    Provider provideNetworkReceiverProvider2;

    Provider provideNkOfflineManagerProvider;

    Provider providePersistedScreenManagerProvider;

    Provider providePersistenceManagerProvider;

    Provider provideReadStateStoreProvider;

    Provider provideRemoteConfigProvider;

    Provider provideRepositoryCacheDirProvider;

    Provider provideRequestParamsBuilderProvider;

    Provider provideRuntimeFrameStateManagerProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideStorageProvider2;

    Provider provideTextStyleHelperProvider2;

    Provider provideTheaterErrorHandlerProvider;

    Provider provideTheaterScreensLoadConfigProvider;

    Provider provideTwitterNetworkProvider;

    Provider provideTwitterParserProvider;

    Provider provideTypefaceCacheProvider2;

    Provider provideUiModeHelperProvider;

    Provider provideVersionCheckerProvider;

    Provider provideVideoUriTransformerProvider;

    Provider provideWebChromeClientProvider;

    Provider provideWebViewClientProvider;

    Provider providesAppRepositoryProvider;

    Provider providesColorParserProvider;

    Provider providesColorStyleHelperProvider;

    Provider providesDiskCacheProvider;

    Provider providesDomainKeyProvider;

    Provider providesImageLoaderProvider;

    Provider providesIntentHelperProvider;

    Provider providesPersistedScreenPositionerProvider;

    Provider providesRequestParamsBuilderProvider;

    Provider providesRouterProvider2;

    Provider providesTheaterRepositoryProvider2;

    Provider providesTimeProvider;

    Provider providesTwitterParserProvider;

    Provider providesTypefaceCacheProvider;

    Provider providesUiModeHelperProvider;

    Provider providesVersionCheckerProvider;

    /**
     * Wires up the screen-kit default providers.
     */
    private void initialize7(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule,
        NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule,
        SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
        ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule,
        NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule,
        NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule,
        NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nYPModule,
        com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModule,
        NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule,
        NYPAnalyticsModule nYPAnalyticsModule, Application application, SKAppConfig skAppConfig,
        NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry1,
        TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class targetClass) {
      // Statements run top to bottom because a factory keeps the provider it is handed at create
      // time. Fields read here but assigned elsewhere must already be set before initialize7 runs.
      // These include applicationProvider, appConfigProvider, providesColorParserProvider,
      // providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesTimeProvider,
      // providesDomainKeyProvider, providesImageLoaderProvider and provideConfigProvider.
      this.provideWebViewClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(screenKitDynamicProviderDefaultsModule);
      this.provideWebChromeClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(screenKitDynamicProviderDefaultsModule);
      // DoubleCheck.provider makes get() run the wrapped factory at most once, even across
      // threads, and hand back that same instance afterwards. The bare factories above it call
      // their module method on every get().
      this.provideTypefaceCacheProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(screenKitDynamicProviderDefaultsModule, applicationProvider));
      // This must be assigned before the next line. The color style helper captures
      // providesUiModeHelperProvider, not the memoized provideUiModeHelperProvider from the line
      // above.
      this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModule);
      // This takes the providesUiModeHelperProvider and providesColorParserProvider bindings.
      // Moving this line above the previous one would hand it a null UI-mode provider.
      this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenKitDynamicProviderDefaultsModule, providesUiModeHelperProvider, providesColorParserProvider));
      // The gradient helper takes providesColorStyleHelperProvider, which is assigned before this
      // method. It does not take provideColorStyleHelperProvider from the line above, so
      // reordering these two lines does not affect it.
      this.provideGradientStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory.create(screenKitDynamicProviderDefaultsModule, providesColorStyleHelperProvider));
      // This must come before the text style helper on the next line, which captures it.
      this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModule);
      this.provideTextStyleHelperProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(screenKitDynamicProviderDefaultsModule, providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
      this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create(screenKitDynamicProviderDefaultsModule));
      // The repository cache directory is memoized and must be assigned before the disk cache
      // below, which reads it.
      this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModule, applicationProvider));
      // The disk cache depends on the cache directory provider and appConfigProvider. Because both
      // are memoized, every get() returns the one cache built from the first directory resolved.
      this.provideDiskCacheProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(screenKitDynamicProviderDefaultsModule, provideRepositoryCacheDirProvider, appConfigProvider));
      this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create(screenKitDynamicProviderDefaultsModule));
      // This must precede the storage provider on the next line. Storage is built from this
      // unscoped providesDiskCacheProvider, not from the memoized provideDiskCacheProvider2 above.
      this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModule);
      this.provideStorageProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(screenKitDynamicProviderDefaultsModule, providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
      // This reads both appConfigProvider and provideConfigProvider. Neither is set in this
      // method, so both must be assigned earlier.
      this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(screenKitDynamicProviderDefaultsModule, appConfigProvider, provideConfigProvider));
      this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create(screenKitDynamicProviderDefaultsModule));
      // This must be assigned before the bitmap saver and the bar style applier, since both
      // capture it.
      this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModule);
      // The bitmap saver is not memoized, so each get() calls the module method again.
      this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(screenKitDynamicProviderDefaultsModule, providesVersionCheckerProvider);
      this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(screenKitDynamicProviderDefaultsModule));
      // The bar style applier is unscoped and pulls four providers on each get(). Of these, only
      // providesVersionCheckerProvider is assigned in this method, above this line.
      this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(screenKitDynamicProviderDefaultsModule, providesImageLoaderProvider, providesColorStyleHelperProvider, providesVersionCheckerProvider, appConfigProvider);
      this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create(screenKitDynamicProviderDefaultsModule));
      this.providesPersistedScreenPositionerProvider = ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(screenKitDynamicProviderDefaultsModule);
    }

    /**
     * Wires up the remaining screen-kit providers and the news-kit providers.
     */
    private void initialize8(FragmentsModule fragmentsModule, GsonModule gsonModule, DataModule dataModule,
        NetworkModule networkModule, SettingsModule settingsModule, PreferenceModule preferenceModule,
        SKUtilsModule sKUtilsModule, ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
        ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule,
        NKGsonModule nKGsonModule, FileModule fileModule, UtilsModule utilsModule,
        NewsKitFragmentsModule newsKitFragmentsModule, NewsKitDynamicProviderModule newsKitDynamicProviderModule,
        NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule, NYPModule nYPModule,
        com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModule,
        NYPApplicationCacheModule nYPApplicationCacheModule, NYPNewsletterModule nYPNewsletterModule,
        NYPAnalyticsModule nYPAnalyticsModule, Application application, SKAppConfig skAppConfig,
        NKAppConfig nkAppConfig, FrameRegistry frameRegistry, TypeRegistry typeRegistry1,
        TypeRegistry typeRegistry2, TypeRegistry typeRegistry3, TypeRegistry typeRegistry4, Class targetClass) {
      // initialize8 relies on fields from initialize7, for example providesIntentHelperProvider on
      // the router line. It must therefore run after initialize7. It also relies on
      // provideNetworkProvider, provideGsonProvider, providePersistenceManagerProvider and
      // provideVideoUriTransformerProvider being set earlier.
      this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModule);
      // The Twitter network captures providesTwitterParserProvider from the line above. It does
      // not use the memoized provideTwitterParserProvider assigned on the next line.
      this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(screenKitDynamicProviderDefaultsModule, provideNetworkProvider, providesTwitterParserProvider));
      this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(screenKitDynamicProviderDefaultsModule, provideGsonProvider));
      this.provideRemoteConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideCertificatePinnerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory.create(screenKitDynamicProviderDefaultsModule, appConfigProvider));
      this.provideBackgroundChangeAnimatorFactoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideReadStateStoreProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory.create(screenKitDynamicProviderDefaultsModule, applicationProvider));
      this.provideAppReviewPromptPresenterProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderDefaultsModule));
      this.provideDeviceManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderDefaultsModule, applicationProvider));
      // This must be assigned before the device info interceptor below, which captures this
      // binding rather than the memoized provideDeviceManagerProvider above.
      this.provideDeviceManagerProvider2 = ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderModule);
      this.provideDeviceInfoInterceptorProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderDefaultsModule, applicationProvider, provideDeviceManagerProvider2));
      // The app update manager is memoized, so appConfigProvider and
      // providePersistenceManagerProvider are read once, on its first get().
      this.provideAppUpdateManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderDefaultsModule, appConfigProvider, providePersistenceManagerProvider));
      this.provideNetworkReceiverProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory.create(screenKitDynamicProviderDefaultsModule, applicationProvider));
      // News-kit factories from here on take appConfigProvider2, while the screen-kit factories
      // take appConfigProvider. Swapping them rewires the config each side receives.
      this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModule, appConfigProvider2);
      // This must follow the ad adapter factory line, which it captures. The resulting builder is
      // memoized, so the adapter factory is requested only once through it.
      this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(newsKitDynamicProviderDefaultsModule, provideAdRuntimeTypeAdapterFactoryProvider));
      this.provideAppParserProvider3 = UtilsModule_ProvideAppParserFactory.create(utilsModule, provideGsonProvider);
      // The router captures the unscoped providesIntentHelperProvider from initialize7. It does
      // not use provideIntentHelperProvider2 assigned on the next line.
      this.providesRouterProvider2 = UtilsModule_ProvidesRouterFactory.create(utilsModule, providesIntentHelperProvider);
      this.provideIntentHelperProvider2 = UtilsModule_ProvideIntentHelperFactory.create(utilsModule, applicationProvider, appConfigProvider2, provideVideoUriTransformerProvider);
      // This must be assigned before the offline manager, which captures it.
      this.providesTheaterRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModule);
      // The offline manager captures sixteen providers at this point. Apart from
      // providesTheaterRepositoryProvider2 just above, each must already be assigned. Because it
      // is memoized, all sixteen are resolved against the first get() only.
      this.provideNkOfflineManagerProvider = DoubleCheck.provider(FileModule_ProvideNkOfflineManagerFactory.create(fileModule, applicationProvider, appConfigProvider2, provideNetworkReceiverProvider, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider, providesTheaterRepositoryProvider2, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider, provideHttpCacheProvider));
      this.provideArticleParserProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(newsKitDynamicProviderDefaultsModule, provideGsonProvider));
      this.provideArticleParserProvider3 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModule);
      // The article repository takes provideArticleParserProvider3 from the line above, not the
      // memoized provideArticleParserProvider2. Moving this line above the previous one would
      // leave it with a null parser provider.
      this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderDefaultsModule, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider3, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
      this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(newsKitDynamicProviderDefaultsModule, provideGsonProvider));
      // Like the article parser pair, provideEditionParserProvider and
      // provideEditionParserProvider2 are separate bindings. Consumers get whichever one they were
      // wired with.
      this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModule);
    }

  }
}
