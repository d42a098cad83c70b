/*
 * Hands dependency providers to an already-built NewsKitDynamicProvider under Dagger's
 * members-injection contract. The constructor captures 82 javax.inject.Provider handles in final
 * fields. The static create factory only forwards to that constructor. injectMembers then passes
 * each handle to a setter on the target instance, never an object taken from it. The first 47
 * handles go through static helpers of ScreenKitDynamicProvider_MembersInjector, and then the 35
 * one-line helpers declared here run in a fixed order. The fields never change after construction,
 * so one injector can be applied to several instances, and each receives the same handles.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.ReelLocationManager;
import com.sylavel.newskit.data.framedata.DataService;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.data.repository.parse.parsers.ArticleParser;
import com.sylavel.newskit.data.repository.parse.parsers.CollectionParser;
import com.sylavel.newskit.data.repository.parse.parsers.EditionParser;
import com.sylavel.newskit.data.repository.parse.parsers.GoogleRemoteMediaParser;
import com.sylavel.newskit.data.repository.parse.parsers.ManifestParser;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.parse.parsers.SearchParser;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.GoogleRemoteMediaRepository;
import com.sylavel.newskit.data.repository.repositories.ManifestRepository;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.push.PushIntentHandler;
import com.sylavel.newskit.ui.article.InterstitialTrigger;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.rating.AppRating;
import com.sylavel.newskit.util.TextToSpeechHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Implements Dagger's MembersInjector for NewsKitDynamicProvider. The class is final and its
 * fields are final, so injectMembers reads the same 82 handles on every call. The public
 * constructor and create take those handles in exactly the same positional order.
 */
public final class NewsKitDynamicProvider_MembersInjector implements MembersInjector<NewsKitDynamicProvider> {
  /**
   * This field and the ones after it, through networkReceiverProvider, make 47 handles that reach
   * the instance only through ScreenKitDynamicProvider_MembersInjector helpers. The remaining 35
   * go through this class's own helpers. Keeping a Provider rather than a built object leaves the
   * moment of calling get() to the target instance.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * Has the same type as nkAppParserProvider further down, and the two are told apart only by
   * their parameter position. Swapping them in a constructor or create call still compiles, but
   * each setter then receives the other's handle.
   */
  private final Provider<AppParser<?>> appParserProvider;

  /**
   * Paired with nkRouterProvider of the same Router type, so their positions must not be
   * exchanged, for the reason given at appParserProvider.
   */
  private final Provider<Router> routerProvider;

  /**
   * Shares its IntentHelper type with nkIntentHelperProvider, so the compiler cannot catch the two
   * being passed in each other's slots.
   */
  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterParser<?>> theaterParserProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * One of two OfflineManager handles. This one reaches injectSetDefaultOfflineManagerProvider,
   * while nkOfflineManagerProvider reaches injectSetNkOfflineManagerProvider.
   */
  private final Provider<OfflineManager> offlineManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScreenBackgroundHelper> screenBackgroundHelperProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<FollowManager<?>> followManagerProvider;

  private final Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKWebViewClient> webViewClientProvider;

  private final Provider<SKWebChromeClient> webChromeClientProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  private final Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<GradientStyleHelper> gradientStyleHelperProvider;

  private final Provider<TextStyleHelper> textStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<DiskCache> diskCacheProvider;

  /**
   * Lacks the Provider suffix most fields carry, yet it holds a Provider<DomainKeyProvider>, which
   * is handed to injectSetDefaultDomainKeyProvider.
   */
  private final Provider<DomainKeyProvider> domainKeyProvider;

  /**
   * Likewise a Provider<StorageProvider> despite its short name; it goes to
   * injectSetDefaultStorageProvider.
   */
  private final Provider<StorageProvider> storageProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<TheaterErrorHandler> theaterErrorHandlerProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  /**
   * First of two Provider<GsonBuilder> fields. This one is set through
   * injectSetGsonBuilderProvider, the other through injectSetNkGsonBuilderProvider.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  private final Provider<PersistedScreenManager> persistedScreenManagerProvider;

  private final Provider<PersistedScreenPositioner> persistedScreenPositionerProvider;

  private final Provider<TwitterNetwork> twitterNetworkProvider;

  private final Provider<TwitterParser> twitterParserProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Holds a handle to an okhttp3 CertificatePinner. It is passed to
   * injectSetDefaultCertificatePinner, whose name drops the Provider suffix.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * Reaches the instance through injectSetDefaultBackgroundChangeAnimatorFactorProvider, whose
   * name differs from this field's, so search by both when tracing it.
   */
  private final Provider<AnimatorFactory> animatorFactoryProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  private final Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Last of the 47 handles consumed by ScreenKitDynamicProvider_MembersInjector helpers.
   */
  private final Provider<NetworkReceiver> networkReceiverProvider;

