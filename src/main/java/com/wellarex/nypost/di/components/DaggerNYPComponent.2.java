package com.wellarex.nypost.di.components;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.util.AppLaunchHelper;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.ShareQuoteFrame;
import com.sylavel.newskit.frame.ShareQuoteFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.TextToSpeechFrame;
import com.sylavel.newskit.frame.TextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment_Injected_MembersInjector;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.NYPostApp_MembersInjector;
import com.wellarex.nypost.ads.interstitial.NYPInterstitialTrigger;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.di.module.FlavorSpecificModule_ProvidesNYPEmptyTheaterViewModelEntryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPCollectionFragmentViewModelEntryFactory;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory;
import com.wellarex.nypost.frames.NewsletterInlineFrame;
import com.wellarex.nypost.frames.NewsletterInlineFrame_MembersInjector;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypAdFrame_MembersInjector;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;
import com.wellarex.nypost.frames.newsletters.NewsletterNetwork;
import com.wellarex.nypost.frames.newsletters.remoteConfig.NewsletterRemoteConfig;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.NoInternetConnectionTV_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl_MembersInjector;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity_MembersInjector;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment_MembersInjector;
import com.wellarex.nypost.utils.BrandConfiguration;
import dagger.internal.Provider;
import java.util.Set;

public abstract class DaggerNYPComponent {
  /**
   * Concrete NYPComponent. It holds the provider fields and module references and passes
   * dependencies into the application, views, frames, fragments and activities through each
   * class's members injector. Every inject method returns the object it was given.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    /**
     * The fields use the raw dagger.internal.Provider type, so each get() result is cast where it
     * is used. A binding of the wrong type only shows up as a ClassCastException when that
     * injection runs. Each field must be assigned before an inject method reads it, because get()
     * on an unset field throws NullPointerException.
     */
    private Provider firebaseRemoteConfigProvider;

    private Provider analyticsDependenciesProvider;

    private Provider newsletterRemoteConfigProvider;

    private Provider defaultWorkBackOffProvider;

    private Provider intentHelperProvider;

    private Provider simpleTheaterViewModelEntryProvider;

    private Provider stickyAdListenerProvider;

    private Provider emptyTheaterViewModelEntryProvider;

    private Provider imageLoaderProvider;

    private Provider bookmarkStoreProvider;

    private Provider collectionFragmentTheaterViewModelEntryProvider;

    private Provider audioIntentHelperProvider;

    private Provider adManagerProvider;

    private Provider aqferCallbackProvider;

    private Provider collectionScreenViewModelEntryProvider;

    private Provider webViewFragmentProvider;

    private Provider nypApplicationProvider;

    private Provider barStyleApplierProvider;

    private Provider uiModeHelperProvider;

    private Provider bookmarkManagerProvider;

    private Provider newsletterInjectorProvider;

    private Provider appParserProvider;

    private Provider collectionFragmentDependencyProvider;

    private Provider gradientStyleHelperProvider;

    private Provider downloadsProvider;

    private Provider defaultDownloadsHelperProvider;

    private Provider offlineManagerDefaultsProvider;

    private Provider newsKitApplicationProvider;

    private Provider ttsCacheFileRepositoryProvider;

    private Provider textToSpeechHelperProvider;

    private Provider nkRouterProvider;

    private Provider nkIntentHelperProvider;

    private Provider newsKitSimpleTheaterViewModelEntryProvider;

    private Provider tabViewProvider;

    private Provider collectionScreenInjectedProvider;

    private Provider bookmarkScreenInjectedProvider;

    private Provider typefaceUtilProvider;

    private Provider updateCheckerProvider;

    private Provider viewModelEntriesProvider;

    private Provider textStyleHelperProvider;

    private Provider colorStyleHelperProvider;

    private Provider networkReceiverProvider;

    private Provider textScaleProvider;

    private Provider theaterRepositoryProvider;

    private Provider appRepositoryProvider;

    private Provider requestParamsBuilderProvider;

    private Provider newsletterDismissHolderProvider;

    private Provider newsletterNetworkProvider;

    private Provider gsonProvider;

    private Provider textScaleCyclerProvider;

    private Provider brandConfigurationProvider;

    private Provider appLaunchHelperProvider;

    private Provider searchRepositoryProvider;

    private Provider eventBusProvider;

    private Provider schedulersProviderProvider;

    private Provider frameViewHolderRegistryProvider;

    private Provider blaizeServiceImplProvider;

    private Provider mediaFileRepositoryProvider;

    private Provider interstitialTriggerProvider;

    private Provider bitmapSaverProvider;

    /**
     * These are final, so they are fixed for the life of the component. Every dependency that is
     * not held in a Provider field is obtained by calling a module factory method with one of
     * these modules at the moment of injection.
     */
    private final SKAppConfig skAppConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final FragmentsModule fragmentsModule;

