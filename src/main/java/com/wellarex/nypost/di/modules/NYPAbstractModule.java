/*
 * Declares Dagger bindings for the app's styling, parsing, repositories, frame injection, users,
 * HTTP interceptors, ads, routing, remote config, notifications, search, newsletters, marketing
 * and offline sync. Each binding is a static @Provides method that builds a concrete class from
 * values the graph supplies. Several bindings feed others: the StylesProvider reaches the theater
 * repository and search manager, the TheaterRepository reaches bookmarks, search and offline sync,
 * the intent helper reaches the router and text styles, and one Firebase remote config serves the
 * divider injector and notification manager. Scope annotations decide sharing: @Singleton methods
 * run once per component, @Reusable results may be cached, and unscoped methods run on every
 * injection.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import br.com.golmobile.nypost.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.user.UserManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.time.TimeProvider;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.data.SyncPreferencesImpl;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParserImpl;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParserImpl;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.AirshipWorkerProvider;
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.frames.injector.AdFrameInjector;
import com.wellarex.nypost.frames.injector.DividerInjector;
import com.wellarex.nypost.frames.injector.NYPFrameInjector;
import com.wellarex.nypost.frames.injector.NewsletterInjector;
import com.wellarex.nypost.frames.newsletters.NewsletterApiImpl;
import com.wellarex.nypost.frames.newsletters.NewsletterNetwork;
import com.wellarex.nypost.frames.newsletters.towerdata.TowerdataApiImpl;
import com.wellarex.nypost.marketing.aqfer.ADIDGetter;
import com.wellarex.nypost.marketing.aqfer.AqferAPIResponse;
import com.wellarex.nypost.marketing.aqfer.AqferApiImpl;
import com.wellarex.nypost.marketing.aqfer.AqferClient;
import com.wellarex.nypost.marketing.aqfer.AqferClientImpl;
import com.wellarex.nypost.marketing.aqfer.AqferNetworkImpl;
import com.wellarex.nypost.marketing.aqfer.ChannelIDGetter;
import com.wellarex.nypost.marketing.aqfer.EmailGetter;
import com.wellarex.nypost.marketing.aqfer.IPGetter;
import com.wellarex.nypost.marketing.aqfer.UUIDGetter;
import com.wellarex.nypost.marketing.aqfer.ZephrUserIDGetter;
import com.wellarex.nypost.models.NYPArticleTheater;
import com.wellarex.nypost.models.NYPCollectionTheater;
import com.wellarex.nypost.models.styles.StylesProvider;
import com.wellarex.nypost.models.styles.StylesProviderImpl;
import com.wellarex.nypost.pushUA.NYPNotificationManagerKt;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.repositories.NYPTheaterRepository;
import com.wellarex.nypost.repositories.app.NYPAppRepository;
import com.wellarex.nypost.repositories.network.NYPNetworkReceiver;
import com.wellarex.nypost.repositories.offline.NypOfflineManager;
import com.wellarex.nypost.repositories.parse.NYPAppParser;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.bookmark.BookmarkCollectionBuilder;
import com.wellarex.nypost.ui.bookmark.NYPBookmarkManager;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper;
import com.wellarex.nypost.ui.layoutmanager.NYPRecyclerViewStrategy;
import com.wellarex.nypost.ui.router.NYPAudioIntentHelper;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.router.NypRouter;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.search.SearchManagerImpl;
import com.wellarex.nypost.ui.theater.fragment.NypPersistedScreenManagerImpl;
import com.wellarex.nypost.ui.tools.imageloader.NYPImageLoader;
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;
import com.wellarex.nypost.utils.DisableCacheInterceptor;
import com.wellarex.nypost.utils.NYPBasicUserManager;
import com.wellarex.nypost.utils.NYPInterceptor;
import com.wellarex.nypost.utils.styles.NYPTextStyleHelper;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.typeface.NYPTypefaceCache;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.multibindings.IntoSet;
import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * Every provider here is static, which is what lets an interface act as a module: Dagger never
 * creates an instance and calls NYPAbstractModule methods directly, as the factory classes do.
 */
