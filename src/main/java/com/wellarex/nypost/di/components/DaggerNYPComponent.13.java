package com.wellarex.nypost.di.components;

import android.app.Activity;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity_Injected_MembersInjector;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory;
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_Injected_MembersInjector;
import com.sylavel.newskit.video.VideoConfig;
import com.sylavel.newskit.video.api.VideoIntentHelper;
import com.sylavel.newskit.video.di.VideoDynamicProvider;
import com.sylavel.newskit.video.di.VideoDynamicProviderDefaultsModule;
import com.sylavel.newskit.video.di.VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory;
import com.sylavel.newskit.video.di.VideoDynamicProviderModule;
import com.sylavel.newskit.video.di.VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory;
import com.sylavel.newskit.video.di.VideoDynamicProvider_Factory;
import com.sylavel.newskit.video.di.VideoDynamicProvider_MembersInjector;
import com.sylavel.newskit.video.di.VideoSubcomponent;
import com.sylavel.newskit.video.frame.VideoFrame;
import com.sylavel.newskit.video.frame.VideoFrame_Injected_MembersInjector;
import com.sylavel.newskit.video.screen.VideoPlayerView;
import com.sylavel.newskit.video.screen.VideoPlayerView_Injected_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the concrete component implementations as private nested classes. The outer class itself
 * has no fields or instances.
 */
public abstract class DaggerNYPComponent {

  /**
   * Theater-level subcomponent. It injects the theater activities and the persisted-screen
   * presenter, and it creates screen subcomponents tied to itself.
   */
  private static final class NYPTheaterSubcomponentImpl extends NYPTheaterSubcomponent {
    private final NYPComponentImpl componentImpl;

    /**
     * Passed to each screen builder so every screen subcomponent refers back to the theater
     * subcomponent that created it.
     */
    private final NYPTheaterSubcomponentImpl self = this;

    private Provider newsKitTheaterProvider;

    private NYPTheaterSubcomponentImpl(NYPComponentImpl componentImpl, Activity activity) {
      this.componentImpl = componentImpl;
      initialize(activity);
    }

    @Override
    public void inject(TheaterActivity.Injected injected) {
      populateTheaterActivity(injected);
    }

    @Override
    public void inject(NYPArticleActivity nypArticleActivity) {
      injectNYPArticleActivity(nypArticleActivity);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenter(persistedScreenPresenterInjected);
    }

    @Override
    public void inject(ArticleTheaterActivity.Injected injected) {
      injectArticleTheaterActivity(injected);
    }

    @Override
    public void inject(CollectionTheaterActivity.Injected injected) {
      injectCollectionTheaterActivity(injected);
    }

    @Override
    public NYPScreenSubcomponent.Builder screenSubcomponentBuilder() {
      // Returns a new builder on each call. Screens built from it resolve bindings against this
      // theater and the shared root component.
      return new NYPScreenSubcomponentBuilder(componentImpl, self);
    }

