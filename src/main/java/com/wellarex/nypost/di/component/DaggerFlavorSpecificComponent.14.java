package com.wellarex.nypost.di.component;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.AppLaunchHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPDeepLinkActivity_MembersInjector;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.NYPostAppImpl;
import com.wellarex.nypost.NYPostAppImpl_MembersInjector;
import com.wellarex.nypost.NYPostApp_MembersInjector;
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypAdFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.customView.TagsFlexLayout_MembersInjector;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback_MembersInjector;
import com.wellarex.nypost.marketing.aqfer.AqferClient;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver_MembersInjector;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.pushUA.NYPNotificationProvider_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.ReadMoreTextView_MembersInjector;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.SetHostActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView_MembersInjector;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.search.SearchCollectionView_MembersInjector;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.consent.OneTrustHelper;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity_MembersInjector;
import com.wellarex.nypost.utils.ActivityCountLifecycleCallback;
import com.wellarex.nypost.utils.BrandConfiguration;
import com.wellarex.nypost.utils.analytics.velledex.VelledexActivityCountLifecycleCallback;
import com.wellarex.nypost.utils.host.NYPHostUtils;
import dagger.internal.Provider;

/**
 * Holds the component implementation for this flavor; the outer class adds no members of its own.
 */
public abstract class DaggerFlavorSpecificComponent {

  /**
   * Each inject method fills the members of an object that was already created elsewhere
   * (application, activity, view, receiver) and returns that same object. None of them construct
   * the target, so a target never passed through its method keeps its members unset.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * This one config instance is passed as is to every target that takes an app config, so they
     * all share the same object.
     */
    private final NKAppConfig appConfig2;

    /**
     * These providers are raw types, so get() returns Object and the cast at each call site is the
     * only type check. If a binding changes type, that cast throws ClassCastException at runtime,
     * not at compile time. The fields are not final, so each must hold a provider before any
     * inject method reads it; otherwise get() throws NullPointerException.
     */
    Provider bindBrandInitializationProvider;

    Provider eventBusProvider;

    Provider provideSharedPreferencesProvider;

    Provider providesOneTrustHelperProvider;

    Provider provideGsonProvider;

    Provider providesNYPHostUtilsProvider;

    Provider providePersistenceManagerProvider;

    Provider provideSchedulersProvider;

    Provider provideAppLaunchCounterProvider;

    Provider providesAqferClientProvider;

    Provider providesNewskitFirebaseRemoteConfigProvider;

    Provider providesSearchManagerProvider;

    Provider provideInterstitialTriggerProvider;

    Provider providesBlaizeServiceImplProvider;

    Provider providesNYPIntentHelperProvider;

    Provider providesActivityCountLifecycleCallbackProvider;

    Provider nYPStickyAdListenerProvider;

    Provider providesVelledexActivityCountLifecycleCallbackProvider;

    Provider providePagingRepositoryProvider;

    Provider providesNotificationManagerProvider;

    /**
     * Sets one member and returns the same instance, so the result can be passed straight to a
     * setter.
     */
    private AqferActivityLifecycleCallback injectAqferActivityLifecycleCallback(
        AqferActivityLifecycleCallback instance) {
      AqferActivityLifecycleCallback_MembersInjector.injectAqferClient(
          instance, ((AqferClient) providesAqferClientProvider.get()));
      return instance;
    }