@Module
public interface NYPAbstractModule {

    //region Utils & Style
    @Singleton
    @Provides
    static StylesProvider providesStylesProvider(Gson gson) {
        // One instance per component, so the theater repository and the search manager hold the
        // same StylesProvider.
        return new StylesProviderImpl(gson);
    }

    /**
     * Binds TheaterRepository to NYPTheaterRepository as a singleton, so bookmarks, search and
     * offline sync share one repository and its MemoryCache. The string argument is fixed here, so
     * every consumer gets the same value in that position.
     */
    @Singleton
    @Provides
    static TheaterRepository provideTheaterRepository(NKAppConfig appConfig,
                                                      MemoryCache memoryCache,
                                                      Network network,
                                                      TheaterParser theaterParser,
                                                      PersistenceManager persistenceManager,
                                                      TimeProvider timeProvider,
                                                      FollowManager followManager,
                                                      AppRepository appRepository,
                                                      RequestParamsBuilder requestParamsBuilder,
                                                      StylesProvider stylesProvider) {
        return new NYPTheaterRepository(appConfig, memoryCache, network, theaterParser,
                persistenceManager, timeProvider, "default-article",
                followManager, appRepository, requestParamsBuilder, stylesProvider);

    }

    /**
     * Unscoped, so each injection builds a new text style helper around the graph's colour helper,
     * typeface cache, config, event bus and singleton intent helper.
     */
    @Provides
    static NYPTextStyleHelper provideTextStyleHelper(ColorStyleHelper colorStyleHelper,
                                                     TypefaceCache typefaceCache,
                                                     NKAppConfig appConfig,
                                                     EventBus eventBus,
                                                     NYPIntentHelper nypIntentHelper) {
        return new NYPTextStyleHelper(colorStyleHelper, typefaceCache, appConfig, eventBus, nypIntentHelper);
    }

    /**
     * Unscoped with no arguments, so every injection of TypefaceCache receives a fresh
     * NYPTypefaceCache; two consumers do not share cache state through this binding.
     */
    @Provides
    static TypefaceCache provideTypefaceCache() {
        return new NYPTypefaceCache();
    }
    //endregion

    //region Repositories
    @Provides
    @Singleton
    static AppParser provideAppParser(Gson gson) {
        // Binds the AppParser type to NYPAppParser; this singleton is the parser the
        // NYPAppRepository provider below receives.
        return new NYPAppParser(gson);
    }

    @Provides
    @Singleton
    static CollectionParser provideCollectionParser(Gson gson) {
        // Passes NYPCollectionTheater.class as the target type, so collections parse into that
        // model; the article parser below does the same with NYPArticleTheater.
        return new CollectionParserImpl(gson, NYPCollectionTheater.class);
    }

    @Provides
    @Singleton
    static ArticleParser provideArticleParser(Gson gson) {
        return new ArticleParserImpl(gson, NYPArticleTheater.class);
    }

    //endregion

    //region Collection Frame
    @Provides
    static NYPBookmarkManager provideBookmarkManager(Application application,
                                                     Gson gson,
                                                     UserManager userManager,
                                                     NKAppConfig appConfig,
                                                     EventBus eventBus,
                                                     BookmarkCollectionBuilder collectionBuilder,
                                                     TypefaceUtil typefaceUtil,
                                                     RequestParamsBuilder requestParamsBuilder,
                                                     TheaterRepository theaterRepository) {

        // Unscoped, so each injection creates a new NYPBookmarkManager; its own fields are per
        // instance, while the TheaterRepository it receives is the shared singleton.
        return new NYPBookmarkManager(application, gson, userManager, appConfig, eventBus,
                collectionBuilder, typefaceUtil, requestParamsBuilder, theaterRepository);
    }