  /**
   * First of the 35 handles consumed by this class's own static helpers. The five nk-prefixed
   * fields starting here repeat the GsonBuilder, AppParser, Router, IntentHelper and
   * OfflineManager types already held above.
   */
  private final Provider<GsonBuilder> nkGsonBuilderProvider;

  /**
   * Set through setNkAppParserProvider, not through the default parser setter that
   * appParserProvider reaches.
   */
  private final Provider<AppParser<?>> nkAppParserProvider;

  private final Provider<Router> nkRouterProvider;

  private final Provider<IntentHelper> nkIntentHelperProvider;

  private final Provider<OfflineManager> nkOfflineManagerProvider;

  private final Provider<ArticleParser> articleParserProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionParser> editionParserProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestParser> manifestParserProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionParser> collectionParserProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Passed to injectSetDefaultSearchResultParserProvider; the field and helper names differ, so
   * trace it by both.
   */
  private final Provider<SearchParser> searchParserProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Typed SavedFileParser but delivered through injectSetDefaultFileParserProvider.
   */
  private final Provider<SavedFileParser> savedFileParserProvider;

  private final Provider<GoogleRemoteMediaParser> googleRemoteMediaParserProvider;

  private final Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

  private final Provider<AppRating> appRatingProvider;

  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  /**
   * Reaches the instance through injectSetDefaultLocationManagerProvider, without the Reel prefix
   * used here.
   */
  private final Provider<ReelLocationManager> reelLocationManagerProvider;

  private final Provider<NKPermissionsManager> permissionsManagerProvider;

  private final Provider<PushIntentHandler> pushIntentHandlerProvider;

  /**
   * The ticker and weather fields share the DataService type and differ only in the type argument,
   * TickerInfo versus WeatherInfo. The compiler checks that argument, so unlike the nk pairs these
   * two cannot be swapped silently.
   */
  private final Provider<DataService<TickerInfo>> tickerServiceProvider;

  private final Provider<DataService<WeatherInfo>> weatherServiceProvider;

  /**
   * A Provider<FileRepository> named for media files, delivered through
   * injectSetDefaultMediaFileRepositoryProvider.
   */
  private final Provider<FileRepository> mediaFileRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Holds a Provider<WorkConstraintsProvider>; calling get() on it yields a
   * WorkConstraintsProvider object.
   */
  private final Provider<WorkConstraintsProvider> workConstraintsProvider;

  /**
   * Same pattern as workConstraintsProvider, here for WorkBackOffProvider.
   */
  private final Provider<WorkBackOffProvider> workBackOffProvider;

  private final Provider<DownloadsScheduler> downloadsSchedulerProvider;

  private final Provider<DownloadsHelper> downloadsHelperProvider;

  private final Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider;

  /**
   * Last field, last constructor parameter, and the last handle injectMembers passes on.
   */
  private final Provider<TextToSpeechHelper> textToSpeechHelperProvider;