    private ArticleTheaterActivity.Injected injectArticleTheaterActivity(
        ArticleTheaterActivity.Injected instance) {
      // Each module method is called again on every injection; nothing is cached per activity in
      // this method.
      ArticleTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, NYPComponentImpl.getNkAppConfig(componentImpl));
      ArticleTheaterActivity_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(NYPComponentImpl.getNewsKitDynamicProviderModule(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(NYPComponentImpl.getNewsKitDynamicProviderModule(componentImpl)));
      ArticleTheaterActivity_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(NYPComponentImpl.getNewsKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    private CollectionTheaterActivity.Injected injectCollectionTheaterActivity(
        CollectionTheaterActivity.Injected instance) {
      // Collection theater activities receive only the NewsKit app config; the other theater
      // services are left to the classes that use them.
      CollectionTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, NYPComponentImpl.getNkAppConfig(componentImpl));
      return instance;
    }

    private NYPArticleActivity injectNYPArticleActivity(NYPArticleActivity instance) {
      // All six members come from the root component, so activities under any theater subcomponent
      // draw on the same sources.
      NYPArticleActivity_MembersInjector.injectViewModelFactory(instance, NYPComponentImpl.getMainViewModelFactory(componentImpl));
      // Provider here is untyped, so get() yields Object and the cast picks the type. A binding of
      // the wrong type fails with ClassCastException at injection time, not at compile time.
      NYPArticleActivity_MembersInjector.injectStickyAdListener(instance, (NYPStickyAdListener) NYPComponentImpl.getStickyAdListenerProvider(componentImpl).get());
      NYPArticleActivity_MembersInjector.injectQueueRequestArticle(instance, NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(NYPComponentImpl.getNYPModule(componentImpl)));
      NYPArticleActivity_MembersInjector.injectIntentHelper(instance, (NYPIntentHelper) NYPComponentImpl.getIntentHelperProvider(componentImpl).get());
      NYPArticleActivity_MembersInjector.injectTypefaceUtil(instance, NYPComponentImpl.getTypefaceUtil(componentImpl));
      NYPArticleActivity_MembersInjector.injectUiModeHelperProvider(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenter(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    @Override
    protected NewsKitTheaterDynamicProvider dynamicProvider() {
      // Returns the object produced by newsKitTheaterProvider, which must already be assigned when
      // this is called.
      return (NewsKitTheaterDynamicProvider) newsKitTheaterProvider.get();
    }
  }

  /**
   * Screen-level subcomponent created through a theater subcomponent. It injects container and
   * screen views from bindings held by the root component.
   */
  private static final class NYPScreenSubcomponentImpl extends NYPScreenSubcomponent {
    private final NYPComponentImpl componentImpl;

    private final NYPTheaterSubcomponentImpl theaterSubcomponentImpl;

    private final NYPScreenSubcomponentImpl screenSubcomponent = this;

    private NYPScreenSubcomponentImpl(NYPComponentImpl componentImpl,
        NYPTheaterSubcomponentImpl theaterSubcomponentImpl) {
      this.componentImpl = componentImpl;
      this.theaterSubcomponentImpl = theaterSubcomponentImpl;
    }

    @Override
    public void inject(BaseContainerView.Injected injected) {
      injectBaseContainerView(injected);
    }

    @Override
    public void inject(ArticleScreenView.Injected injected) {
      injectArticleScreenView(injected);
    }

    @Override
    public void inject(CollectionScreenView.Injected injected) {
      injectCollectionScreenView(injected);
    }

    @Override
    public void inject(BookmarkScreenView.Injected injected) {
      injectBookmarkScreenView(injected);
    }

    /**
     * Each argument is computed independently from the root component, so the order of these
     * setter calls carries no dependency.
     */
    private BaseContainerView.Injected injectBaseContainerView(BaseContainerView.Injected instance) {
      BaseContainerView_Injected_MembersInjector.injectAppConfig(instance, NYPComponentImpl.getSkAppConfig(componentImpl));
      BaseContainerView_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) NYPComponentImpl.getSchedulersProviderProvider(componentImpl).get());
      BaseContainerView_Injected_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      BaseContainerView_Injected_MembersInjector.injectScreenBackgroundHelper(instance, ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory.providesScreenBackgroundHelper(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    private ArticleScreenView.Injected injectArticleScreenView(
        ArticleScreenView.Injected instance) {
      // The theater repository is obtained through the same module method as for collection
      // screens at 227.
      ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, (EventBus) NYPComponentImpl.getEventBusProvider(componentImpl).get());
      ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) NYPComponentImpl.getAppReviewPromptManagerProvider(componentImpl).get());
      return instance;
    }

    private CollectionScreenView.Injected injectCollectionScreenView(
        CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, NYPComponentImpl.getNkAppConfig(componentImpl));
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(NYPComponentImpl.getScreenKitDynamicProviderModule(componentImpl)));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(NYPComponentImpl.getNewsKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    private BookmarkScreenView.Injected injectBookmarkScreenView(
        BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(NYPComponentImpl.getNewsKitDynamicProviderModule(componentImpl)));
      return instance;
    }

    @Override
    protected NewsKitScreenDynamicProvider dynamicProvider() {
      // Creates a new NewsKitScreenDynamicProvider on every call. Nothing is cached, unlike the
      // theater subcomponent, which reads from a provider field.
      return new NewsKitScreenDynamicProvider();
    }
  }