    @Reusable
    @Provides
    static AdFrameInjector provideAdFrameInjector() {
        return new AdFrameInjector();
    }

    @Reusable
    @Provides
    static DividerInjector provideDividerInjector(NewskitFirebaseRemoteConfig nypFirebaseRemoteConfig, Gson gson) {
        // Takes the singleton remote config built further down, so it reads the same client as the
        // notification manager.
        return new DividerInjector(nypFirebaseRemoteConfig, gson);
    }

    @Singleton
    @Provides
    static NYPFrameInjector provideNYPFrameInjector(AdFrameInjector adFrameInjector,
                                                    NewsletterInjector newsletterInjector,
                                                    DividerInjector dividerInjector) {
        // Being a singleton, the composite injector keeps the ad, newsletter and divider injectors
        // it was built with for the life of the component.
        return new NYPFrameInjector(adFrameInjector, newsletterInjector, dividerInjector);
    }
    //endregion

    @Provides
    static NYPInterstitialTrigger provideInterstitialTrigger(Application application,
                                                             NKAppConfig appConfig,
                                                             RemoteConfig remoteConfig,
                                                             EventBus eventBus,
                                                             Gson gson) {

        // Unscoped, so each injection builds a new trigger; it takes the library RemoteConfig
        // binding, not the NewskitFirebaseRemoteConfig provided in this module.
        return new NYPInterstitialTrigger(application, appConfig, remoteConfig, eventBus, gson);
    }

    //region User Manager
    @Singleton
    @Provides
    static NYPBasicUserManager provideUserManager(
            Application application,
                                                  PaywallManager paywallManager) {
        // Bound under its concrete type NYPBasicUserManager, so only requests for that exact type
        // receive this singleton.
        return new NYPBasicUserManager(application, paywallManager);
    }
    //endregion

    //region OkHttp Interceptors
    @Provides
    @IntoSet
    static Interceptor providesDisableCacheInterceptor(SharedPreferences sharedPreferences) {
        // @IntoSet adds this interceptor to the Set<Interceptor> Dagger assembles from every
        // contributor; the Set type promises no order, so neither interceptor can rely on running
        // before the other.
        return new DisableCacheInterceptor(sharedPreferences);
    }

    @Provides
    @IntoSet
    static Interceptor provideNYPInterceptor(Application application) {
        // Second contribution to the same set; being unscoped, a new NYPInterceptor is built
        // whenever the set is assembled.
        return new NYPInterceptor(application);
    }

    //endregion

    @Provides
    @Singleton
    static AdManager provideAdManager(NKAppConfig appConfig) {
        // Builds nothing itself: the AdManager comes from the app config, and because the provider
        // is not nullable a null from getAdManager() makes the factory's null check throw.
        return appConfig.getAdManager();
    }

    @Provides
    @Singleton
    static NYPIntentHelper providesNYPIntentHelper(Application application,
                                                   NKAppConfig appConfig,
                                                   VideoUriTransformer videoUriTransformer) {
        // Singleton shared by the router and the text style helper, so all routing uses one
        // VideoUriTransformer.
        return new NYPIntentHelper(application, appConfig, videoUriTransformer);
    }

    @Singleton
    @Provides
    static NypRouter providesNypRouter(NYPIntentHelper nypIntentHelper) {
        // Wraps the singleton intent helper, so the one router and the one intent helper stay
        // paired.
        return new NypRouter(nypIntentHelper);
    }

    @Singleton
    @Provides
    static NypPersistedScreenManagerImpl providesNypPersistedScreenManager() {
        return new NypPersistedScreenManagerImpl();
    }