    /**
     * Members are set from the most general class down: ScreenKit application, then NewsKit
     * application, then NYPostApp. The order matters only if a setter reads a member set earlier.
     */
    private NYPostApp injectNYPostApp(NYPostApp instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(
          instance, ((AppLaunchHelper) provideAppLaunchCounterProvider.get()));
      NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
      // Module factory calls run the module method on every injection instead of reading a stored
      // provider. Whether the returned object is shared between targets is decided by the module.
      NewsKitApplication_MembersInjector.injectNetworkReceiver(
          instance,
          ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(
              screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, ((Gson) provideGsonProvider.get()));
      NewsKitApplication_MembersInjector.injectSchedulersProvider(
          instance, ((SchedulersProvider) provideSchedulersProvider.get()));
      NewsKitApplication_MembersInjector.injectAnalyticsManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory
              .providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(
              screenKitDynamicProviderModule));
      NYPostApp_MembersInjector.injectBrandConfiguration(
          instance, ((BrandConfiguration) bindBrandInitializationProvider.get()));
      // The repository here comes straight from the ScreenKit module. The collection views instead
      // take theirs from providePagingRepositoryProvider, which is a separate binding of the same
      // type.
      NYPostApp_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              screenKitDynamicProviderModule));
      NYPostApp_MembersInjector.injectNypUiModeHelper(instance, nypUiModeHelper());
      NYPostApp_MembersInjector.injectUpdateChecker(instance, updateChecker());
      NYPostApp_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      NYPostApp_MembersInjector.injectBlaizeService(
          instance, ((BlaizeServiceImpl) providesBlaizeServiceImplProvider.get()));
      // The trigger here comes from provideInterstitialTriggerProvider and is cast to
      // NYPInterstitialTrigger. PhotosGalleryActivity instead takes its trigger from the NewsKit
      // module method.
      NYPostApp_MembersInjector.injectInterstitialTrigger(
          instance, ((NYPInterstitialTrigger) provideInterstitialTriggerProvider.get()));
      // The callback comes from aqferActivityLifecycleCallback(), not from a stored provider.
      NYPostApp_MembersInjector.injectAqferActivityLifecycleCallback(
          instance, aqferActivityLifecycleCallback());
      NYPostApp_MembersInjector.injectNewskitFirebaseRemoteConfig(
          instance,
          (NewskitFirebaseRemoteConfig)
              providesNewskitFirebaseRemoteConfigProvider.get());
      NYPostApp_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      NYPostApp_MembersInjector.injectActivityCountLifecycleCallback(
          instance, ((ActivityCountLifecycleCallback) providesActivityCountLifecycleCallbackProvider.get()));
      NYPostApp_MembersInjector.injectOneTrustHelper(
          instance, ((OneTrustHelper) providesOneTrustHelperProvider.get()));
      return instance;
    }

    /**
     * Repeats every step of injectNYPostApp on this subtype, in the same order (ScreenKit members,
     * then NewsKit, then NYPostApp), and adds one step at the end. A member added to NYPostApp
     * must be added to both methods, or NYPostAppImpl instances leave it unset.
     */
    private NYPostAppImpl injectNYPostAppImpl(NYPostAppImpl instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(
          instance, ((AppLaunchHelper) provideAppLaunchCounterProvider.get()));
      NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
      NewsKitApplication_MembersInjector.injectNetworkReceiver(
          instance,
          ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(
              screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, ((Gson) provideGsonProvider.get()));
      NewsKitApplication_MembersInjector.injectSchedulersProvider(
          instance, ((SchedulersProvider) provideSchedulersProvider.get()));
      NewsKitApplication_MembersInjector.injectAnalyticsManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory
              .providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(
              screenKitDynamicProviderModule));
      NYPostApp_MembersInjector.injectBrandConfiguration(
          instance, ((BrandConfiguration) bindBrandInitializationProvider.get()));
      NYPostApp_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(
              screenKitDynamicProviderModule));
      NYPostApp_MembersInjector.injectNypUiModeHelper(instance, nypUiModeHelper());
      NYPostApp_MembersInjector.injectUpdateChecker(instance, updateChecker());
      NYPostApp_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      NYPostApp_MembersInjector.injectBlaizeService(
          instance, ((BlaizeServiceImpl) providesBlaizeServiceImplProvider.get()));
      NYPostApp_MembersInjector.injectInterstitialTrigger(
          instance, ((NYPInterstitialTrigger) provideInterstitialTriggerProvider.get()));
      NYPostApp_MembersInjector.injectAqferActivityLifecycleCallback(
          instance, aqferActivityLifecycleCallback());
      NYPostApp_MembersInjector.injectNewskitFirebaseRemoteConfig(
          instance,
          (NewskitFirebaseRemoteConfig)
              providesNewskitFirebaseRemoteConfigProvider.get());
      NYPostApp_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      NYPostApp_MembersInjector.injectActivityCountLifecycleCallback(
          instance, ((ActivityCountLifecycleCallback) providesActivityCountLifecycleCallbackProvider.get()));
      NYPostApp_MembersInjector.injectOneTrustHelper(
          instance, ((OneTrustHelper) providesOneTrustHelperProvider.get()));
      // This is the only member specific to NYPostAppImpl, and it is set after all inherited
      // members.
      NYPostAppImpl_MembersInjector.injectVelledexActivityCountLifecycleCallback(
          instance, ((VelledexActivityCountLifecycleCallback) providesVelledexActivityCountLifecycleCallbackProvider.get()));
      return instance;
    }

    /**
     * The target is the nested NYPBookmarkArticleFrameInjected type, not NYPBookmarkedArticleFrame
     * itself. Its bookmark manager comes from the module method on each call.
     */
    private NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected
        injectNYPBookmarkArticleFrameInjected(
            NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected instance) {
      NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector
          .injectBookmarkManager(
              instance,
              NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
                  newsKitDynamicProviderModule));
      NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector
          .injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    /**
     * Shares providesNYPIntentHelperProvider and providesActivityCountLifecycleCallbackProvider
     * with the deep link and first-time activities and the receiver. Whether they get one shared
     * object depends on how those providers are bound.
     */
    private NYPNotificationProvider injectNYPNotificationProvider(
        NYPNotificationProvider instance) {
      NYPNotificationProvider_MembersInjector.injectNypIntentHelper(
          instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      NYPNotificationProvider_MembersInjector.injectActivityCountLifecycleCallback(
          instance,
          ((ActivityCountLifecycleCallback) providesActivityCountLifecycleCallbackProvider.get()));
      return instance;
    }

    /**
     * The listener comes from a stored provider, while the ad manager comes from adManager().
     */
    private NypAdFrame injectNypAdFrame(NypAdFrame instance) {
      NypAdFrame_MembersInjector.injectAdListener(
          instance, ((NYPStickyAdListener) nYPStickyAdListenerProvider.get()));
      NypAdFrame_MembersInjector.inject_adManager(instance, adManager());
      return instance;
    }

    private NYPDeepLinkActivity injectNYPDeepLinkActivity(NYPDeepLinkActivity instance) {
      NYPDeepLinkActivity_MembersInjector.injectIntentHelper(
          instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      NYPDeepLinkActivity_MembersInjector.injectActivityCountLifecycleCallback(
          instance,
          ((ActivityCountLifecycleCallback) providesActivityCountLifecycleCallbackProvider.get()));
      return instance;
    }

    /**
     * Also covers objects whose runtime class is a subclass; any members that subclass adds stay
     * unset unless its own method is used.
     */
    private AbsGalleryActivity injectAbsGalleryActivity(AbsGalleryActivity instance) {
      AbsGalleryActivity_MembersInjector.injectSchedulersProvider(
          instance, ((SchedulersProvider) provideSchedulersProvider.get()));
      AbsGalleryActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              newsKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              screenKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectAppConfig(instance, appConfig2);
      AbsGalleryActivity_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      AbsGalleryActivity_MembersInjector.injectGson(instance, ((Gson) provideGsonProvider.get()));
      AbsGalleryActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    /**
     * Makes the same seven calls as injectAbsGalleryActivity, then adds the subclass's remote
     * config. When the base gallery class gains a member, all three gallery methods need the new
     * call.
     */
    private InlineGalleryActivity injectInlineGalleryActivity(InlineGalleryActivity instance) {
      AbsGalleryActivity_MembersInjector.injectSchedulersProvider(
          instance, ((SchedulersProvider) provideSchedulersProvider.get()));
      AbsGalleryActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              newsKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              screenKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectAppConfig(instance, appConfig2);
      AbsGalleryActivity_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      AbsGalleryActivity_MembersInjector.injectGson(instance, ((Gson) provideGsonProvider.get()));
      AbsGalleryActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      InlineGalleryActivity_MembersInjector.injectRemoteConfig(
          instance,
          (NewskitFirebaseRemoteConfig)
              providesNewskitFirebaseRemoteConfigProvider.get());
      return instance;
    }

    /**
     * Makes the same seven base-gallery calls as injectAbsGalleryActivity, then adds this
     * subclass's own interstitial trigger.
     */
    private PhotosGalleryActivity injectPhotosGalleryActivity(PhotosGalleryActivity instance) {
      AbsGalleryActivity_MembersInjector.injectSchedulersProvider(
          instance, ((SchedulersProvider) provideSchedulersProvider.get()));
      AbsGalleryActivity_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              newsKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectImageLoader(
          instance,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(
              screenKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectAppConfig(instance, appConfig2);
      AbsGalleryActivity_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      AbsGalleryActivity_MembersInjector.injectGson(instance, ((Gson) provideGsonProvider.get()));
      AbsGalleryActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      // This calls the NewsKit module method on each injection rather than going through
      // provideInterstitialTriggerProvider, which NYPostApp uses.
      PhotosGalleryActivity_MembersInjector.injectInterstitialTrigger(
          instance,
          NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory
              .provideInterstitialTrigger(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Sets persistence, preferences, host utilities and brand configuration in that order. All
     * four come from stored providers.
     */
    private SetHostActivity injectSetHostActivity(SetHostActivity instance) {
      SetHostActivity_MembersInjector.injectPersistenceManager(
          instance, ((PersistenceManager) providePersistenceManagerProvider.get()));
      SetHostActivity_MembersInjector.injectPrefs(
          instance, ((SharedPreferences) provideSharedPreferencesProvider.get()));
      SetHostActivity_MembersInjector.injectHostUtils(
          instance, ((NYPHostUtils) providesNYPHostUtilsProvider.get()));
      SetHostActivity_MembersInjector.injectBrandConfiguration(
          instance, ((BrandConfiguration) bindBrandInitializationProvider.get()));
      return instance;
    }

    /**
     * The text scale comes from textScale(), as it does for TagsFlexLayout.
     */
    private ReadMoreTextView injectReadMoreTextView(ReadMoreTextView instance) {
      ReadMoreTextView_MembersInjector.injectTextScale(instance, textScale());
      return instance;
    }

    private NYPAirshipReceiver injectNYPAirshipReceiver(NYPAirshipReceiver instance) {
      NYPAirshipReceiver_MembersInjector.injectBrandConfiguration(
          instance, ((BrandConfiguration) bindBrandInitializationProvider.get()));
      NYPAirshipReceiver_MembersInjector.injectActivityCountLifecycleCallback(
          instance,
          ((ActivityCountLifecycleCallback) providesActivityCountLifecycleCallbackProvider.get()));
      return instance;
    }

    /**
     * The text scale comes from textScale(); the color style helper is requested from the
     * ScreenKit module on each injection.
     */
    private TagsFlexLayout injectTagsFlexLayout(TagsFlexLayout instance) {
      TagsFlexLayout_MembersInjector.injectTextScale(instance, textScale());
      TagsFlexLayout_MembersInjector.injectColorStyleHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(
              screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Uses the same paging repository, config provider and event bus sources as
     * injectNYPCollectionView, plus a search manager.
     */
    private SearchCollectionView injectSearchCollectionView(SearchCollectionView instance) {
      SearchCollectionView_MembersInjector.injectSearchManager(
          instance, ((SearchManager) providesSearchManagerProvider.get()));
      SearchCollectionView_MembersInjector.injectPagingRepository(
          instance, ((TheaterRepository) providePagingRepositoryProvider.get()));
      SearchCollectionView_MembersInjector.injectConfigProvider(
          instance,
          ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
              screenKitDynamicProviderModule));
      SearchCollectionView_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      return instance;
    }

    private NYPBookmarkCollectionView injectNYPBookmarkCollectionView(
        NYPBookmarkCollectionView instance) {
      NYPBookmarkCollectionView_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The UI mode helper comes from nypUiModeHelper(), the same source NYPostApp uses.
     */
    private FirstTimeActivity injectFirstTimeActivity(FirstTimeActivity instance) {
      FirstTimeActivity_MembersInjector.injectIntentHelper(
          instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      FirstTimeActivity_MembersInjector.injectNotificationManager(
          instance, ((NotificationManager) providesNotificationManagerProvider.get()));
      FirstTimeActivity_MembersInjector.injectUiModeHelper(instance, nypUiModeHelper());
      return instance;
    }

    /**
     * The paging repository comes from providePagingRepositoryProvider, and the config provider
     * from the ScreenKit module method on each call.
     */
    private NYPCollectionView injectNYPCollectionView(NYPCollectionView instance) {
      NYPCollectionView_MembersInjector.injectPagingRepository(
          instance, ((TheaterRepository) providePagingRepositoryProvider.get()));
      NYPCollectionView_MembersInjector.injectConfigProvider(
          instance,
          ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(
              screenKitDynamicProviderModule));
      NYPCollectionView_MembersInjector.injectEventBus(
          instance, ((EventBus) eventBusProvider.get()));
      return instance;
    }
  }
}