  /**
   * Video subcomponent built with its own module instances and a VideoConfig. It injects video
   * frames and player views.
   */
  private static final class VideoSubcomponentImpl extends VideoSubcomponent {
    private final NYPComponentImpl componentImpl;

    private final VideoConfig config;

    private final VideoSubcomponentImpl videoSubcomponent = this;

    private Provider intentHelperProvider;

    private Provider defaultIntentHelperProvider;

    /**
     * The config is kept as given and passed unchanged to every VideoPlayerView injected here.
     */
    private VideoSubcomponentImpl(NYPComponentImpl componentImpl,
        VideoDynamicProviderModule videoDynamicProviderModule,
        VideoDynamicProviderDefaultsModule videoDynamicProviderDefaultsModule, VideoConfig config) {
      this.componentImpl = componentImpl;
      this.config = config;
      // initialize reads componentImpl through the static getters, so the assignment at 258 must
      // stay above this call.
      initialize(videoDynamicProviderModule, videoDynamicProviderDefaultsModule, config);
    }

    private void initialize(final VideoDynamicProviderModule videoDynamicProviderModule,
        final VideoDynamicProviderDefaultsModule videoDynamicProviderDefaultsModule,
        final VideoConfig config) {
      // Scoped to this subcomponent, so every VideoFrame injected here receives the same
      // VideoIntentHelper.
      this.intentHelperProvider = DoubleCheck.provider(VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory.create(videoDynamicProviderModule));
      // Unscoped, unlike the helper above: each get() builds a helper again from the root
      // component's context provider and host utils.
      this.defaultIntentHelperProvider = VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory.create(videoDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(componentImpl), NYPComponentImpl.getHostUtils(componentImpl));
    }

    @Override
    public void inject(VideoFrame.Injected injected) {
      injectVideoFrame(injected);
    }

    @Override
    public void inject(VideoPlayerView.Injected injected) {
      injectVideoPlayerView(injected);
    }

    private VideoFrame.Injected injectVideoFrame(VideoFrame.Injected instance) {
      VideoFrame_Injected_MembersInjector.injectIntentHelper(instance, (VideoIntentHelper) intentHelperProvider.get());
      return instance;
    }

    private VideoPlayerView.Injected injectVideoPlayerView(VideoPlayerView.Injected instance) {
      VideoPlayerView_Injected_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    private VideoDynamicProvider injectVideoDynamicProvider(VideoDynamicProvider instance) {
      // Hands over the provider itself rather than a built helper. The default helper is produced
      // only when VideoDynamicProvider calls get(), and it is produced anew on each call.
      VideoDynamicProvider_MembersInjector.injectSetDefaultVideoIntentHelper(instance, defaultIntentHelperProvider);
      return instance;
    }

    @Override
    protected VideoDynamicProvider dynamicProvider() {
      // Builds and injects a new VideoDynamicProvider on every call. All of them share the one
      // defaultIntentHelperProvider of this subcomponent.
      return injectVideoDynamicProvider(VideoDynamicProvider_Factory.newInstance());
    }
  }

  /**
   * JW Player subcomponent. It holds the module, NYP and default providers side by side and
   * injects JW Player frames and activities.
   */
  private static final class NYPJwplayerSubcomponentImpl extends NYPJwplayerSubcomponent {
    private Provider helperFactoryProvider;

    private Provider intentHelperProvider;

    private Provider modelTransformProvider;

    private Provider analyticsListenerProvider;

    private Provider provideJwplayerAnalyticsListenerProvider;

    private Provider provideJwplayerHelperFactoryProvider;

    private Provider jwplayerConfigProvider;

    private Provider provideJwplayerIntentHelperProvider;

    private Provider provideJwplayerModelTransformProvider;

    private Provider defaultJwplayerModelTransformProvider;

    private Provider defaultJwplayerHelperFactoryProvider;

    private Provider defaultJwplayerIntentHelperProvider;

    private Provider defaultAnalyticsListenerProvider;

    private final NYPJwplayerSubcomponentImpl jwplayerSubcomponent = this;

    private final NYPComponentImpl componentImpl;