    @Singleton
    @Provides
    static NYPAppRepository providesNypAppRepository(
            NKAppConfig appConfig,
            MemoryCache memoryCache,
            Network network,
            AppParser appParser,
            PersistenceManager persistenceManager,
            TimeProvider timeProvider,
            ConfigProvider configProvider,
            DeeplinkMappingHelper deeplinkMappingHelper) {

        // getDefaultRepositoryDomain() is read once, when the singleton is first built, and passed
        // as a plain value, so later changes in ConfigProvider do not reach the repository through
        // this argument.
        return new NYPAppRepository(
                appConfig,
                memoryCache,
                network,
                appParser,
                persistenceManager,
                timeProvider,
                configProvider.getDefaultRepositoryDomain(),
                deeplinkMappingHelper);

    }

    @Singleton
    @Provides
    static NypUiModeHelper providesNypUiModeHelper(Application application) {
        return new NypUiModeHelper(application);
    }

    @Provides
    @Singleton
    static UpdateChecker providesUpdateChecker(MemoryCache memoryCache,
                                               PersistenceManager persistenceManager,
                                               MemoryCache styleMemoryCache,
                                               PersistenceManager stylePersistenceManager) {

        return new UpdateChecker(memoryCache, persistenceManager, styleMemoryCache, stylePersistenceManager);
    }

    @Provides
    @Singleton
    static BlaizeServiceImpl providesBlaizeServiceImpl(EventBus eventBus) {

        // Singleton, so every login/register view-model factory below talks to the same comments
        // service.
        return new BlaizeServiceImpl(eventBus);
    }

    @Provides
    static LoginRegisterViewModelFactory getLoginRegisterViewModelFactory
            (BlaizeServiceImpl blaizeService, AqferClient aqferClient) {

        // Unscoped: each injection makes a new factory, but both its dependencies are singletons
        // and therefore shared across factories.
        return new LoginRegisterViewModelFactory(blaizeService, aqferClient);
    }

    @Singleton
    @Provides
    static NypOfflineManager provideNypOfflineManager(Application application,
                                                      NKAppConfig appConfig,
                                                      NetworkReceiver networkReceiver,
                                                      PersistenceManager persistenceManager,
                                                      SharedPreferences sharedPreferences,
                                                      TimeProvider timeProvider,
                                                      AppRepository appRepository,
                                                      TheaterRepository theaterRepository,
                                                      ArticleRepository articleRepository,
                                                      EditionRepository editionRepository,
                                                      ManifestRepository manifestRepository,
                                                      CollectionRepository collectionRepository,
                                                      RequestParamsBuilder requestParamsBuilder,
                                                      ImageLoader imageLoader,
                                                      Cache httpCache) {

        // SyncPreferencesImpl is built inline from the shared preferences and time provider, so
        // this offline manager owns it and no other binding can obtain it; the NetworkReceiver and
        // repositories it gets are the singletons from this module.
        return new NypOfflineManager(application, appConfig, networkReceiver, persistenceManager,
                new SyncPreferencesImpl(sharedPreferences, timeProvider), appRepository, theaterRepository,
                articleRepository, editionRepository, manifestRepository, collectionRepository,
                requestParamsBuilder, imageLoader, httpCache);
    }

    @Provides
    static NYPImageLoader provideNYPImageLoader(ImageUriTransformer imageUriTransformer) {
        // DiskCacheStrategy.AUTOMATIC lets Glide choose what to store on disk based on the data
        // source; the loader is unscoped, so each injection is a new instance.
        return new NYPImageLoader(imageUriTransformer, DiskCacheStrategy.AUTOMATIC);
    }

    @Provides
    static NYPBarStyleApplier providesNYPBarStyleApplier(ImageLoader imageLoader,
                                                         ColorStyleHelper colorStyleHelper,
                                                         TypefaceUtil typefaceUtil,
                                                         VersionChecker versionChecker,
                                                         SKAppConfig appConfig) {

        return new NYPBarStyleApplier(imageLoader, colorStyleHelper, typefaceUtil, versionChecker, appConfig);
    }

