package com.wellarex.nypost.di.component;
import android.content.SharedPreferences;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BannerFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.FollowFrameInjected;
import com.sylavel.newskit.frame.FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.LocationFrame;
import com.sylavel.newskit.frame.LocationFrame_LocationFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ShareQuoteFrame;
import com.sylavel.newskit.frame.ShareQuoteFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.TextToSpeechFrame;
import com.sylavel.newskit.frame.TextToSpeechFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.frame.TwitterFrame;
import com.sylavel.newskit.frame.TwitterFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.frame.WebEmbedFrame;
import com.sylavel.newskit.frame.WebEmbedFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.WebViewFrame;
import com.sylavel.newskit.frame.WebViewFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.YouTubeFrame;
import com.sylavel.newskit.frame.YouTubeFrame_Injected_MembersInjector;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.ArticleShareContent_Injected_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment_Injected_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import dagger.internal.Provider;

import java.io.File;

public abstract class DaggerFlavorSpecificComponent {

    // Private helpers that inject dependencies into frames, screens, fragments, views and services.
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        /**
         * Each Provider field below is read with get() only when an inject method runs, so a
         * target receives whatever instance the provider yields at that moment rather than one
         * fixed when this object was built.
         */
        Provider<EventBus> eventBusProvider;
        Provider<File> provideHttpCacheDirProvider;
        /**
         * The ticker and weather updaters share the DataUpdater type and are told apart only by
         * field. Swapping them would hand weather data handling to the ticker frame and the
         * reverse, with no type error to catch it.
         */
        Provider<DataUpdater> provideTickerUpdaterProvider;
        Provider<DataUpdater> provideWeatherUpdaterProvider;
        Provider<SharedPreferences> provideSharedPreferencesProvider;
        Provider<SchedulersProvider> provideSchedulersProvider;
        Provider<AppReviewPromptManager> provideAppReviewPromptProvider;
        Provider<FrameViewHolderRegistry> provideFrameViewHolderRegistryProvider;
        /**
         * Two app configs are held. appConfig is the SKAppConfig and goes only to
         * BaseArticleFrame; appConfig2 is the NKAppConfig, used by the widget factory, the Vimeo
         * holder and the collection screen. The injector parameter types keep them from being
         * mixed up.
         */
        private final SKAppConfig appConfig;
        /**
         * Dependencies taken from this module or the NewsKit module are fetched by a static
         * factory call on every injection, with no caching in this class. Whether two targets
         * share one instance depends entirely on the module's provide methods.
         */
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
        private final NKAppConfig appConfig2;
        private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