    private final NewsKitFragmentsModule newsKitFragmentsModule;

    private final NKAppConfig nkAppConfig;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * Fills the ScreenKit and NewsKit members of an existing application object and returns that
     * same object, so the call can be chained.
     */
    private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) appLaunchHelperProvider.get());
      NewsKitApplication_MembersInjector.injectAppConfig(instance, nkAppConfig);
      // The network receiver, analytics manager and offline manager come from module factory calls
      // made here. The app launch helper, Gson and schedulers come from the stored providers.
      NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, (Gson) gsonProvider.get());
      NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProviderProvider.get());
      NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Injects in supertype order: the ScreenKitApplication member first, then the
     * NewsKitApplication members, then the members declared on NYPostApp. The first seven calls
     * repeat injectNewsKitApplication line for line. A binding changed there must also be changed
     * here, or NYPostApp would receive a different dependency than a plain NewsKitApplication.
     */
    private NYPostApp injectNYPostApp(NYPostApp instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) appLaunchHelperProvider.get());
      NewsKitApplication_MembersInjector.injectAppConfig(instance, nkAppConfig);
      NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, (Gson) gsonProvider.get());
      NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProviderProvider.get());
      NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
      // Everything from here on is specific to NYPostApp. Several values come from component
      // methods rather than provider fields, so they are produced when this injection runs.
      NYPostApp_MembersInjector.injectBrandConfiguration(instance, (BrandConfiguration) brandConfigurationProvider.get());
      NYPostApp_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      NYPostApp_MembersInjector.injectNypUiModeHelper(instance, createNypUiModeHelper());
      NYPostApp_MembersInjector.injectUpdateChecker(instance, createUpdateChecker());
      NYPostApp_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      NYPostApp_MembersInjector.injectBlaizeService(instance, (BlaizeServiceImpl) blaizeServiceImplProvider.get());
      NYPostApp_MembersInjector.injectInterstitialTrigger(instance, (NYPInterstitialTrigger) interstitialTriggerProvider.get());
      NYPostApp_MembersInjector.injectAqferActivityLifecycleCallback(instance, createAqferActivityLifecycleCallback());
      NYPostApp_MembersInjector.injectNewskitFirebaseRemoteConfig(instance, (NewskitFirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
      NYPostApp_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      NYPostApp_MembersInjector.injectNewsletterRemoteConfig(instance, (NewsletterRemoteConfig) newsletterRemoteConfigProvider.get());
      return instance;
    }

    /**
     * BookmarkScreenView.Injected and NKAppSettingsFragment.Injected both get their bookmark
     * manager from provideBookmarkManager on the same module. A change to that binding affects
     * both.
     */
    private BookmarkScreenView.Injected injectBookmarkScreenView(
        BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The intent helper is cast to NYPIntentHelper, so intentHelperProvider must yield that type.
     * The network receiver is obtained through the module at each injection.
     */
    private NYPWebViewFragment injectNYPWebViewFragment(NYPWebViewFragment instance) {
      NYPWebViewFragment_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
      NYPWebViewFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      NYPWebViewFragment_MembersInjector.injectIntentHelper(instance, (NYPIntentHelper) intentHelperProvider.get());
      return instance;
    }

    private NewsletterInlineFrame injectNewsletterInlineFrame(NewsletterInlineFrame instance) {
      NewsletterInlineFrame_MembersInjector.injectNewsletterNetwork(instance, (NewsletterNetwork) newsletterNetworkProvider.get());
      NewsletterInlineFrame_MembersInjector.injectNewsletterDismissHolder(instance, (NewsletterDismissHolder) newsletterDismissHolderProvider.get());
      return instance;
    }

    /**
     * The sticky ad listener comes from its provider. adManager() is called on every injection.
     */
    private NypAdFrame injectNypAdFrame(NypAdFrame instance) {
      NypAdFrame_MembersInjector.injectStickyAdListener(instance, (NYPStickyAdListener) stickyAdListenerProvider.get());
      NypAdFrame_MembersInjector.injectAdManager(instance, adManager());
      return instance;
    }

    /**
     * Shares the typeface utility binding with NYPostApp and NYPWebViewActivity, since all three
     * call typefaceUtil().
     */
    private NoInternetConnectionTV injectNoInternetConnectionTV(NoInternetConnectionTV instance) {
      NoInternetConnectionTV_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private NYPWebViewActivity injectNYPWebViewActivity(NYPWebViewActivity instance) {
      NYPWebViewActivity_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      NYPWebViewActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private NKAppSettingsFragment.Injected injectNKAppSettingsFragment(
        NKAppSettingsFragment.Injected instance) {
      NKAppSettingsFragment_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule));
      NKAppSettingsFragment_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The theater and search repositories are requested from their modules on every injection. The
     * config passed is the NewsKit one.
     */
    private CollectionScreenView.Injected injectCollectionScreenView(
        CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, nkAppConfig);
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * FrameAdapter.Injected takes the ScreenKit config, skAppConfig, while the NewsKit views and
     * most theater entries take nkAppConfig. Keep the two separate when moving bindings. The text
     * scale comes from createTextScale() on every injection, not from a stored provider.
     */
    private FrameAdapter.Injected injectFrameAdapter(FrameAdapter.Injected instance) {
      FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, skAppConfig);
      FrameAdapter_Injected_MembersInjector.injectTextScale(instance, createTextScale());
      FrameAdapter_Injected_MembersInjector.injectFrameViewHolderRegistry(instance, (FrameViewHolderRegistry) frameViewHolderRegistryProvider.get());
      FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      FrameAdapter_Injected_MembersInjector.injectGradientStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.providesGradientStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * TwitterFrame.Injected and WebViewFrame.Injected both take the UI mode helper from
     * providesUiModeHelperProvider. Changing that binding affects both frames.
     */
    private TwitterFrame.Injected injectTwitterFrame(TwitterFrame.Injected instance) {
      TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
      TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private BannerFrame.Injected injectBannerFrame(BannerFrame.Injected instance) {
      BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The tab view uses the same text scale source as FrameAdapter.Injected, and the same color
     * style helper binding.
     */
    private NYPTabViewImpl injectNYPTabView(NYPTabViewImpl instance) {
      NYPTabViewImpl_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectTextScale(instance, createTextScale());
      return instance;
    }

    private WebViewFrame.Injected injectWebViewFrame(WebViewFrame.Injected instance) {
      WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The event bus comes from eventBusProvider, the same source used by NYPostApp and the web
     * view screens.
     */
    private TextToSpeechFrame.Injected injectTextToSpeechFrame(TextToSpeechFrame.Injected instance) {
      TextToSpeechFrame_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      TextToSpeechFrame_Injected_MembersInjector.injectTtsHelper(instance, NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory.providesTextToSpeechHelper(newsKitDynamicProviderModule));
      return instance;
    }

    private ShareQuoteFrame.Injected injectShareQuoteFrame(ShareQuoteFrame.Injected instance) {
      ShareQuoteFrame_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The bar style applier comes from the ScreenKit module. The collection screen entry instead
     * builds its own through createNYPBarStyleApplier().
     */
    private ScreenViewModelEntry simpleScreenViewModelEntry() {
      return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    private TheaterViewModelEntry emptyTheaterViewModelEntry() {
      // Takes the same four inputs as the collection fragment and NewsKit theater entries:
      // nkAppConfig, the app repository, the theater repository and the request params builder.
      // Each is requested from the module on every call.
      return FlavorSpecificModule_ProvidesNYPEmptyTheaterViewModelEntryFactory.providesNYPEmptyTheaterViewModelEntry(nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    /**
     * Unlike the other theater entries, this one receives fragmentsModule and skAppConfig instead
     * of nkAppConfig.
     */
    private TheaterViewModelEntry simpleTheaterViewModelEntry() {
      return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, skAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    private ScreenViewModelEntry collectionScreenViewModelEntry() {
      // The text scale cycler comes from its provider, while the bar style applier is created on
      // each call.
      return NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory.providesNYPCollectionScreenViewModelEntry((TextScaleCycler) textScaleCyclerProvider.get(), createNYPBarStyleApplier());
    }

    private TheaterViewModelEntry collectionFragmentTheaterViewModelEntry() {
      // Has the same argument list as emptyTheaterViewModelEntry. Only the module factory differs.
      return NYPModule_ProvidesNYPCollectionFragmentViewModelEntryFactory.providesNYPCollectionFragmentViewModelEntry(nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    private TheaterViewModelEntry newsKitSimpleTheaterViewModelEntry() {
      // Passes newsKitFragmentsModule together with nkAppConfig, while simpleTheaterViewModelEntry
      // pairs fragmentsModule with skAppConfig.
      return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, nkAppConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    /**
     * ImmutableSet.of keeps insertion order. It collapses equal elements and keeps the first one.
     * A null element throws NullPointerException, so every entry method listed here must return a
     * non-null value. Each call builds a new set from new calls to the entry methods.
     */
    private Set viewModelEntries() {
      return ImmutableSet.of(simpleScreenViewModelEntry(), emptyTheaterScreenViewModelEntry(), simpleTheaterScreenViewModelEntry(), workBackOffScreenViewModelEntry(), collectionScreenViewModelEntry());
    }

    /**
     * Calls viewModelEntries() each time, so every factory provider returned here gets its own set
     * rather than a shared one.
     */
    private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
      return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, viewModelEntries());
    }
  }
}