    @Singleton
    @Provides
    static WorkerProvider providesAirshipWorkerProvider() {
        return new AirshipWorkerProvider();
    }

    @Singleton
    @Provides
    static NewskitFirebaseRemoteConfig providesNewskitFirebaseRemoteConfig() {

        FirebaseRemoteConfig taskExecutor = FirebaseRemoteConfig.getInstance();
        // 1 hour becomes 3600 seconds; Firebase serves cached values for fetches made within this
        // interval instead of contacting the backend again.
        long cacheExpiration = TimeUnit.HOURS.toSeconds(1); // 1 hour in seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build();
        // Defaults from the XML resource answer reads until fetched values are activated.
        taskExecutor.setDefaultsAsync(R.xml.remote_config_defaults);
        taskExecutor.setConfigSettingsAsync(configSettings);

        // Singleton wrapper, so the divider injector and the notification manager read through the
        // same configured client.
        return new NewskitFirebaseRemoteConfig(taskExecutor);
    }

    @Singleton
    @Provides
    static NotificationManager providesNotificationManager(EventBus eventBus,
                                                           NewskitFirebaseRemoteConfig remoteConfig,
                                                           Gson gson) {

        return new NYPNotificationManagerKt(eventBus, remoteConfig, gson);
    }

    @Singleton
    @Provides
    static SearchManager providesSearchManager(SchedulersProvider schedulersProvider,
                                               TheaterRepository theaterRepository,
                                               NKAppConfig appConfig,
                                               StylesProvider stylesProvider) {

        // Singleton search manager sharing the theater repository and styles provider singletons,
        // with threading taken from SchedulersProvider.
        return new SearchManagerImpl(schedulersProvider, theaterRepository, appConfig, stylesProvider);
    }

    @Singleton
    @Provides
    static NewsletterNetwork providesNewsletterNetwork() {

        // Both API clients are created here and owned by the one NewsletterNetwork; no other
        // binding can obtain them.
        return new NewsletterNetwork(new NewsletterApiImpl(), new TowerdataApiImpl());
    }

    @Singleton
    @Provides
    static AqferClient providesAqferClient(Application application) {

        // Assembles the client from a network layer (API plus response deserializer) and one
        // getter per identifier; only the ADID getter needs the Application, and the IP getter
        // receives a fixed endpoint. Every part is created here, so each lives as long as this
        // singleton and is shared with nothing else.
        return new AqferClientImpl(
                application,
                new AqferNetworkImpl(new AqferApiImpl(), new AqferAPIResponse.Deserializer()),
                new ADIDGetter(application),
                new EmailGetter(),
                new ZephrUserIDGetter(),
                new IPGetter("https://api.ipify.org"),
                new UUIDGetter(),
                new ChannelIDGetter());
    }

    @Singleton
    @Provides
    static NetworkReceiver providesNetworkReceiver(Application application) {

        // Binds NetworkReceiver to NYPNetworkReceiver once per component; the offline manager
        // above receives this same instance.
        return new NYPNetworkReceiver(application);
    }

    @Provides
    static com.wellarex.nypost.frames.NYPFrameInjector provideFrameInjector() {
        // Fully qualified because a different NYPFrameInjector, from the injector package, is
        // imported above; this one has no dependencies and is unscoped, so each injection makes a
        // new one.
        return new com.wellarex.nypost.frames.NYPFrameInjector();
    }

    @Provides
    static NYPRecyclerViewStrategy provideRecyclerViewStrategy() {
        return new NYPRecyclerViewStrategy();
    }

    @Provides
    static NYPAudioIntentHelper providesNYPAudioIntentHelper(Application application) {
        return new NYPAudioIntentHelper(application);
    }

    @Singleton
    @Provides
    static ActivityCountLifecycleCallback providesActivityCountLifecycleCallback() {

        // Singleton, so all consumers share one instance and its state.
        return new ActivityCountLifecycleCallback();
    }

}
