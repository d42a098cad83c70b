package com.wellarex.nypost.di.component;

import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_Injected_MembersInjector;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.jwplayer.JwplayerConfig;
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;
import com.sylavel.newskit.jwplayer.api.JwplayerModelTransform;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerActivity_Injected_MembersInjector;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity;
import com.sylavel.newskit.jwplayer.app.activity.JwplayerPiPActivity_Injected_MembersInjector;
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
import com.sylavel.newskit.jwplayer.di.JwplayerDynamicProvider_MembersInjector;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame;
import com.sylavel.newskit.jwplayer.frame.JwplayerFrame_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.ArticleScreenView;
import com.sylavel.newskit.ui.article.ArticleScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.wellarex.nypost.di.components.NYPScreenSubcomponent;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_JWPlayerInjected_MembersInjector;
import com.wellarex.nypost.frames.NYPInlineArticleFrame;
import com.wellarex.nypost.frames.NYPInlineArticleFrame_JWPlayerInjected_MembersInjector;
import com.wellarex.nypost.jwplayer.NYPJwplayerActivity;
import com.wellarex.nypost.jwplayer.NYPJwplayerActivity_Injected_MembersInjector;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerDyamicProvider;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerDyamicProvider_Factory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory;
import com.wellarex.nypost.jwplayer.di.NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the implementations for the flavour-specific screen, JW Player and audio subcomponents.
 * Each one keeps a reference to the parent FlavorSpecificComponentImpl for shared bindings.
 */
public abstract class DaggerFlavorSpecificComponent {

  /**
   * Screen-level injections all read from the parent component's modules and providers. Nothing
   * here is scoped to the screen itself.
   */
  private static final class NYPScreenSubcomponentImpl extends NYPScreenSubcomponent {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    NYPScreenSubcomponentImpl(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
    }

