package com.wellarex.nypost.di.component;
import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesWorkManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchResultParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvidesIdentifierProviderFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesConnatixConfigProviderFactory;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementation. Its provider fields are filled by a chain of initialize
 * steps whose order matters, because each step copies the current field values into factories.
 */
public abstract class DaggerFlavorSpecificComponent {

    /**
     * Each field holds a Provider, not the object itself. A field is null until its initialize
     * step assigns it. Fields wrapped with DoubleCheck.provider create their instance on the first
     * get() and return that same instance afterwards, while plain factory fields create a new one
     * per get().
     */
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        Provider applicationProvider;

        Provider appConfigProvider2;

        Provider eventBusProvider;

        Provider provideAppRatingProvider;

        Provider provideAutomotiveParserProvider;

        Provider provideAutomotiveRepositoryProvider;

        Provider provideBookmarkManagerProvider2;

        Provider provideCollectionParserProvider2;

        Provider provideCollectionParserProvider3;

        Provider provideCollectionRepositoryProvider2;

        Provider provideConfigProvider;

        Provider provideDownloadsSchedulerProvider;

        Provider provideEditionParserProvider2;

        Provider provideEditionRepositoryProvider2;

        Provider provideFileParserProvider;

        Provider provideFileParserProvider2;

        Provider provideGoogleRemoteMediaParserProvider;

        Provider provideGsonProvider;

        Provider provideInterstitialTriggerProvider2;

        Provider provideLocationManagerProvider;

        Provider provideManifestParserProvider;

        Provider provideManifestParserProvider2;

        Provider provideManifestRepositoryProvider2;

        Provider provideMediaDirProvider;

        Provider provideMediaFileRepositoryProvider;

        Provider provideMediaFileRepositoryProvider2;

        Provider provideMediaPersistenceManagerProvider;

        Provider provideMediaStorageProvider;

        Provider provideMemoryCacheProvider;

        Provider provideNetworkProvider;

        Provider providePermissionsManagerProvider;

        Provider providePersistenceManagerProvider;

        Provider providePushIntentHandlerProvider;

        Provider provideRecentlyViewedManagerProvider;

        Provider provideRxSharedPreferencesProvider;

        Provider provideSearchParserProvider;

        Provider provideSearchRepositoryProvider;

        Provider provideSearchResultParserProvider;

        Provider provideSharedPreferencesProvider;

        Provider provideStatFsProvider;

        Provider provideTTSCacheFileRepositoryProvider;

        Provider provideTextToSpeechHelperProvider;

        Provider provideTickerServiceProvider2;

        Provider provideWeatherServiceProvider2;

        Provider provideWorkBackOffProvider;

        Provider provideWorkBackOffProviderFactoryProvider;

        Provider provideWorkConstraintsProvider;

        Provider provideWorkConstraintsProviderFactoryProvider;

        Provider providesConnatixConfigProvider;

        Provider providesDomainKeyProvider;

        Provider providesDownloadsHelperProvider;

        Provider providesDownloadsHelperProvider2;

        Provider providesDownloadsSchedulerProvider;

        Provider providesIdentifierProvider;

        Provider providesMediaFileManagerProvider;

        Provider providesNYPAudioIntentHelperProvider;

        Provider providesNYPFirebaseRemoteConfigProvider;

        Provider providesNewskitFirebaseRemoteConfigProvider;

        Provider providesOfflineManagerProvider;

        Provider providesRemoteConfigProvider;

        Provider providesTTSCacheFileRepositoryProvider;

        Provider providesTimeProvider;

        Provider providesUserManagerProvider;

        Provider providesWorkManagerProvider;

        Provider theaterActivityViewModelFactoryProvider;

