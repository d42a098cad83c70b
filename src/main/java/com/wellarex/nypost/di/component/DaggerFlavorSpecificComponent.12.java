package com.wellarex.nypost.di.component;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipFragment;
import com.news.screens.tooltips.TooltipFragment_Injected_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.widget.TooltipView;
import com.news.screens.tooltips.widget.TooltipView_Injected_MembersInjector;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.NYPDynamicProvider_Factory;
import com.wellarex.nypost.di.components.NYPTheaterSubcomponent;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl_Factory;
import com.wellarex.nypost.frames.customView.ArticleFrameLiveBlogTimeline;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public abstract class DaggerFlavorSpecificComponent {

  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    /**
     * Subcomponent builders get this reference so the objects they build resolve bindings through
     * this component's providers and module, not through a copy.
     */
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl = this;

    /**
     * Every ScreenKitDynamicProviderModule_* call below runs the module method again on each use.
     * Whether the same object comes back each time is up to the module, so do not assume two
     * injection sites share an instance.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * This is the NewsKit-level config. Only NewsKitApplication receives it. Every other target
     * gets the ScreenKit-level appConfig below, so keep the two fields apart when adding targets.
     */
    private final NKAppConfig appConfig2;

    private final FrameRegistry frameRegistry;

    private final SKAppConfig appConfig;

    /**
     * The providers are raw, and each get() result is cast at the use site. An assignment of the
     * wrong provider to one of these fields still compiles and only fails with a
     * ClassCastException when that get() first runs.
     */
    Provider provideNYPFrameInjectorProvider;

    Provider providesCustomHttpSettingsProvider;

    Provider provideInterstitialTriggerProvider;

    Provider providesNypAppRepositoryProvider;

    Provider provideHttpCacheProvider;

    Provider provideGsonProvider;

    Provider providesNypRouterProvider;

    Provider provideImageUriTransformerProvider;

    Provider providePersistenceManagerProvider;

    Provider factoryProvider;

    Provider providesNetworkReceiverProvider;

    Provider provideAppParserProvider;

    Provider provideCollectionParserProvider;

    Provider providesNewskitFirebaseRemoteConfigProvider;

    Provider eventBusProvider;

    Provider provideAnalyticsManagerProvider;

    Provider provideTypefaceCacheProvider;

    Provider providesNypUiModeHelperProvider;

    Provider provideTextScaleProvider;

    Provider provideAppLaunchCounterProvider;

    Provider providesNYPIntentHelperProvider;

    Provider provideNypOfflineManagerProvider;

    Provider provideNYPImageLoaderProvider;

    Provider provideArticleParserProvider;

    Provider provideUserManagerProvider;

    Provider provideTextStyleHelperProvider;

    Provider provideSchedulersProvider;

    Provider provideFrameViewHolderRegistryProvider;

    Provider provideBookmarkManagerProvider;

    Provider provideFrameHttpClientProvider;

    Provider provideTheaterRepositoryProvider;

    @Override
    public void inject(ArticleFrameLiveBlogTimeline.Injected injected) {
      injectInjected22(injected);
    }

    /**
     * Not cached here. Each call asks the module again.
     */
    @Override
    public RemoteConfig remoteConfig() {
      return ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule);
    }

    @Override
    public TypefaceCache typefaceCache() {
      return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
    }

    /**
     * Goes through the provider, so all injection sites that read eventBusProvider see whatever
     * sharing that provider gives.
     */
    @Override
    public EventBus eventBus() {
      return (EventBus) eventBusProvider.get() ;
    }

    @Override
    public Gson gson() {
      return (Gson) provideGsonProvider.get() ;
    }

    @Override
    public FollowManager followManager() {
      return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
    }

    /**
     * A new builder is returned on every call. Each subcomponent built from it is separate, but
     * all of them resolve parent bindings through this component.
     */
    @Override
    public NYPTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
      return new NYPTheaterSubcomponentBuilder(flavorSpecificComponentImpl);
    }

    /**
     * The arguments are passed as providers, not instances, so NYPDynamicProvider resolves each
     * dependency only when it asks for it. Because the providers are raw, the order must match the
     * newInstance parameter order exactly. Swapping two of them compiles but yields the wrong
     * object, or a ClassCastException, at first use. The worker factory and persisted screen
     * manager factories are created fresh on each call.
     */
    @Override
    protected NYPDynamicProvider dynamicProvider() {
      return injectNYPDynamicProvider(NYPDynamicProvider_Factory.newInstance(provideTheaterRepositoryProvider, provideAppParserProvider, provideCollectionParserProvider, provideArticleParserProvider, provideBookmarkManagerProvider, provideNYPFrameInjectorProvider, provideInterstitialTriggerProvider, provideAnalyticsManagerProvider, provideUserManagerProvider, NYPWorkerFactoryImpl_Factory.create(), provideTextStyleHelperProvider, providesNypRouterProvider, providesNYPIntentHelperProvider, NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory.create(), providesNypAppRepositoryProvider, providesNypUiModeHelperProvider, provideNypOfflineManagerProvider, provideNYPImageLoaderProvider, providesNewskitFirebaseRemoteConfigProvider, providesNetworkReceiverProvider, provideTypefaceCacheProvider));
    }

    @Override
    public FlavorSpecificSubcomponent.Builder flavorSpecificSubcomponentBuilder() {
      return new FlavorSpecificSubcomponentBuilder(flavorSpecificComponentImpl);
    }

    /**
     * Each inject* helper sets members on the given object and returns that same object, so it can
     * wrap construction as dynamicProvider() does.
     */
    private ScreenKitApplication injectScreenKitApplication(ScreenKitApplication instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) provideAppLaunchCounterProvider.get());
      return instance;
    }

    /**
     * ContainerInjected gets the ScreenKit config. The recycler view strategy and color style
     * helper come straight from the module on every injection.
     */
    private ContainerInjected injectContainerInjected(ContainerInjected instance) {
      ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
      ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
      ContainerInjected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      ContainerInjected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private DataTransforms injectDataTransforms(DataTransforms instance) {
      DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
      return instance;
    }

    private TextScale injectTextScale(TextScale instance) {
      TextScale_MembersInjector.injectTextScale(instance, (Preference) provideTextScaleProvider.get());
      TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The numeric suffixes on the injectInjected* helpers only keep the names apart. The parameter
     * type decides which nested Injected class each one fills.
     */
    private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
      FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      // Uses the component's own textScale() instead of a stored field, so each adapter gets what
      // that method returns at injection time.
      FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
      FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, (FrameViewHolderRegistry) provideFrameViewHolderRegistryProvider.get());
      FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      FrameAdapter_Injected_MembersInjector.injectGradientStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.providesGradientStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private FrameInjected injectFrameInjected(FrameInjected instance) {
      FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
      FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      // Frames get the OkHttpClient from the frame-specific client provider, not from any other
      // HTTP client binding.
      FrameInjected_MembersInjector.injectHttpClient(instance, (OkHttpClient) provideFrameHttpClientProvider.get());
      FrameInjected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      FrameInjected_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      FrameInjected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectDeviceManager(instance, ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.provideDeviceManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * View holders receive only style and version helpers. None of their members come from the
     * component's providers.
     */
    private FrameViewHolderInjected injectFrameViewHolderInjected(FrameViewHolderInjected instance) {
      FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The web view client and chrome client are obtained from the module for each activity
     * instance.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The view model factory is handed over as a provider from theaterViewModelFactoryProvider(),
     * so the fragment decides when to create its view model factory.
     */
    private BaseTheaterFragment.Injected injectInjected2(BaseTheaterFragment.Injected instance) {
      BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
      BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
      BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
      return instance;
    }

    private TextView injectTextView(TextView instance) {
      TextView_MembersInjector.injectAppConfig(instance, appConfig);
      return instance;
    }

    /**
     * The settings fragment receives the OkHttp Cache itself, which lets it act on the HTTP cache
     * directly.
     */
    private SKAppSettingsFragment.Injected injectInjected3(SKAppSettingsFragment.Injected instance) {
      SKAppSettingsFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      SKAppSettingsFragment_Injected_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) providePersistenceManagerProvider.get());
      SKAppSettingsFragment_Injected_MembersInjector.injectHttpCache(instance, (Cache) provideHttpCacheProvider.get());
      SKAppSettingsFragment_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
      return instance;
    }

    private CustomHttpHeadersFragment.Injected injectInjected4(CustomHttpHeadersFragment.Injected instance) {
      CustomHttpHeadersFragment_Injected_MembersInjector.injectCustomHttpSettings(instance, (CustomHttpSettings) providesCustomHttpSettingsProvider.get());
      return instance;
    }

    /**
     * The fragment receives a factory for TooltipViewModelFactory, not a view model, and builds
     * the view model itself.
     */
    private TooltipFragment.Injected injectInjected5(TooltipFragment.Injected instance) {
      TooltipFragment_Injected_MembersInjector.injectViewModelFactory(instance, (TooltipViewModelFactory.Factory) factoryProvider.get());
      return instance;
    }

    private TooltipView.Injected injectInjected6(TooltipView.Injected instance) {
      TooltipView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * NewsKitApplication is also a ScreenKitApplication. Its inherited AppLaunchHelper must be
     * injected here too, or that member stays unset. It is set first, so inherited members are
     * filled before the NewsKit-level ones.
     */
    private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) provideAppLaunchCounterProvider.get());
      // This is the only place appConfig2 is used.
      NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
      NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Unlike FullscreenGalleryActivity below, this Injected class also receives the EventBus.
     */
    private FullscreenImageGalleryActivity.Injected injectInjected7(FullscreenImageGalleryActivity.Injected instance) {
      com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
      com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    /**
     * Same text scale, image loader and URI transformer as the image gallery above, but with no
     * EventBus.
     */
    private FullscreenGalleryActivity injectFullscreenGalleryActivity(
        FullscreenGalleryActivity instance) {
      com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
      com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      return instance;
    }
  }
}