    /**
     * The ScreenKit module methods are called directly on each injection, without a cached
     * provider. Whether views share an instance is therefore decided by the module, not here.
     */
    private BaseContainerView.Injected injectInjected(
        BaseContainerView.Injected instance) {
      BaseContainerView_Injected_MembersInjector.injectAppConfig(
          instance, flavorSpecificComponentImpl.appConfig);
      BaseContainerView_Injected_MembersInjector.injectRequestParamsBuilder(
          instance,
          ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory
              .providesRequestParamsBuilder(
                  flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectFrameInjector(
          instance,
          ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(
              flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      // The schedulers provider comes through the parent's Provider, so any scoping applied there
      // carries over to every screen.
      BaseContainerView_Injected_MembersInjector.injectSchedulersProvider(
          instance, (SchedulersProvider) flavorSpecificComponentImpl.provideSchedulersProvider.get());
      BaseContainerView_Injected_MembersInjector.injectNetworkReceiver(
          instance,
          ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(
              flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectUserManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(
              flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectPaywallManager(
          instance,
          ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(
              flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectBackgroundHelper(
          instance,
          ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory
              .providesScreenBackgroundHelper(
                  flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * The theater repository and read state store are fetched from the module on each call. The
     * event bus and review-prompt manager come from the parent's providers.
     */
    private ArticleScreenView.Injected injectInjected2(ArticleScreenView.Injected instance) {
      ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory
              .providesTheaterRepository(
                  flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectReadStateStore(
          instance,
          ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(
              flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectEventBus(
          instance, (EventBus) flavorSpecificComponentImpl.eventBusProvider.get());
      ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(
          instance,
          (AppReviewPromptManager) flavorSpecificComponentImpl.provideAppReviewPromptProvider.get());
      return instance;
    }

    private CollectionScreenView.Injected injectInjected3(
        CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(
          instance, flavorSpecificComponentImpl.appConfig2);
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(
          instance,
          ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory
              .providesTheaterRepository(
                  flavorSpecificComponentImpl.screenKitDynamicProviderModule));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(
          instance,
          NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(
              flavorSpecificComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Only the bookmark manager is injected. Each call asks the NewsKit module for it again.
     */
    private BookmarkScreenView.Injected injectInjected4(
        BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(
          instance,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(
              flavorSpecificComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }
  }

  /**
   * The theater subcomponent reference is handed straight to the screen subcomponent on build.
   */
  private static final class NYPScreenSubcomponentBuilder extends NYPScreenSubcomponent.Builder {
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;
    private final NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl;

    private NYPScreenSubcomponentBuilder(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        NYPTheaterSubcomponentImpl nYPTheaterSubcomponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      this.nYPTheaterSubcomponentImpl = nYPTheaterSubcomponentImpl;
    }

    /**
     * A null module throws NullPointerException. The screen subcomponent is built only from the
     * parent component, so the module is checked but not stored.
     */
    @Override
    protected NYPScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
        ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
      return this;
    }

    /**
     * Same rule as the ScreenKit setter: null is rejected, and the value is not stored.
     */
    @Override
    protected NYPScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
        NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitScreenDynamicProviderModule);
      return this;
    }

    @Override
    public NYPScreenSubcomponent _build() {
      return new NYPScreenSubcomponentImpl(flavorSpecificComponentImpl, nYPTheaterSubcomponentImpl);
    }
  }

  /**
   * Per-player scope. The parent component supplies the event bus and the application provider,
   * and the modules and config passed at build time supply everything else.
   */
  private static final class NYPJwplayerSubcomponentImpl extends NYPJwplayerSubcomponent {

    /**
     * Provider fields are raw, so get() returns Object and each injection site casts. A module
     * binding of a different type would fail with ClassCastException at the cast, not at wiring
     * time.
     */
    Provider jwplayerConfigProvider;

    Provider provideJwPlayerModelTransformProvider;

    Provider provideJwplayerAnalyticsListenerProvider;

    Provider provideJwplayerAnalyticsListenerProvider2;

    Provider provideJwplayerHelperFactoryProvider;

    Provider provideJwplayerHelperFactoryProvider2;

    Provider provideJwplayerIntentHelperProvider;

    Provider provideJwplayerIntentHelperProvider2;

    Provider provideJwplayerModelTransformProvider;

    Provider providesJwplayerAnalyticsListenerProvider;

    Provider providesJwplayerHelperFactoryProvider;

    Provider providesJwplayerIntentHelperProvider;

    Provider providesJwplayerModelTransformProvider;

    private final NYPJwplayerSubcomponentImpl nYPJwplayerSubcomponentImpl = this;

    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    NYPJwplayerSubcomponentImpl(
        FlavorSpecificComponentImpl flavorSpecificComponentImpl,
        JwplayerDynamicProviderModule jwplayerDynamicProviderModule,
        JwplayerDynamicProviderDefaultsModule jwplayerDynamicProviderDefaultsModule,
        NYPJwplayerProviderModule nYPJwplayerProviderModule,
        JwplayerConfig config) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
      initialize(
          jwplayerDynamicProviderModule,
          jwplayerDynamicProviderDefaultsModule,
          nYPJwplayerProviderModule,
          config);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final JwplayerDynamicProviderModule jwplayerDynamicProviderModule,
        final JwplayerDynamicProviderDefaultsModule jwplayerDynamicProviderDefaultsModule,
        final NYPJwplayerProviderModule nYPJwplayerProviderModule,
        final JwplayerConfig config) {
      // The four module-level providers are wrapped in DoubleCheck, so each is resolved once per
      // subcomponent instance. Every frame and activity injected through this subcomponent then
      // shares the same helper factory, intent helper, model transform and analytics listener.
      // They are assigned first because later factories capture these fields at create() time;
      // moving them lower would hand those factories null references.
      this.providesJwplayerHelperFactoryProvider =
          DoubleCheck.provider(
              JwplayerDynamicProviderModule_ProvidesJwplayerHelperFactoryFactory.create(
                  jwplayerDynamicProviderModule));
      this.providesJwplayerIntentHelperProvider =
          DoubleCheck.provider(
              JwplayerDynamicProviderModule_ProvidesJwplayerIntentHelperFactory.create(
                  jwplayerDynamicProviderModule));
      this.providesJwplayerModelTransformProvider =
          DoubleCheck.provider(
              JwplayerDynamicProviderModule_ProvidesJwplayerModelTransformFactory.create(
                  jwplayerDynamicProviderModule));
      this.providesJwplayerAnalyticsListenerProvider =
          DoubleCheck.provider(
              JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory.create(
                  jwplayerDynamicProviderModule));
      // The NYP providers and the defaults providers from here down are not wrapped in
      // DoubleCheck. Each get() calls the module method again.
      this.provideJwplayerAnalyticsListenerProvider =
          NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory.create(
              nYPJwplayerProviderModule, flavorSpecificComponentImpl.eventBusProvider);
      this.provideJwplayerHelperFactoryProvider =
          NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory.create(
              nYPJwplayerProviderModule,
              providesJwplayerIntentHelperProvider,
              providesJwplayerAnalyticsListenerProvider);
      // Must come before 268 and 284, which capture this field. The config was already
      // null-checked by the builder, so the wrapped instance is never null.
      this.jwplayerConfigProvider = InstanceFactory.create(config);
      this.provideJwplayerIntentHelperProvider =
          NYPJwplayerProviderModule_ProvideJwplayerIntentHelperFactory.create(
              nYPJwplayerProviderModule,
              flavorSpecificComponentImpl.applicationProvider,
              jwplayerConfigProvider);
      this.provideJwplayerModelTransformProvider =
          NYPJwplayerProviderModule_ProvideJwplayerModelTransformFactory.create(
              nYPJwplayerProviderModule);
      this.provideJwPlayerModelTransformProvider =
          JwplayerDynamicProviderDefaultsModule_ProvideJwPlayerModelTransformFactory.create(
              jwplayerDynamicProviderDefaultsModule);
      // Like 262, the default helper factory is built from the shared module-level intent helper
      // and analytics listener, not from the default siblings created below.
      this.provideJwplayerHelperFactoryProvider2 =
          JwplayerDynamicProviderDefaultsModule_ProvideJwplayerHelperFactoryFactory.create(
              jwplayerDynamicProviderDefaultsModule,
              providesJwplayerIntentHelperProvider,
              providesJwplayerAnalyticsListenerProvider);
      this.provideJwplayerIntentHelperProvider2 =
          JwplayerDynamicProviderDefaultsModule_ProvideJwplayerIntentHelperFactory.create(
              jwplayerDynamicProviderDefaultsModule,
              flavorSpecificComponentImpl.applicationProvider,
              jwplayerConfigProvider);
      this.provideJwplayerAnalyticsListenerProvider2 =
          JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory.create(
              jwplayerDynamicProviderDefaultsModule, flavorSpecificComponentImpl.eventBusProvider);
    }

    @Override
    public void inject(JwplayerFrame.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(JwplayerActivity.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(JwplayerPiPActivity.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(NYPJwplayerActivity.Injected injected) {
      injectInjected4(injected);
    }

    @Override
    public void inject(NYPInlineArticleFrame.JWPlayerInjected jwPlayerInjected) {
      injectJWPlayerInjected(jwPlayerInjected);
    }

    @Override
    public void inject(NYPArticleFrame.JWPlayerInjected jwPlayerInjected) {
      injectJWPlayerInjected2(jwPlayerInjected);
    }

    /**
     * Every call builds a new dynamic provider. The constructor receives the NYP providers, and
     * member injection then adds the default providers. Only providers are passed, so no binding
     * is resolved until the dynamic provider calls get().
     */
    @Override
    protected NYPJwplayerDyamicProvider dynamicProvider() {
      return injectNYPJwplayerDyamicProvider(
          NYPJwplayerDyamicProvider_Factory.newInstance(
              provideJwplayerAnalyticsListenerProvider,
              provideJwplayerHelperFactoryProvider,
              provideJwplayerIntentHelperProvider,
              provideJwplayerModelTransformProvider));
    }

    /**
     * Frames use the DoubleCheck-scoped providers, so repeated injection within one subcomponent
     * yields the same helper objects.
     */
    private JwplayerFrame.Injected injectInjected(JwplayerFrame.Injected instance) {
      JwplayerFrame_Injected_MembersInjector.injectJwplayerHelperFactory(
          instance, (JwplayerHelperFactory) providesJwplayerHelperFactoryProvider.get());
      JwplayerFrame_Injected_MembersInjector.injectJwplayerIntentHelper(
          instance, (JwplayerIntentHelper) providesJwplayerIntentHelperProvider.get());
      JwplayerFrame_Injected_MembersInjector.injectJwplayerModelTransform(
          instance, (JwplayerModelTransform) providesJwplayerModelTransformProvider.get());
      return instance;
    }

    /**
     * Unlike the frame, the activity gets no intent helper, only the helper factory and model
     * transform.
     */
    private JwplayerActivity.Injected injectInjected2(JwplayerActivity.Injected instance) {
      JwplayerActivity_Injected_MembersInjector.injectJwplayerHelperFactory(
          instance, (JwplayerHelperFactory) providesJwplayerHelperFactoryProvider.get());
      JwplayerActivity_Injected_MembersInjector.injectJwplayerModelTransform(
          instance, (JwplayerModelTransform) providesJwplayerModelTransformProvider.get());
      return instance;
    }

    /**
     * The picture-in-picture activity needs only the event bus, which comes from the parent
     * component.
     */
    private JwplayerPiPActivity.Injected injectInjected3(
        JwplayerPiPActivity.Injected instance) {
      JwplayerPiPActivity_Injected_MembersInjector.injectEventBus(
          instance, (EventBus) flavorSpecificComponentImpl.eventBusProvider.get());
      return instance;
    }

    private NYPJwplayerActivity.Injected injectInjected4(
        NYPJwplayerActivity.Injected instance) {
      NYPJwplayerActivity_Injected_MembersInjector.injectJwplayerAnalyticsListener(
          instance, (JwplayerAnalyticsListener) providesJwplayerAnalyticsListenerProvider.get());
      NYPJwplayerActivity_Injected_MembersInjector.injectEventBus(
          instance, (EventBus) flavorSpecificComponentImpl.eventBusProvider.get());
      return instance;
    }

    private NYPInlineArticleFrame.JWPlayerInjected injectJWPlayerInjected(
        NYPInlineArticleFrame.JWPlayerInjected instance) {
      NYPInlineArticleFrame_JWPlayerInjected_MembersInjector.injectJwplayerModelTransform(
          instance, (JwplayerModelTransform) providesJwplayerModelTransformProvider.get());
      NYPInlineArticleFrame_JWPlayerInjected_MembersInjector.injectJwplayerIntentHelper(
          instance, (JwplayerIntentHelper) providesJwplayerIntentHelperProvider.get());
      return instance;
    }

    private NYPArticleFrame.JWPlayerInjected injectJWPlayerInjected2(
        NYPArticleFrame.JWPlayerInjected instance) {
      NYPArticleFrame_JWPlayerInjected_MembersInjector.injectJwplayerModelTransform(
          instance, (JwplayerModelTransform) providesJwplayerModelTransformProvider.get());
      NYPArticleFrame_JWPlayerInjected_MembersInjector.injectJwplayerIntentHelper(
          instance, (JwplayerIntentHelper) providesJwplayerIntentHelperProvider.get());
      return instance;
    }

    private NYPJwplayerDyamicProvider injectNYPJwplayerDyamicProvider(
        NYPJwplayerDyamicProvider instance) {
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerModelTransform(
          instance, provideJwPlayerModelTransformProvider);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerHelperFactory(
          instance, provideJwplayerHelperFactoryProvider2);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerIntentHelper(
          instance, provideJwplayerIntentHelperProvider2);
      JwplayerDynamicProvider_MembersInjector.injectSetDefaultJwplayerAnalyticsListener(
          instance, provideJwplayerAnalyticsListenerProvider2);
      return instance;
    }
  }

  private static final class NYPJwplayerSubcomponentBuilder
      extends NYPJwplayerSubcomponent.Builder {

    private JwplayerConfig jwplayerConfig;

    private JwplayerDynamicProviderModule jwplayerDynamicProviderModule;

    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl;

    private NYPJwplayerSubcomponentBuilder(FlavorSpecificComponentImpl flavorSpecificComponentImpl) {
      this.flavorSpecificComponentImpl = flavorSpecificComponentImpl;
    }

    /**
     * Passing null throws NullPointerException. Leaving the module unset is allowed, because
     * _build() then creates a default one.
     */
    @Override
    protected NYPJwplayerSubcomponentBuilder setJwplayerDynamicProviderModule(
        JwplayerDynamicProviderModule jwplayerDynamicProviderModule) {
      this.jwplayerDynamicProviderModule = Preconditions.checkNotNull(jwplayerDynamicProviderModule);
      return this;
    }

    @Override
    public NYPJwplayerSubcomponentBuilder jwplayerConfig(JwplayerConfig config) {
      this.jwplayerConfig = Preconditions.checkNotNull(config);
      return this;
    }

    /**
     * The provider module is optional and falls back to a new instance. The config is required:
     * checkBuilderRequirement throws IllegalStateException if jwplayerConfig was never set. The
     * defaults and NYP modules are always created fresh, so two builds never share module
     * instances.
     */
    @Override
    public NYPJwplayerSubcomponent _build() {
      if (jwplayerDynamicProviderModule == null) {
        this.jwplayerDynamicProviderModule = new JwplayerDynamicProviderModule();
      }
      Preconditions.checkBuilderRequirement(jwplayerConfig, JwplayerConfig.class);
      return new NYPJwplayerSubcomponentImpl(
          flavorSpecificComponentImpl,
          jwplayerDynamicProviderModule,
          new JwplayerDynamicProviderDefaultsModule(),
          new NYPJwplayerProviderModule(),
          jwplayerConfig);
    }
  }

  /**
   * Audio scope, declared with the same raw-Provider field layout as the JW Player subcomponent.
   */
  private static final class NYPAudioSubcomponentImpl extends NYPAudioSubcomponent {

    Provider audioConfigProvider;

    Provider provideAnalyticsListenerProvider;

    Provider provideAudioHelperProvider;

    Provider provideAudioHelperProvider2;

    Provider provideAudioIntentHelperProvider;

    Provider provideMediaBrowserHelperProvider;

    Provider provideMediaControllerManagerProvider;

    Provider provideMediaModelTransformProvider;

    Provider provideMediaNotificationHelperProvider;

    Provider provideMediaSessionConnectorHelperProvider;

  }

}