        /**
         * Every repository here is wired with the same trailing dependencies: app config, memory
         * cache, network, a parser, persistence manager, time and config. Only the parser differs
         * from one repository to the next.
         */
        private void initialize9(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam, final NYPModule nYPModuleParam, final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModuleParam, final NYPApplicationCacheModule nYPApplicationCacheModuleParam, final NYPNewsletterModule nYPNewsletterModuleParam, final NYPAnalyticsModule nYPAnalyticsModuleParam, final Application applicationParam, final SKAppConfig sKAppConfigParam, final NKAppConfig nKAppConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry typeRegistryParam, final TypeRegistry typeRegistry2Param, final TypeRegistry typeRegistry3Param, final TypeRegistry typeRegistry4Param, final Class classParam) {
            // This method reads appConfigProvider2, provideMemoryCacheProvider,
            // provideNetworkProvider, provideEditionParserProvider2,
            // providePersistenceManagerProvider, providesTimeProvider and provideConfigProvider
            // but never assigns them. They must already hold their providers when initialize9
            // runs, because each argument is read once here and kept by the factory, so a
            // still-null field would stay null inside it.
            provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
            // Factories from newsKitDynamicProviderModuleParam are not wrapped in DoubleCheck.
            // Each get() calls the module again, and this component caches nothing for them.
            this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
            // The manifest repository takes provideManifestParserProvider2, from
            // newsKitDynamicProviderModuleParam, and not the Gson-based
            // provideManifestParserProvider built just above. That field is assigned on the
            // previous line, so this line must stay after it.
            provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            provideCollectionParserProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
            this.provideCollectionParserProvider3 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
            // Same pattern as the manifest repository: it takes provideCollectionParserProvider3
            // from the dynamic-provider module, so that assignment has to come first.
            provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider3, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
            this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
            // Takes provideSearchResultParserProvider, assigned just above, rather than
            // provideSearchParserProvider. Reordering would hand the factory a null provider.
            provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
            provideAutomotiveParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
            this.provideGoogleRemoteMediaParserProvider = NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory.create(newsKitDynamicProviderModuleParam);
            // The automotive repository parses with the Google remote media parser from the
            // dynamic-provider module, not provideAutomotiveParserProvider.
            provideAutomotiveRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideGoogleRemoteMediaParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            // Bookmarks additionally depend on eventBusProvider, which recently viewed does not
            // receive.
            provideBookmarkManagerProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
            provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
            // The app-rating provider needs applicationProvider, appConfigProvider2 and
            // provideSharedPreferencesProvider, all assigned outside this method.
            provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
            provideInterstitialTriggerProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, appConfigProvider2));
            provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider));
            providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam));
            // Comes from screenKitDynamicProviderModuleParam, the only ScreenKit module this
            // method reads.
            providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
            // providesOfflineManagerProvider must be assigned on the line above before it is
            // passed in. It is not wrapped in DoubleCheck, so the offline manager it yields is not
            // cached by this component.
            providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(newsKitDynamicProviderDefaultsModuleParam, providesOfflineManagerProvider));
            // The ticker and weather services are unscoped, so each get() yields what the module
            // returns at that moment.
            provideTickerServiceProvider2 = NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderDefaultsModuleParam);
            provideWeatherServiceProvider2 = NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderDefaultsModuleParam);
            provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
        }

        /**
         * Reads only fileModuleParam, utilsModuleParam and the two NewsKit dynamic-provider
         * modules from its parameters. All other inputs come from fields set earlier.
         */
        private void initialize10(final FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam, final NYPModule nYPModuleParam, final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModuleParam, final NYPApplicationCacheModule nYPApplicationCacheModuleParam, final NYPNewsletterModule nYPNewsletterModuleParam, final NYPAnalyticsModule nYPAnalyticsModuleParam, final Application applicationParam, final SKAppConfig sKAppConfigParam, final NKAppConfig nKAppConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry typeRegistryParam, final TypeRegistry typeRegistry2Param, final TypeRegistry typeRegistry3Param, final TypeRegistry typeRegistry4Param, final Class classParam) {
            // initialize10 depends on fields set before it, for example applicationProvider,
            // providesDomainKeyProvider, provideStatFsProvider and
            // provideRxSharedPreferencesProvider. It also needs provideFileParserProvider2, the
            // last field assigned in initialize9, so initialize9 must run first.
            provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
            // Reads provideMediaDirProvider from the previous line. Both are wrapped in
            // DoubleCheck, so the storage provider and the persistence manager below share one
            // media dir instance.
            provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam, provideMediaDirProvider, providesDomainKeyProvider));
            // Depends on the storage provider and media dir assigned on the two lines above.
            // Reordering would pass null providers.
            provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
            // The FileModule repository uses provideFileParserProvider2 and the media persistence
            // manager, unlike the repositories in initialize9, which use
            // providePersistenceManagerProvider.
            provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider));
            provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
            provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
            providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
            // The media file manager is built from the dynamic-provider module's repository,
            // scheduler and helper providers on the three lines above, not from the FileModule
            // ones. Those three assignments must precede this line.
            providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
            provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
            provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
            // The work manager is scoped, so the downloads scheduler and any other users share one
            // instance per component.
            providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
            provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
            provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
            // Needs providesWorkManagerProvider and both dynamic-provider factory providers, all
            // assigned just above. The FileModule's own provideWorkConstraintsProvider and
            // provideWorkBackOffProvider are not passed here.
            providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
            providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
            // providesIdentifierProvider, assigned just above, must be set first. It is unscoped,
            // so a fresh identifier provider result is produced on each get().
            providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, provideRxSharedPreferencesProvider, providesIdentifierProvider));
            provideTTSCacheFileRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider));
            providesTTSCacheFileRepositoryProvider = NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
            // Takes providesTTSCacheFileRepositoryProvider from the dynamic-provider module, not
            // the DoubleCheck-wrapped provideTTSCacheFileRepositoryProvider. It also needs
            // eventBusProvider, which this method does not assign.
            provideTextToSpeechHelperProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, eventBusProvider, providesTTSCacheFileRepositoryProvider));
            // No module instance is passed, so this provision depends only on applicationProvider.
            // It is unscoped, so every get() builds a new helper.
            providesNYPAudioIntentHelperProvider = FlavorSpecificModule_ProvidesNYPAudioIntentHelperFactory.create(applicationProvider);
            // Takes no dependencies. DoubleCheck makes the whole component share one view-model
            // factory.
            theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
            // Needs provideGsonProvider and providesNewskitFirebaseRemoteConfigProvider, neither
            // of which is assigned in this method, so both must be set earlier.
            providesNYPFirebaseRemoteConfigProvider = DoubleCheck.provider(FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory.create(provideGsonProvider, providesNewskitFirebaseRemoteConfigProvider));
            // Needs providesRemoteConfigProvider, assigned before this method. The config provider
            // is built once on first get() and then reused.
            providesConnatixConfigProvider = DoubleCheck.provider(FlavorSpecificModule_ProvidesConnatixConfigProviderFactory.create(providesRemoteConfigProvider));
        }
    }
}