  /**
   * Stores each argument in the field of the same name without calling get() or checking for null,
   * so no dependency is built here. A null argument is kept as is and later passed to its setter.
   * Parameter order matches both the field order and create's order.
   */
  public NewsKitDynamicProvider_MembersInjector(Provider<ConfigProvider> configProvider, Provider<AppParser<?>> appParserProvider, Provider<Router> routerProvider, Provider<IntentHelper> intentHelperProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterParser<?>> theaterParserProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<OfflineManager> offlineManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ScreenBackgroundHelper> screenBackgroundHelperProvider, Provider<FrameInjector> frameInjectorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PaywallManager> paywallManagerProvider, Provider<FollowManager<?>> followManagerProvider, Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider, Provider<UserManager> userManagerProvider, Provider<SKWebViewClient> webViewClientProvider, Provider<SKWebChromeClient> webChromeClientProvider, Provider<TypefaceCache> typefaceCacheProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider, Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<GradientStyleHelper> gradientStyleHelperProvider, Provider<TextStyleHelper> textStyleHelperProvider, Provider<VersionChecker> versionCheckerProvider, Provider<DiskCache> diskCacheProvider, Provider<DomainKeyProvider> domainKeyProvider, Provider<StorageProvider> storageProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<TheaterErrorHandler> theaterErrorHandlerProvider, Provider<BitmapSaver> bitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<BarStyleApplier> barStyleApplierProvider, Provider<PersistedScreenManager> persistedScreenManagerProvider, Provider<PersistedScreenPositioner> persistedScreenPositionerProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<TwitterParser> twitterParserProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<CertificatePinner> certificatePinnerProvider, Provider<AnimatorFactory> animatorFactoryProvider, Provider<ReadStateStore> readStateStoreProvider, Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider, Provider<DeviceManager> deviceManagerProvider, Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider, Provider<AppUpdateManager> appUpdateManagerProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser<?>> nkAppParserProvider, Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider, Provider<OfflineManager> nkOfflineManagerProvider, Provider<ArticleParser> articleParserProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionParser> editionParserProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestParser> manifestParserProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionParser> collectionParserProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<SearchParser> searchParserProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<SavedFileParser> savedFileParserProvider, Provider<GoogleRemoteMediaParser> googleRemoteMediaParserProvider, Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepositoryProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider, Provider<AppRating> appRatingProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<ReelLocationManager> reelLocationManagerProvider, Provider<NKPermissionsManager> permissionsManagerProvider, Provider<PushIntentHandler> pushIntentHandlerProvider, Provider<DataService<TickerInfo>> tickerServiceProvider, Provider<DataService<WeatherInfo>> weatherServiceProvider, Provider<FileRepository> mediaFileRepositoryProvider, Provider<FileManager> fileManagerProvider, Provider<WorkConstraintsProvider> workConstraintsProvider, Provider<WorkBackOffProvider> workBackOffProvider, Provider<DownloadsScheduler> downloadsSchedulerProvider, Provider<DownloadsHelper> downloadsHelperProvider, Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider, Provider<TextToSpeechHelper> textToSpeechHelperProvider) {
    // The assignments follow declaration order one to one. Adding a dependency means adding a
    // field, a parameter here and in create, an argument in create's constructor call, and a call
    // in injectMembers. The parameter and its argument must sit at the same position in both
    // lists.
    this.configProvider = configProvider;
    this.appParserProvider = appParserProvider;
    this.routerProvider = routerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterParserProvider = theaterParserProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.screenBackgroundHelperProvider = screenBackgroundHelperProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.followManagerProvider = followManagerProvider;
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.userManagerProvider = userManagerProvider;
    this.webViewClientProvider = webViewClientProvider;
    this.webChromeClientProvider = webChromeClientProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
    this.runtimeFrameStateManagerProvider = runtimeFrameStateManagerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.gradientStyleHelperProvider = gradientStyleHelperProvider;
    this.textStyleHelperProvider = textStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.domainKeyProvider = domainKeyProvider;
    this.storageProvider = storageProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.theaterErrorHandlerProvider = theaterErrorHandlerProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    // gsonBuilderProvider here and nkGsonBuilderProvider below come from separate parameters of
    // the same type. Which field receives each is fixed by parameter position alone.
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
    this.persistedScreenPositionerProvider = persistedScreenPositionerProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.twitterParserProvider = twitterParserProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.animatorFactoryProvider = animatorFactoryProvider;
    this.readStateStoreProvider = readStateStoreProvider;
    this.appReviewPromptPresenterProvider = appReviewPromptPresenterProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceInfoInterceptorProvider = deviceInfoInterceptorProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    // From this assignment on, the fields belong to the group set through this class's own
    // helpers.
    this.nkGsonBuilderProvider = nkGsonBuilderProvider;
    this.nkAppParserProvider = nkAppParserProvider;
    this.nkRouterProvider = nkRouterProvider;
    this.nkIntentHelperProvider = nkIntentHelperProvider;
    this.nkOfflineManagerProvider = nkOfflineManagerProvider;
    this.articleParserProvider = articleParserProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionParserProvider = editionParserProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestParserProvider = manifestParserProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionParserProvider = collectionParserProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.searchParserProvider = searchParserProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.savedFileParserProvider = savedFileParserProvider;
    this.googleRemoteMediaParserProvider = googleRemoteMediaParserProvider;
    this.googleRemoteMediaRepositoryProvider = googleRemoteMediaRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    this.appRatingProvider = appRatingProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.reelLocationManagerProvider = reelLocationManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.pushIntentHandlerProvider = pushIntentHandlerProvider;
    this.tickerServiceProvider = tickerServiceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.mediaFileRepositoryProvider = mediaFileRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.workConstraintsProvider = workConstraintsProvider;
    this.workBackOffProvider = workBackOffProvider;
    this.downloadsSchedulerProvider = downloadsSchedulerProvider;
    this.downloadsHelperProvider = downloadsHelperProvider;
    this.ttsCacheFileRepositoryProvider = ttsCacheFileRepositoryProvider;
    // After this line every field is set, and none is reassigned anywhere.
    this.textToSpeechHelperProvider = textToSpeechHelperProvider;
  }

