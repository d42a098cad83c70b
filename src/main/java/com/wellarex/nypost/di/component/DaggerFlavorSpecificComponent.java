package com.wellarex.nypost.di.component;

import android.app.Activity;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_Injected_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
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
import com.wellarex.nypost.di.components.NYPScreenSubcomponent;
import com.wellarex.nypost.di.components.NYPTheaterSubcomponent;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.di.modules.ViewModelProviderModule_GetNYPViewModelFactoryFactory;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerFlavorSpecificComponent {
  /**
   * Entry point for wiring the flavor component; every call returns a new, independent builder.
   */
  public static FlavorSpecificComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Video graph scoped under the flavor component. It reads the application and the video URI
   * transformer providers from that parent, so it must not outlive it.
   */
  private static final class VideoSubcomponentImpl extends VideoSubcomponent {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private final VideoSubcomponentImpl videoSubcomponentImpl = this;

    private final VideoConfig videoConfig;

    /**
     * Holds the module-supplied intent helper. It is wrapped in DoubleCheck, so one instance is
     * shared by every VideoFrame injected through this subcomponent.
     */
    Provider providesVideoIntentHelperProvider;

    /**
     * Holds the defaults-module intent helper. It is not wrapped, so each get() builds a new
     * helper.
     */
    Provider providesVideoIntentHelperProvider2;

    VideoSubcomponentImpl(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        VideoDynamicProviderModule videoDynamicProviderModule,
        VideoDynamicProviderDefaultsModule videoDynamicProviderDefaultsModule,
        VideoConfig videoConfigParam) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      this.videoConfig = videoConfigParam;
      initialize(videoDynamicProviderModule, videoDynamicProviderDefaultsModule, videoConfigParam);
    }

    private void initialize(
        final VideoDynamicProviderModule videoDynamicProviderModule,
        final VideoDynamicProviderDefaultsModule videoDynamicProviderDefaultsModule,
            final VideoConfig videoConfigParam) {
      // DoubleCheck gives lazy, thread-safe single creation. Dropping it would hand each
      // VideoFrame its own helper.
      this.providesVideoIntentHelperProvider =
          DoubleCheck.provider(
              VideoDynamicProviderModule_ProvidesVideoIntentHelperFactory.create(
                  videoDynamicProviderModule));
      // The parent's providers are passed in rather than their values, so nothing on the parent is
      // resolved until this helper is first requested.
      this.providesVideoIntentHelperProvider2 =
          VideoDynamicProviderDefaultsModule_ProvidesVideoIntentHelperFactory.create(
              videoDynamicProviderDefaultsModule,
              this.flavorSpecificComponentImpl.applicationProvider,
              this.flavorSpecificComponentImpl.provideVideoUriTransformerProvider);
    }

    @Override
    public void inject(VideoFrame.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(VideoPlayerView.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    protected VideoDynamicProvider dynamicProvider() {
      // Builds a fresh VideoDynamicProvider on every call; callers that need the same instance
      // must keep their own reference.
      return injectVideoDynamicProvider(VideoDynamicProvider_Factory.newInstance());
    }

    private VideoFrame.Injected injectInjected(VideoFrame.Injected instance) {
      // The cast is needed because Provider is used as a raw type here. A wrong binding fails only
      // at this point, with a ClassCastException.
      VideoFrame_Injected_MembersInjector.injectIntentHelper(
          instance, (VideoIntentHelper) providesVideoIntentHelperProvider.get());
      return instance;
    }

    private VideoPlayerView.Injected injectInjected2(VideoPlayerView.Injected instance) {
      // The VideoConfig is the exact object given to the builder's videoConfig(); no copy or
      // default is made.
      VideoPlayerView_Injected_MembersInjector.injectConfig(
          instance, videoConfig);
      return instance;
    }

    private VideoDynamicProvider injectVideoDynamicProvider(VideoDynamicProvider instance) {
      // Injects the provider itself, not a helper, so the default helper is created lazily and
      // anew on each get().
      VideoDynamicProvider_MembersInjector.injectSetDefaultVideoIntentHelper(
          instance, providesVideoIntentHelperProvider2);
      return instance;
    }
  }

  /**
   * Collects the inputs for one VideoSubcomponent. videoConfig is mandatory; the dynamic provider
   * module is optional.
   */
  private static final class VideoSubcomponentBuilder extends VideoSubcomponent.DefaultBuilder {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private VideoDynamicProviderModule videoDynamicProviderModule;

    private VideoConfig videoConfig;

    private VideoSubcomponentBuilder(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
    }

    @Override
    protected VideoSubcomponentBuilder setVideoDynamicProviderModule(
        VideoDynamicProviderModule videoDynamicProviderModule) {
      // Throws NullPointerException on null. To use the default module, leave this setter uncalled
      // rather than passing null.
      this.videoDynamicProviderModule = Preconditions.checkNotNull(videoDynamicProviderModule);
      return this;
    }

    @Override
    public VideoSubcomponentBuilder videoConfig(VideoConfig instance) {
      // Throws NullPointerException on null, so a missing config is caught when it is set rather
      // than at injection time.
      this.videoConfig = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public VideoSubcomponent _build() {
      // With no module supplied, a plain new VideoDynamicProviderModule is used.
      if (videoDynamicProviderModule == null) {
        this.videoDynamicProviderModule = new VideoDynamicProviderModule();
      }
      // Throws IllegalStateException if videoConfig() was never called, because there is no
      // default config.
      Preconditions.checkBuilderRequirement(videoConfig, VideoConfig.class);
      // A new defaults module is created on every build, so nothing from it is shared between
      // video subcomponents.
      return new VideoSubcomponentImpl(flavorSpecificComponentImpl,
          videoDynamicProviderModule, new VideoDynamicProviderDefaultsModule(), videoConfig);
    }
  }

  /**
   * Theater-level graph for one Activity. Most dependencies are fetched from the flavor component
   * at injection time rather than stored here.
   */
  private static final class NYPTheaterSubcomponentImpl extends NYPTheaterSubcomponent {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl = this;

    Provider newsKitTheaterDynamicProvider;

    NYPTheaterSubcomponentImpl(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        Activity activity) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activity) {
      // The NewsKit theater dynamic provider is created once per theater subcomponent, on first
      // use.
      this.newsKitTheaterDynamicProvider =
          DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    protected ScreenKitTheaterDynamicProvider dynamicProvider() {
      // Both dynamicProvider() and dynamicProvider_2() return the same cached instance from this
      // subcomponent.
      return dynamicProvider_2();
    }

    @Override
    public NewsKitScreenSubcomponent.Builder screenSubcomponentBuilder_2() {
      // Both builder accessors hand out the NYP screen builder, so NewsKit callers also get NYP
      // screen subcomponents.
      return screenSubcomponentBuilder();
    }

    @Override
    public void inject(TheaterActivity.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected injected) {
      injectPersistedScreenPresenterInjected(injected);
    }

    @Override
    public void inject(ArticleTheaterActivity.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(CollectionTheaterActivity.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(NYPArticleActivity nypArticleActivity) {
      injectNYPArticleActivity(nypArticleActivity);
    }

    @Override
    protected NewsKitTheaterDynamicProvider dynamicProvider_2() {
      return (NewsKitTheaterDynamicProvider) newsKitTheaterDynamicProvider.get();
    }

    @Override
    public NYPScreenSubcomponent.Builder screenSubcomponentBuilder() {
      // Each call returns a new builder bound to this theater, so screens built from it share its
      // parent graph.
      return new NYPScreenSubcomponentBuilder(flavorSpecificComponentImpl, nYPTheaterSubcomponentImpl);
    }

    /**
     * The module factory methods are called on every injection, so those objects are as fresh as
     * the module makes them. Values read through the parent's providers follow those providers'
     * own scoping.
     */
    private TheaterActivity.Injected injectInjected(TheaterActivity.Injected instance) {
      TheaterActivity_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) flavorSpecificComponentImpl.eventBusProvider.get());
      TheaterActivity_Injected_MembersInjector.injectAppConfig(instance, flavorSpecificComponentImpl.appConfig);
      TheaterActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTextScaleCycler(instance, (TextScaleCycler) flavorSpecificComponentImpl.provideTextScaleCyclerProvider.get());
      TheaterActivity_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) flavorSpecificComponentImpl.provideSchedulersProvider.get());
      TheaterActivity_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, (TheaterActivityViewModelFactory) flavorSpecificComponentImpl.theaterActivityViewModelFactoryProvider.get());
      // The casts in this method are required because the parent's providers are raw; a mismatched
      // binding throws ClassCastException here.
      TheaterActivity_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) flavorSpecificComponentImpl.provideAppReviewPromptProvider.get());
      return instance;
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }

    private ArticleTheaterActivity.Injected injectInjected2(ArticleTheaterActivity.Injected instance) {
      // Uses appConfig2, the NewsKit config, not the ScreenKit appConfig injected into
      // TheaterActivity.
      ArticleTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, flavorSpecificComponentImpl.appConfig2);
      ArticleTheaterActivity_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(flavorSpecificComponentImpl.newsKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(flavorSpecificComponentImpl.newsKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(flavorSpecificComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }

    private CollectionTheaterActivity.Injected injectInjected3(CollectionTheaterActivity.Injected instance) {
      CollectionTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, flavorSpecificComponentImpl.appConfig2);
      return instance;
    }

    /**
     * Fills the NYP-specific members of the article activity. Each value comes straight from the
     * flavor component or its modules at the moment of injection.
     */
    private NYPArticleActivity injectNYPArticleActivity(NYPArticleActivity instance) {
      NYPArticleActivity_MembersInjector.injectViewModelFactory(instance, ViewModelProviderModule_GetNYPViewModelFactoryFactory.getNYPViewModelFactory(flavorSpecificComponentImpl.viewModelProviderModule));
      NYPArticleActivity_MembersInjector.injectNypStickyAdListener(instance, (NYPStickyAdListener) flavorSpecificComponentImpl.nYPStickyAdListenerProvider.get());
      NYPArticleActivity_MembersInjector.injectRequestQueue(instance, NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(flavorSpecificComponentImpl.nYPModule));
      NYPArticleActivity_MembersInjector.injectNypIntentHelper(instance, (NYPIntentHelper) flavorSpecificComponentImpl.providesNYPIntentHelperProvider.get());
      // typefaceUtil() is invoked on the parent for every injection rather than read from a cached
      // field.
      NYPArticleActivity_MembersInjector.injectTypefaceUtil(instance, flavorSpecificComponentImpl.typefaceUtil());
      NYPArticleActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * Collects the Activity for one theater subcomponent. Build fails without it.
   */
  private static final class NYPTheaterSubcomponentBuilder extends NYPTheaterSubcomponent.Builder {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private Activity activity;

    private NYPTheaterSubcomponentBuilder(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
    }

    @Override
    public NYPTheaterSubcomponentBuilder activity(Activity activity) {
      // Throws NullPointerException on null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    protected NYPTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    protected NYPTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    public NYPTheaterSubcomponent _build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NYPTheaterSubcomponentImpl(flavorSpecificComponentImpl, activity);
    }
  }

  /**
   * Screen-level graph nested under a theater. It keeps references to both the flavor component
   * and its theater subcomponent.
   */
  private static final class NYPScreenSubcomponentImpl extends NYPScreenSubcomponent {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

    private final NYPScreenSubcomponentImpl nYPScreenSubcomponentImpl = this;

    NYPScreenSubcomponentImpl(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
    }

    @Override
    protected ScreenKitScreenDynamicProvider dynamicProvider() {
      return dynamicProvider_2();
    }

    @Override
    public void inject(BaseContainerView.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(ArticleScreenView.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(CollectionScreenView.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(BookmarkScreenView.Injected injected) {
      injectInjected4(injected);
    }

    @Override
    protected NewsKitScreenDynamicProvider dynamicProvider_2() {
      // Unlike the theater provider, a new NewsKitScreenDynamicProvider is created on every call;
      // nothing is cached per screen.
      return new NewsKitScreenDynamicProvider();
    }
  }

}