        /**
         * Every inject method fills the given instance in place and returns that same reference,
         * so a caller may use the result or ignore it.
         */
        private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(LatestNewsRemoteViewService latestNewsRemoteViewService) {
            LatestNewsRemoteViewService_MembersInjector.injectImageLoader(latestNewsRemoteViewService, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            return latestNewsRemoteViewService;
        }

        /**
         * The widget factory needs both the collection repository and the config provider. Each is
         * pulled from its module per call, so a new factory instance triggers new provide calls.
         */
        private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory) {
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(latestNewsRemoteViewFactory, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(latestNewsRemoteViewFactory, appConfig2);
            // The injector method name is used exactly as the injector class declares it. Retyping
            // it may produce a name that does not resolve.
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(latestNewsRemoteViewFactory, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
            LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(latestNewsRemoteViewFactory, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
            return latestNewsRemoteViewFactory;
        }

        private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectScrollingGalleryFrameInjected(ScrollingGalleryFrame.ScrollingGalleryFrameInjected scrollingGalleryFrameInjected) {
            ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(scrollingGalleryFrameInjected, eventBusProvider.get());
            return scrollingGalleryFrameInjected;
        }

        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
            DeepLinkActivity_MembersInjector.injectIntentHelper(deepLinkActivity, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
            return deepLinkActivity;
        }

        private ArticleShareContent.Injected injectInjected8(ArticleShareContent.Injected instance) {
            ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
            ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            return instance;
        }

        private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(TabImageBackgroundAnimator tabImageBackgroundAnimator) {
            TabImageBackgroundAnimator_MembersInjector.injectImageLoader(tabImageBackgroundAnimator, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            return tabImageBackgroundAnimator;
        }

        /**
         * TickerListFrame and WeatherFrame are injected directly, not through a nested holder
         * type. Each pairs its own DataUpdater with the result of network().
         */
        private TickerListFrame injectTickerListFrame(TickerListFrame tickerListFrame) {
            TickerListFrame_MembersInjector.injectTickerDataUpdater(tickerListFrame, provideTickerUpdaterProvider.get());
            // network() is called once per injection, so the ticker, weather and YouTube targets
            // each get their own call's result.
            TickerListFrame_MembersInjector.injectNetwork(tickerListFrame, network());
            return tickerListFrame;
        }

        private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(BookmarkedArticleFrame.BookmarkArticleFrameInjected bookmarkArticleFrameInjected) {
            BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(bookmarkArticleFrameInjected, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            return bookmarkArticleFrameInjected;
        }

        /**
         * Must use provideWeatherUpdaterProvider, not the ticker one. Both have the same type, so
         * the compiler will not flag a swap.
         */
        private WeatherFrame injectWeatherFrame(WeatherFrame weatherFrame) {
            WeatherFrame_MembersInjector.injectWeatherDataUpdater(weatherFrame, provideWeatherUpdaterProvider.get());
            WeatherFrame_MembersInjector.injectNetwork(weatherFrame, network());
            return weatherFrame;
        }

        /**
         * The Vimeo holder receives the File from provideHttpCacheDirProvider. This is the only
         * target here that gets that directory.
         */
        private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder viewHolder) {
            VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(viewHolder, appConfig2);
            // The cache directory is resolved when injection runs. A provider that creates or
            // picks the directory lazily does so at this point.
            VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(viewHolder, provideHttpCacheDirProvider.get());
            return viewHolder;
        }

        private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(EmptyBookmarkFrame.EmptyBookmarkFrameInjected emptyBookmarkFrameInjected) {
            EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(emptyBookmarkFrameInjected, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            return emptyBookmarkFrameInjected;
        }

        /**
         * The numeric suffixes on injectViewHolder2/3 and injectInjected8 to 20 only keep
         * overloads of same-named nested types apart. They carry no ordering meaning.
         */
        private ScreenFrame.ViewHolder injectViewHolder2(ScreenFrame.ViewHolder viewHolder) {
            ScreenFrame_ViewHolder_MembersInjector.injectEventBus(viewHolder, eventBusProvider.get());
            return viewHolder;
        }

        private ExpandableFrame.ViewHolder injectViewHolder3(ExpandableFrame.ViewHolder viewHolder) {
            // The ExpandableFrame holder's viewHolderFactory is filled from the
            // FrameViewHolderRegistry provider, so nested frames are resolved through that same
            // registry.
            ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(viewHolder, provideFrameViewHolderRegistryProvider.get());
            return viewHolder;
        }

        private LocationFrame.LocationFrameInjected injectLocationFrameInjected(LocationFrame.LocationFrameInjected locationFrameInjected) {
            LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(locationFrameInjected, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
            return locationFrameInjected;
        }

        private FollowFrameInjected injectFollowFrameInjected(FollowFrameInjected followFrameInjected) {
            FollowFrameInjected_MembersInjector.injectFollowManager(followFrameInjected, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
            return followFrameInjected;
        }

        /**
         * WorkerFactoryImpl receives the whole set from setOfWorkerProvider() in one call. Every
         * worker type it can build must be in that set when injection runs.
         */
        private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
            WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
            return instance;
        }

        private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected radioListInjected) {
            RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(radioListInjected, provideSharedPreferencesProvider.get());
            return radioListInjected;
        }

        /**
         * Four members are set here, and each setter is independent of the others. The event bus
         * and review prompt manager come from providers, while the theater repository and read
         * state store come straight from the module.
         */
        private ArticleScreenView.Injected injectInjected9(ArticleScreenView.Injected instance) {
            ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, provideAppReviewPromptProvider.get());
            return instance;
        }

        /**
         * The collection screen takes the NKAppConfig (appConfig2), not the SKAppConfig given to
         * article frames.
         */
        private CollectionScreenView.Injected injectInjected10(CollectionScreenView.Injected instance) {
            CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, appConfig2);
            CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
            CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
            return instance;
        }

        private BookmarkScreenView.Injected injectInjected11(BookmarkScreenView.Injected instance) {
            BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            return instance;
        }

        private WebViewFrame.Injected injectInjected12(WebViewFrame.Injected instance) {
            WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        private TwitterFrame.Injected injectInjected13(TwitterFrame.Injected instance) {
            TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
            TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
            return instance;
        }

        private BannerFrame.Injected injectInjected14(BannerFrame.Injected instance) {
            BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
            return instance;
        }

        private ShareQuoteFrame.Injected injectInjected15(ShareQuoteFrame.Injected instance) {
            ShareQuoteFrame_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
            return instance;
        }

        private TextToSpeechFrame.Injected injectInjected16(TextToSpeechFrame.Injected instance) {
            TextToSpeechFrame_Injected_MembersInjector.injectEventBus(instance, eventBusProvider.get());
            TextToSpeechFrame_Injected_MembersInjector.injectTtsHelper(instance, NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory.providesTextToSpeechHelper(newsKitDynamicProviderModule));
            return instance;
        }

        private NKAppSettingsFragment.Injected injectInjected17(NKAppSettingsFragment.Injected instance) {
            NKAppSettingsFragment_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule));
            NKAppSettingsFragment_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            return instance;
        }

        private YouTubeFrame.Injected injectInjected18(YouTubeFrame.Injected instance) {
            YouTubeFrame_Injected_MembersInjector.injectNetwork(instance, network());
            return instance;
        }

        private WebEmbedFrame.Injected injectInjected19(WebEmbedFrame.Injected instance) {
            WebEmbedFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            WebEmbedFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return instance;
        }

        /**
         * The fragment receives a provider of view model factories, not a factory itself, so
         * creating the factory is deferred to the fragment.
         */
        private BaseContainerScreenFragment.Injected injectInjected20(BaseContainerScreenFragment.Injected instance) {
            BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
            return instance;
        }

        /**
         * This is the only target given the SKAppConfig field appConfig. Six members are set,
         * drawn from both modules, the config field and the schedulers provider.
         */
        private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(BaseArticleFrame.ArticleFrameInjected instance) {
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
            // Schedulers come from provideSchedulersProvider at injection time, and the frame
            // keeps whatever instance is returned then.
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, provideSchedulersProvider.get());
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
            BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            return instance;
        }

    }
}