  /**
   * Static factory whose parameters mirror the constructor's in the same order. It adds no caching
   * or checks, so each call returns a new injector.
   */
  public static MembersInjector<NewsKitDynamicProvider> create(
      Provider<ConfigProvider> configProvider,
      Provider<AppParser<?>> appParserProvider, Provider<Router> routerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterParser<?>> theaterParserProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<OfflineManager> offlineManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ScreenBackgroundHelper> screenBackgroundHelperProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<FollowManager<?>> followManagerProvider,
      Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SKWebViewClient> webViewClientProvider,
      Provider<SKWebChromeClient> webChromeClientProvider,
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider,
      Provider<RuntimeFrameStateManager> runtimeFrameStateManagerProvider,
      Provider<UiModeHelper> uiModeHelperProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<GradientStyleHelper> gradientStyleHelperProvider,
      Provider<TextStyleHelper> textStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider, Provider<DiskCache> diskCacheProvider,
      Provider<DomainKeyProvider> domainKeyProvider, Provider<StorageProvider> storageProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<TheaterErrorHandler> theaterErrorHandlerProvider,
      Provider<BitmapSaver> bitmapSaverProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<BarStyleApplier> barStyleApplierProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider,
      Provider<PersistedScreenPositioner> persistedScreenPositionerProvider,
      Provider<TwitterNetwork> twitterNetworkProvider,
      Provider<TwitterParser> twitterParserProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<AnimatorFactory> animatorFactoryProvider,
      Provider<ReadStateStore> readStateStoreProvider,
      Provider<AppReviewPromptPresenter> appReviewPromptPresenterProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<GsonBuilder> nkGsonBuilderProvider, Provider<AppParser<?>> nkAppParserProvider,
      Provider<Router> nkRouterProvider, Provider<IntentHelper> nkIntentHelperProvider,
      Provider<OfflineManager> nkOfflineManagerProvider,
      Provider<ArticleParser> articleParserProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionParser> editionParserProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestParser> manifestParserProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionParser> collectionParserProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<SearchParser> searchParserProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SavedFileParser> savedFileParserProvider,
      Provider<GoogleRemoteMediaParser> googleRemoteMediaParserProvider,
      Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider,
      Provider<AppRating> appRatingProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<ReelLocationManager> reelLocationManagerProvider,
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<PushIntentHandler> pushIntentHandlerProvider,
      Provider<DataService<TickerInfo>> tickerServiceProvider,
      Provider<DataService<WeatherInfo>> weatherServiceProvider,
      Provider<FileRepository> mediaFileRepositoryProvider, Provider<FileManager> fileManagerProvider,
      Provider<WorkConstraintsProvider> workConstraintsProvider,
      Provider<WorkBackOffProvider> workBackOffProvider,
      Provider<DownloadsScheduler> downloadsSchedulerProvider,
      Provider<DownloadsHelper> downloadsHelperProvider,
      Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider,
      Provider<TextToSpeechHelper> textToSpeechHelperProvider) {
    // Arguments are forwarded in declaration order. Since five pairs share a type, a reordering
    // here still compiles but cross-wires the setters. For example, passing nkRouterProvider in
    // the routerProvider slot sends it to injectSetDefaultRouterProvider.
    return new NewsKitDynamicProvider_MembersInjector(configProvider, appParserProvider, routerProvider, intentHelperProvider, appRepositoryProvider, theaterParserProvider, theaterRepositoryProvider, offlineManagerProvider, imageLoaderProvider, screenBackgroundHelperProvider, frameInjectorProvider, analyticsManagerProvider, paywallManagerProvider, followManagerProvider, recyclerViewStrategyProvider, userManagerProvider, webViewClientProvider, webChromeClientProvider, typefaceCacheProvider, theaterScreensLoadConfigProvider, runtimeFrameStateManagerProvider, uiModeHelperProvider, colorStyleHelperProvider, gradientStyleHelperProvider, textStyleHelperProvider, versionCheckerProvider, diskCacheProvider, domainKeyProvider, storageProvider, requestParamsBuilderProvider, theaterErrorHandlerProvider, bitmapSaverProvider, gsonBuilderProvider, barStyleApplierProvider, persistedScreenManagerProvider, persistedScreenPositionerProvider, twitterNetworkProvider, twitterParserProvider, remoteConfigProvider, certificatePinnerProvider, animatorFactoryProvider, readStateStoreProvider, appReviewPromptPresenterProvider, deviceManagerProvider, deviceInfoInterceptorProvider, appUpdateManagerProvider, networkReceiverProvider, nkGsonBuilderProvider, nkAppParserProvider, nkRouterProvider, nkIntentHelperProvider, nkOfflineManagerProvider, articleParserProvider, articleRepositoryProvider, editionParserProvider, editionRepositoryProvider, manifestParserProvider, manifestRepositoryProvider, collectionParserProvider, collectionRepositoryProvider, searchParserProvider, searchRepositoryProvider, savedFileParserProvider, googleRemoteMediaParserProvider, googleRemoteMediaRepositoryProvider, bookmarkManagerProvider, recentlyViewedManagerProvider, appRatingProvider, interstitialTriggerProvider, reelLocationManagerProvider, permissionsManagerProvider, pushIntentHandlerProvider, tickerServiceProvider, weatherServiceProvider, mediaFileRepositoryProvider, fileManagerProvider, workConstraintsProvider, workBackOffProvider, downloadsSchedulerProvider, downloadsHelperProvider, ttsCacheFileRepositoryProvider, textToSpeechHelperProvider);
  }