    private void initialize(
        final JwplayerDynamicProviderModule jwplayerDynamicProviderModule,
        final JwplayerDynamicProviderDefaultsModule jwplayerDynamicProviderDefaultsModule,
        final NYPJwplayerProviderModule nypJwplayerProviderModule,
        final JwplayerConfig jwplayerConfig) {
      // DoubleCheck memoizes: the first get() runs the module method and every later get() on this
      // subcomponent returns that result. Frames and activities injected through one subcomponent
      // therefore share one helper factory, intent helper, model transform and analytics listener.
      this.helperFactoryProvider = DoubleCheck.provider(JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory.create(jwplayerDynamicProviderModule));
      this.intentHelperProvider = DoubleCheck.provider(JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory.create(jwplayerDynamicProviderModule));
      this.modelTransformProvider = DoubleCheck.provider(JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory.create(jwplayerDynamicProviderModule));
      this.analyticsListenerProvider = DoubleCheck.provider(JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory.create(jwplayerDynamicProviderModule));
      // The NYP and default providers from here down are not wrapped in DoubleCheck. Each get() on
      // them runs the module method again.
      this.provideJwplayerAnalyticsListenerProvider = NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory.create(nypJwplayerProviderModule, NYPComponentImpl.getEventBusProvider(componentImpl));
      // This factory keeps the intentHelperProvider and analyticsListenerProvider references it is
      // given here. Both fields must be assigned above this line; moving it earlier would pass
      // null providers. The default helper factory at 347 has the same requirement.
      this.provideJwplayerHelperFactoryProvider = NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory.create(nypJwplayerProviderModule, intentHelperProvider, analyticsListenerProvider);
      // Wraps the supplied config so it can feed the intent helper factories at 344 and 348. It
      // must stay above both of those lines. Every get() returns this same config object.
      this.jwplayerConfigProvider = InstanceFactory.create(jwplayerConfig);
      this.provideJwplayerIntentHelperProvider = NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory.create(nypJwplayerProviderModule, NYPComponentImpl.getContextProvider(componentImpl), jwplayerConfigProvider);
      this.provideJwplayerModelTransformProvider = NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory.create(nypJwplayerProviderModule);
      this.defaultJwplayerModelTransformProvider = JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory.create(jwplayerDynamicProviderDefaultsModule);
      this.defaultJwplayerHelperFactoryProvider = JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory.create(jwplayerDynamicProviderDefaultsModule, intentHelperProvider, analyticsListenerProvider);
      this.defaultJwplayerIntentHelperProvider = JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory.create(jwplayerDynamicProviderDefaultsModule, NYPComponentImpl.getContextProvider(componentImpl), jwplayerConfigProvider);
      this.defaultAnalyticsListenerProvider = JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory.create(jwplayerDynamicProviderDefaultsModule, NYPComponentImpl.getEventBusProvider(componentImpl));
    }

    private JwplayerFrame.Injected injectJwplayerFrame(JwplayerFrame.Injected instance) {
      // A frame receives the helper factory, intent helper and model transform, all from the
      // memoized providers.
      JwplayerFrame_Injected_MembersInjector.injectJwplayerHelperFactory(instance, (JwplayerHelperFactory) helperFactoryProvider.get());
      JwplayerFrame_Injected_MembersInjector.injectJwplayerIntentHelper(instance, (JwplayerIntentHelper) intentHelperProvider.get());
      JwplayerFrame_Injected_MembersInjector.injectJwplayerModelTransform(instance, (JwplayerModelTransform) modelTransformProvider.get());
      return instance;
    }

    private JwplayerActivity.Injected injectJwplayerActivity(JwplayerActivity.Injected instance) {
      // An activity receives the same helper factory and model transform instances as frames from
      // this subcomponent, but no intent helper.
      JwplayerActivity_Injected_MembersInjector.injectJwplayerHelperFactory(instance, (JwplayerHelperFactory) helperFactoryProvider.get());
      JwplayerActivity_Injected_MembersInjector.injectJwplayerModelTransform(instance, (JwplayerModelTransform) modelTransformProvider.get());
      return instance;
    }
  }
}