  /**
   * Fills in an existing NewsKitDynamicProvider: first the 47 setters reached through
   * ScreenKitDynamicProvider_MembersInjector, then the 35 helpers declared here. Each step passes
   * a Provider and never calls get(), so no dependency object is constructed during injection.
   * Calling this again on the same instance hands it the same handles again.
   */
  @Override
  public void injectMembers(NewsKitDynamicProvider instance) {
    // These helpers belong to ScreenKitDynamicProvider_MembersInjector yet receive this instance,
    // so their parameter type must accept a NewsKitDynamicProvider. That is how the members
    // declared for ScreenKitDynamicProvider get filled on it.
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(instance, configProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(instance, appParserProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(instance, routerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(instance, intentHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(instance, appRepositoryProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(instance, theaterParserProvider);
    // This helper's name ends in Repository rather than RepositoryProvider, though it receives
    // theaterRepositoryProvider.
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(instance, theaterRepositoryProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(instance, offlineManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(instance, imageLoaderProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(instance, screenBackgroundHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(instance, frameInjectorProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(instance, analyticsManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(instance, paywallManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(instance, followManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(instance, recyclerViewStrategyProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(instance, userManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(instance, webViewClientProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(instance, webChromeClientProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(instance, typefaceCacheProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(instance, theaterScreensLoadConfigProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(instance, runtimeFrameStateManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(instance, uiModeHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(instance, colorStyleHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(instance, gradientStyleHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(instance, textStyleHelperProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(instance, versionCheckerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(instance, diskCacheProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(instance, domainKeyProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(instance, storageProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(instance, requestParamsBuilderProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(instance, theaterErrorHandlerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(instance, bitmapSaverProvider);
    // Unlike its neighbours this helper has no Default in its name; it receives the first of the
    // two GsonBuilder handles.
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(instance, gsonBuilderProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(instance, barStyleApplierProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(instance, persistedScreenManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(instance, persistedScreenPositionerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(instance, twitterNetworkProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(instance, twitterParserProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(instance, remoteConfigProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(instance, certificatePinnerProvider);
    // The helper's name says BackgroundChangeAnimatorFactor while the field says animatorFactory;
    // both refer to the same handle.
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(instance, animatorFactoryProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(instance, readStateStoreProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(instance, appReviewPromptPresenterProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(instance, deviceManagerProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(instance, deviceInfoInterceptorProvider);
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(instance, appUpdateManagerProvider);
    // Last call routed through the other injector; every later call uses a helper of this class.
    com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector.injectSetDefaultNetworkReceiver(instance, networkReceiverProvider);
    // The five nk-prefixed setters run after the default setters of matching types above. So for
    // each such pair, both handles have been given to the instance by the time injectMembers
    // returns.
    injectSetNkGsonBuilderProvider(instance, nkGsonBuilderProvider);
    injectSetNkAppParserProvider(instance, nkAppParserProvider);
    injectSetNkRouterProvider(instance, nkRouterProvider);
    injectSetNkIntentHelperProvider(instance, nkIntentHelperProvider);
    injectSetNkOfflineManagerProvider(instance, nkOfflineManagerProvider);
    // From here to the end, each helper name starts with injectSetDefault and calls the instance
    // setter of the same name minus the inject prefix.
    injectSetDefaultArticleParserProvider(instance, articleParserProvider);
    injectSetDefaultArticleRepositoryProvider(instance, articleRepositoryProvider);
    injectSetDefaultEditionParserProvider(instance, editionParserProvider);
    injectSetDefaultEditionRepositoryProvider(instance, editionRepositoryProvider);
    injectSetDefaultManifestParserProvider(instance, manifestParserProvider);
    injectSetDefaultManifestRepositoryProvider(instance, manifestRepositoryProvider);
    injectSetDefaultCollectionParserProvider(instance, collectionParserProvider);
    injectSetDefaultCollectionRepositoryProvider(instance, collectionRepositoryProvider);
    // searchParserProvider goes to the SearchResult parser setter, not to one named after
    // SearchParser.
    injectSetDefaultSearchResultParserProvider(instance, searchParserProvider);
    injectSetDefaultSearchRepositoryProvider(instance, searchRepositoryProvider);
    // savedFileParserProvider goes to the File parser setter, without the Saved prefix.
    injectSetDefaultFileParserProvider(instance, savedFileParserProvider);
    injectSetDefaultGoogleRemoteMediaParserProvider(instance, googleRemoteMediaParserProvider);
    injectSetDefaultGoogleRemoteMediaRepositoryProvider(instance, googleRemoteMediaRepositoryProvider);
    injectSetDefaultBookmarkManagerProvider(instance, bookmarkManagerProvider);
    injectSetDefaultRecentlyViewedManagerProvider(instance, recentlyViewedManagerProvider);
    injectSetDefaultAppRatingProvider(instance, appRatingProvider);
    injectSetDefaultInterstitialTriggerProvider(instance, interstitialTriggerProvider);
    // reelLocationManagerProvider goes to the LocationManager setter, without the Reel prefix.
    injectSetDefaultLocationManagerProvider(instance, reelLocationManagerProvider);
    injectSetDefaultPermissionsManagerProvider(instance, permissionsManagerProvider);
    injectSetDefaultPushIntentHandlerProvider(instance, pushIntentHandlerProvider);
    injectSetDefaultTickerServiceProvider(instance, tickerServiceProvider);
    injectSetDefaultWeatherServiceProvider(instance, weatherServiceProvider);
    // The media file repository handle is typed FileRepository, unlike the TTS cache repository
    // handle passed a few steps later.
    injectSetDefaultMediaFileRepositoryProvider(instance, mediaFileRepositoryProvider);
    injectSetDefaultFileManagerProvider(instance, fileManagerProvider);
    injectSetDefaultWorkConstraintsProvider(instance, workConstraintsProvider);
    injectSetDefaultWorkBackOffProvider(instance, workBackOffProvider);
    injectSetDefaultDownloadsSchedulerProvider(instance, downloadsSchedulerProvider);
    injectSetDefaultDownloadsHelperProvider(instance, downloadsHelperProvider);
    injectSetDefaultTTSCacheFileRepository(instance, ttsCacheFileRepositoryProvider);
    // Final step; once it returns, all 82 handles have been given to the instance.
    injectSetDefaultTextToSpeechHelper(instance, textToSpeechHelperProvider);
  }

  /**
   * Public and static, so another injector can reuse it the way injectMembers reuses the
   * ScreenKitDynamicProvider_MembersInjector helpers. It hands the second GsonBuilder handle to
   * setNkGsonBuilderProvider, and a null instance throws NullPointerException.
   */
  public static void injectSetNkGsonBuilderProvider(NewsKitDynamicProvider instance,
      Provider<GsonBuilder> nkGsonBuilderProvider) {
    instance.setNkGsonBuilderProvider(nkGsonBuilderProvider);
  }

  /**
   * Routes the nk AppParser handle. Because appParserProvider has the same type, only the caller's
   * choice of argument keeps it out of the default parser setter.
   */
  public static void injectSetNkAppParserProvider(NewsKitDynamicProvider instance,
      Provider<AppParser<?>> nkAppParserProvider) {
    instance.setNkAppParserProvider(nkAppParserProvider);
  }

  /**
   * Delivers the nk Router handle unchanged, so the instance later gets whatever that Provider's
   * get() returns, whether fresh or shared.
   */
  public static void injectSetNkRouterProvider(NewsKitDynamicProvider instance,
      Provider<Router> nkRouterProvider) {
    instance.setNkRouterProvider(nkRouterProvider);
  }

  /**
   * Same single-call shape as the other nk helpers, for the IntentHelper handle that parallels
   * intentHelperProvider.
   */
  public static void injectSetNkIntentHelperProvider(NewsKitDynamicProvider instance,
      Provider<IntentHelper> nkIntentHelperProvider) {
    instance.setNkIntentHelperProvider(nkIntentHelperProvider);
  }

  /**
   * Sets the nk OfflineManager handle; in injectMembers it is the last of the five nk-prefixed
   * helpers and runs before any injectSetDefault helper of this class.
   */
  public static void injectSetNkOfflineManagerProvider(NewsKitDynamicProvider instance,
      Provider<OfflineManager> nkOfflineManagerProvider) {
    instance.setNkOfflineManagerProvider(nkOfflineManagerProvider);
  }

  /**
   * Passes the ArticleParser handle through. The helper itself builds no ArticleParser; one is
   * produced only through the Provider's get().
   */
  public static void injectSetDefaultArticleParserProvider(NewsKitDynamicProvider instance,
      Provider<ArticleParser> articleParserProvider) {
    instance.setDefaultArticleParserProvider(articleParserProvider);
  }

  /**
   * Companion to the article parser helper, for the ArticleRepository handle. Neither helper
   * checks for the other, so either can be called alone.
   */
  public static void injectSetDefaultArticleRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ArticleRepository> articleRepositoryProvider) {
    instance.setDefaultArticleRepositoryProvider(articleRepositoryProvider);
  }

  /**
   * Forwards the EditionParser handle to the instance with no check on the handle or on earlier
   * setters.
   */
  public static void injectSetDefaultEditionParserProvider(NewsKitDynamicProvider instance,
      Provider<EditionParser> editionParserProvider) {
    instance.setDefaultEditionParserProvider(editionParserProvider);
  }

  /**
   * Forwards the EditionRepository handle; injectMembers calls it right after the edition parser
   * helper, though nothing here depends on that order.
   */
  public static void injectSetDefaultEditionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<EditionRepository> editionRepositoryProvider) {
    instance.setDefaultEditionRepositoryProvider(editionRepositoryProvider);
  }

  /**
   * Hands the ManifestParser handle to its setter; like every helper here it returns nothing and
   * keeps no state of its own.
   */
  public static void injectSetDefaultManifestParserProvider(NewsKitDynamicProvider instance,
      Provider<ManifestParser> manifestParserProvider) {
    instance.setDefaultManifestParserProvider(manifestParserProvider);
  }

  /**
   * Hands the ManifestRepository handle to its setter, unchanged and without calling get().
   */
  public static void injectSetDefaultManifestRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<ManifestRepository> manifestRepositoryProvider) {
    instance.setDefaultManifestRepositoryProvider(manifestRepositoryProvider);
  }

  /**
   * Delivers the CollectionParser handle; a null handle is passed to the setter as is.
   */
  public static void injectSetDefaultCollectionParserProvider(NewsKitDynamicProvider instance,
      Provider<CollectionParser> collectionParserProvider) {
    instance.setDefaultCollectionParserProvider(collectionParserProvider);
  }

  /**
   * Delivers the CollectionRepository handle to setDefaultCollectionRepositoryProvider.
   */
  public static void injectSetDefaultCollectionRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    instance.setDefaultCollectionRepositoryProvider(collectionRepositoryProvider);
  }

  /**
   * Takes a Provider<SearchParser> but calls the SearchResult parser setter, so both names
   * identify this one dependency.
   */
  public static void injectSetDefaultSearchResultParserProvider(NewsKitDynamicProvider instance,
      Provider<SearchParser> searchParserProvider) {
    instance.setDefaultSearchResultParserProvider(searchParserProvider);
  }

  /**
   * Passes the SearchRepository handle through unchanged.
   */
  public static void injectSetDefaultSearchRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<SearchRepository> searchRepositoryProvider) {
    instance.setDefaultSearchRepositoryProvider(searchRepositoryProvider);
  }

  /**
   * Takes the SavedFileParser handle and calls setDefaultFileParserProvider, the only file parser
   * setter called here.
   */
  public static void injectSetDefaultFileParserProvider(NewsKitDynamicProvider instance,
      Provider<SavedFileParser> savedFileParserProvider) {
    instance.setDefaultFileParserProvider(savedFileParserProvider);
  }

  /**
   * Forwards the GoogleRemoteMediaParser handle; its signature spans lines only because of the
   * long type name.
   */
  public static void injectSetDefaultGoogleRemoteMediaParserProvider(
      NewsKitDynamicProvider instance,
      Provider<GoogleRemoteMediaParser> googleRemoteMediaParserProvider) {
    instance.setDefaultGoogleRemoteMediaParserProvider(googleRemoteMediaParserProvider);
  }

  /**
   * Forwards the GoogleRemoteMediaRepository handle, the repository counterpart of the helper
   * above.
   */
  public static void injectSetDefaultGoogleRemoteMediaRepositoryProvider(
      NewsKitDynamicProvider instance,
      Provider<GoogleRemoteMediaRepository> googleRemoteMediaRepositoryProvider) {
    instance.setDefaultGoogleRemoteMediaRepositoryProvider(googleRemoteMediaRepositoryProvider);
  }

  /**
   * Sets the BookmarkManager handle on the instance without obtaining a BookmarkManager.
   */
  public static void injectSetDefaultBookmarkManagerProvider(NewsKitDynamicProvider instance,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    instance.setDefaultBookmarkManagerProvider(bookmarkManagerProvider);
  }

  /**
   * Sets the RecentlyViewedManager handle; repeated calls simply pass the given handle to the
   * setter again.
   */
  public static void injectSetDefaultRecentlyViewedManagerProvider(NewsKitDynamicProvider instance,
      Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
    instance.setDefaultRecentlyViewedManagerProvider(recentlyViewedManagerProvider);
  }

  /**
   * Hands the AppRating handle to setDefaultAppRatingProvider.
   */
  public static void injectSetDefaultAppRatingProvider(NewsKitDynamicProvider instance,
      Provider<AppRating> appRatingProvider) {
    instance.setDefaultAppRatingProvider(appRatingProvider);
  }

  /**
   * Hands the InterstitialTrigger handle to its setter, unchanged.
   */
  public static void injectSetDefaultInterstitialTriggerProvider(NewsKitDynamicProvider instance,
      Provider<InterstitialTrigger> interstitialTriggerProvider) {
    instance.setDefaultInterstitialTriggerProvider(interstitialTriggerProvider);
  }

  /**
   * Takes a Provider<ReelLocationManager> and calls setDefaultLocationManagerProvider, whose name
   * omits Reel.
   */
  public static void injectSetDefaultLocationManagerProvider(NewsKitDynamicProvider instance,
      Provider<ReelLocationManager> reelLocationManagerProvider) {
    instance.setDefaultLocationManagerProvider(reelLocationManagerProvider);
  }

  /**
   * Passes the NKPermissionsManager handle to the permissions setter.
   */
  public static void injectSetDefaultPermissionsManagerProvider(NewsKitDynamicProvider instance,
      Provider<NKPermissionsManager> permissionsManagerProvider) {
    instance.setDefaultPermissionsManagerProvider(permissionsManagerProvider);
  }

  /**
   * Passes the PushIntentHandler handle to its setter without calling get().
   */
  public static void injectSetDefaultPushIntentHandlerProvider(NewsKitDynamicProvider instance,
      Provider<PushIntentHandler> pushIntentHandlerProvider) {
    instance.setDefaultPushIntentHandlerProvider(pushIntentHandlerProvider);
  }

  /**
   * Accepts only a Provider<DataService<TickerInfo>>, so the compiler rejects a weather handle
   * here.
   */
  public static void injectSetDefaultTickerServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<TickerInfo>> tickerServiceProvider) {
    instance.setDefaultTickerServiceProvider(tickerServiceProvider);
  }

  /**
   * Accepts only a Provider<DataService<WeatherInfo>>, the counterpart of the ticker helper above.
   */
  public static void injectSetDefaultWeatherServiceProvider(NewsKitDynamicProvider instance,
      Provider<DataService<WeatherInfo>> weatherServiceProvider) {
    instance.setDefaultWeatherServiceProvider(weatherServiceProvider);
  }

  /**
   * Takes a Provider<FileRepository> and sets it as the media file repository handle.
   */
  public static void injectSetDefaultMediaFileRepositoryProvider(NewsKitDynamicProvider instance,
      Provider<FileRepository> mediaFileRepositoryProvider) {
    instance.setDefaultMediaFileRepositoryProvider(mediaFileRepositoryProvider);
  }

  /**
   * Forwards the FileManager handle to setDefaultFileManagerProvider.
   */
  public static void injectSetDefaultFileManagerProvider(NewsKitDynamicProvider instance,
      Provider<FileManager> fileManagerProvider) {
    instance.setDefaultFileManagerProvider(fileManagerProvider);
  }

  /**
   * Forwards the handle whose get() yields a WorkConstraintsProvider; the helper itself creates
   * none.
   */
  public static void injectSetDefaultWorkConstraintsProvider(NewsKitDynamicProvider instance,
      Provider<WorkConstraintsProvider> workConstraintsProvider) {
    instance.setDefaultWorkConstraintsProvider(workConstraintsProvider);
  }

  /**
   * Forwards the handle whose get() yields a WorkBackOffProvider, in the same way as the
   * constraints helper.
   */
  public static void injectSetDefaultWorkBackOffProvider(NewsKitDynamicProvider instance,
      Provider<WorkBackOffProvider> workBackOffProvider) {
    instance.setDefaultWorkBackOffProvider(workBackOffProvider);
  }

  /**
   * Hands the DownloadsScheduler handle to the instance.
   */
  public static void injectSetDefaultDownloadsSchedulerProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsScheduler> downloadsSchedulerProvider) {
    instance.setDefaultDownloadsSchedulerProvider(downloadsSchedulerProvider);
  }

  /**
   * Hands the DownloadsHelper handle to the instance; injectMembers calls it right after the
   * scheduler helper.
   */
  public static void injectSetDefaultDownloadsHelperProvider(NewsKitDynamicProvider instance,
      Provider<DownloadsHelper> downloadsHelperProvider) {
    instance.setDefaultDownloadsHelperProvider(downloadsHelperProvider);
  }

  /**
   * Setter name ends in Repository without a Provider suffix, yet it receives a
   * Provider<TTSCacheFileRepository>.
   */
  public static void injectSetDefaultTTSCacheFileRepository(NewsKitDynamicProvider instance,
      Provider<TTSCacheFileRepository> ttsCacheFileRepositoryProvider) {
    instance.setDefaultTTSCacheFileRepository(ttsCacheFileRepositoryProvider);
  }

  /**
   * Last helper and last step of injectMembers; it passes the TextToSpeechHelper handle to
   * setDefaultTextToSpeechHelper.
   */
  public static void injectSetDefaultTextToSpeechHelper(NewsKitDynamicProvider instance,
      Provider<TextToSpeechHelper> textToSpeechHelperProvider) {
    instance.setDefaultTextToSpeechHelper(textToSpeechHelperProvider);
  }
}
