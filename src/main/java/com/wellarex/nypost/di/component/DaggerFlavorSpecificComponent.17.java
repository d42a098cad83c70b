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
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Both nested classes are private, so outside code reaches them only through the
 * FlavorSpecificComponent types they extend.
 */
public abstract class DaggerFlavorSpecificComponent {
  /**
   * Holds one Provider per binding and passes them to NYPDynamicProvider in
   * injectNYPDynamicProvider.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    /**
     * A numeric suffix separates bindings that share a name but feed different layers. For
     * example, providesRouterProvider goes to the ScreenKit router setter and
     * providesRouterProvider2 goes to the NewsKit one.
     */
    Provider providesRouterProvider;

    Provider provideConfigProvider2;

    Provider provideAnalyticsManagerProvider2;

    Provider provideAppParserProvider2;

    Provider provideTheaterScreensLoadConfigProvider;

    Provider providesRouterProvider2;

    Provider provideAppParserProvider3;

    Provider providesAppRepositoryProvider2;

    Provider provideIntentHelperProvider;

    Provider provideIntentHelperProvider2;

    Provider provideOfflineManagerProvider;

    Provider provideNkOfflineManagerProvider;

    Provider provideImageLoaderProvider;

    Provider provideFrameInjectorProvider;

    Provider provideAppRatingProvider;

    Provider provideInterstitialTriggerProvider2;

    Provider provideDiskCacheProvider2;

    Provider provideStorageProvider2;

    Provider provideDomainKeyProvider;

    Provider providePermissionsManagerProvider;

    Provider provideLocationManagerProvider;

    Provider provideTickerServiceProvider2;

    Provider provideWeatherServiceProvider2;

    Provider providePushIntentHandlerProvider;

    Provider provideTwitterNetworkProvider;

    Provider provideTwitterParserProvider;

    Provider provideCertificatePinnerProvider;

    Provider provideArticleParserProvider2;

    Provider provideArticleRepositoryProvider2;

    Provider provideEditionParserProvider;

    Provider provideEditionRepositoryProvider2;

    Provider provideManifestParserProvider;

    Provider provideManifestRepositoryProvider2;

    Provider provideCollectionRepositoryProvider2;

    Provider provideCollectionParserProvider2;

    Provider provideSearchParserProvider;

    Provider provideSearchRepositoryProvider;

    Provider provideFileParserProvider;

    Provider provideRequestParamsBuilderProvider;

    Provider provideAutomotiveParserProvider;

    Provider provideAutomotiveRepositoryProvider;

    Provider provideVersionCheckerProvider;

    Provider provideUiModeHelperProvider;

    Provider provideReadStateStoreProvider;

    Provider providePersistedScreenManagerProvider;

    Provider providesPersistedScreenPositionerProvider;

    Provider providesMediaFileManagerProvider;

    Provider provideBookmarkManagerProvider2;

    Provider provideWorkBackOffProvider;

    Provider provideWorkConstraintsProvider;

    Provider provideRecentlyViewedManagerProvider;

    Provider provideFollowManagerProvider2;

    Provider provideUserManagerProvider2;

    Provider providesDownloadsSchedulerProvider;

    Provider providesDownloadsHelperProvider2;

    Provider provideBarStyleApplierProvider;

    Provider provideRecyclerViewStrategyProvider;

    Provider providesTheaterRepositoryProvider;

    Provider provideTheaterErrorHandlerProvider;

    Provider provideColorStyleHelperProvider;

    Provider provideGradientStyleHelperProvider;

    Provider provideTextStyleHelperProvider2;

    Provider provideScreenBackgroundHelperProvider;

    Provider provideTypefaceCacheProvider2;

    Provider provideRuntimeFrameStateManagerProvider;

    Provider provideMediaFileRepositoryProvider;

    Provider providePaywallManagerProvider;

    Provider provideBitmapSaverProvider;

    Provider provideGsonBuilderProvider;

    Provider provideGsonBuilderProvider2;

    Provider provideRemoteConfigProvider;

    Provider provideBackgroundChangeAnimatorFactoryProvider;

    Provider provideTheaterParserProvider;

    Provider provideWebViewClientProvider;

    Provider provideWebChromeClientProvider;

    Provider provideDeviceInfoInterceptorProvider2;

    Provider provideAppReviewPromptPresenterProvider2;

    Provider provideDeviceManagerProvider;

    Provider provideAppUpdateManagerProvider2;

    Provider provideNetworkReceiverProvider2;

    Provider provideTTSCacheFileRepositoryProvider;

    Provider provideTextToSpeechHelperProvider;

    // Hands every default provider of the ScreenKit and NewsKit layers to the dynamic provider.
    private NYPDynamicProvider injectNYPDynamicProvider(NYPDynamicProvider instance) {
      // Mutates the instance passed in and returns that same object, so the caller can use the
      // result directly.
      ScreenKitDynamicProvider_MembersInjector.injectSetConfigProvider(instance, provideConfigProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppParserProvider(instance, provideAppParserProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRouterProvider(instance, providesRouterProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultIntentHelperProvider(instance, provideIntentHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppRepositoryProvider(instance, providesAppRepositoryProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterParserProvider(instance, provideTheaterParserProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterRepository(instance, providesTheaterRepositoryProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultOfflineManagerProvider(instance, provideOfflineManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultImageLoaderProvider(instance, provideImageLoaderProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultScreenBackgroundHelperProvider(instance, provideScreenBackgroundHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFrameInjectorProvider(instance, provideFrameInjectorProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAnalyticsManagerProvider(instance, provideAnalyticsManagerProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPaywallManagerProvider(instance, providePaywallManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultFollowManagerProvider(instance, provideFollowManagerProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRecyclerViewStrategyProvider(instance, provideRecyclerViewStrategyProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUserManagerProvider(instance, provideUserManagerProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebViewClientProvider(instance, provideWebViewClientProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultWebChromeClientProvider(instance, provideWebChromeClientProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTypefaceCacheProvider(instance, provideTypefaceCacheProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterScreensLoadConfigProvider(instance, provideTheaterScreensLoadConfigProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRuntimeFrameStateManagerProvider(instance, provideRuntimeFrameStateManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultUiModeHelperProvider(instance, provideUiModeHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultColorStyleHelperProvider(instance, provideColorStyleHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultGradientStyleHelperProvider(instance, provideGradientStyleHelperProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTextStyleHelperProvider(instance, provideTextStyleHelperProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultVersionCheckerProvider(instance, provideVersionCheckerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDiskCacheProvider(instance, provideDiskCacheProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDomainKeyProvider(instance, provideDomainKeyProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultStorageProvider(instance, provideStorageProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRequestParamsBuilderProvider(instance, provideRequestParamsBuilderProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTheaterErrorHandlerProvider(instance, provideTheaterErrorHandlerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBitmapSaverProvider(instance, provideBitmapSaverProvider);
      // The ScreenKit layer gets provideGsonBuilderProvider and the NewsKit layer gets
      // provideGsonBuilderProvider2 further down. Swapping them would give each layer the other's
      // builder.
      ScreenKitDynamicProvider_MembersInjector.injectSetGsonBuilderProvider(instance, provideGsonBuilderProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBarStyleApplier(instance, provideBarStyleApplierProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenManager(instance, providePersistedScreenManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultPersistedScreenPositionerProvider(instance, providesPersistedScreenPositionerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterNetworkProvider(instance, provideTwitterNetworkProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultTwitterParserProvider(instance, provideTwitterParserProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultRemoteConfigProvider(instance, provideRemoteConfigProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultCertificatePinner(instance, provideCertificatePinnerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultBackgroundChangeAnimatorFactorProvider(instance, provideBackgroundChangeAnimatorFactoryProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultReadStateStoreProvider(instance, provideReadStateStoreProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppReviewPromptPresenterProvider(instance, provideAppReviewPromptPresenterProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceManagerProvider(instance, provideDeviceManagerProvider);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultDeviceInfoInterceptorProvider(instance, provideDeviceInfoInterceptorProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultAppUpdateManager(instance, provideAppUpdateManagerProvider2);
      ScreenKitDynamicProvider_MembersInjector.injectSetDefaultNetworkReceiver(instance, provideNetworkReceiverProvider2);
      // The Nk-prefixed setters that follow take the second Provider of the Gson builder, app
      // parser, router, intent helper and offline manager. The ScreenKit setters above already
      // received the first of each pair.
      NewsKitDynamicProvider_MembersInjector.injectSetNkGsonBuilderProvider(instance, provideGsonBuilderProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetNkAppParserProvider(instance, provideAppParserProvider3);
      NewsKitDynamicProvider_MembersInjector.injectSetNkRouterProvider(instance, providesRouterProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetNkIntentHelperProvider(instance, provideIntentHelperProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetNkOfflineManagerProvider(instance, provideNkOfflineManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultArticleParserProvider(instance, provideArticleParserProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultArticleRepositoryProvider(instance, provideArticleRepositoryProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultEditionParserProvider(instance, provideEditionParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultEditionRepositoryProvider(instance, provideEditionRepositoryProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultManifestParserProvider(instance, provideManifestParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultManifestRepositoryProvider(instance, provideManifestRepositoryProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultCollectionParserProvider(instance, provideCollectionParserProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultCollectionRepositoryProvider(instance, provideCollectionRepositoryProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultSearchResultParserProvider(instance, provideSearchParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultSearchRepositoryProvider(instance, provideSearchRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultFileParserProvider(instance, provideFileParserProvider);
      // The automotive parser and repository providers fill the GoogleRemoteMedia slots. Renaming
      // either side breaks the pairing only at this point.
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaParserProvider(instance, provideAutomotiveParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaRepositoryProvider(instance, provideAutomotiveRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultBookmarkManagerProvider(instance, provideBookmarkManagerProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultRecentlyViewedManagerProvider(instance, provideRecentlyViewedManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultAppRatingProvider(instance, provideAppRatingProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultInterstitialTriggerProvider(instance, provideInterstitialTriggerProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultLocationManagerProvider(instance, provideLocationManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultPermissionsManagerProvider(instance, providePermissionsManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultPushIntentHandlerProvider(instance, providePushIntentHandlerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTickerServiceProvider(instance, provideTickerServiceProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWeatherServiceProvider(instance, provideWeatherServiceProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultMediaFileRepositoryProvider(instance, provideMediaFileRepositoryProvider);
      // The file manager slot is filled from providesMediaFileManagerProvider.
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultFileManagerProvider(instance, providesMediaFileManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWorkConstraintsProvider(instance, provideWorkConstraintsProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWorkBackOffProvider(instance, provideWorkBackOffProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultDownloadsSchedulerProvider(instance, providesDownloadsSchedulerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultDownloadsHelperProvider(instance, providesDownloadsHelperProvider2);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTTSCacheFileRepository(instance, provideTTSCacheFileRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTextToSpeechHelper(instance, provideTextToSpeechHelperProvider);
      return instance;
    }

    /**
     * Empty body, so a BannerFrame passed here receives nothing from this component.
     */
    @Override
    public void inject(BannerFrame frame) {
    }

    /**
     * Empty body, so calling this for a ScrollingGalleryFrame.ViewHolder has no effect.
     */
    @Override
    public void inject(ScrollingGalleryFrame.ViewHolder viewHolder) {
    }
  }

  /**
   * Each setter returns this for chaining. Calling a setter twice keeps the last value.
   */
  private static final class Builder extends FlavorSpecificComponent.Builder {
    private Application application;

    private SKAppConfig appConfig;

    private NKAppConfig appConfig2;

    private FrameRegistry frameRegistry;

    private TypeRegistry theaterRegistry;

    private TypeRegistry additionsRegistry;

    private TypeRegistry actionsRegistry;

    private TypeRegistry backgroundsRegistry;

    private Class vendorExtensionsType;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    @Override
    public Builder application(Application application) {
      // Dagger's checkNotNull throws NullPointerException here, so a null input fails at the
      // setter rather than later in _build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appConfig(SKAppConfig appConfig) {
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    /**
     * This overload of appConfig is chosen by argument type. Both overloads must be called, one
     * with an SKAppConfig and one with an NKAppConfig, or _build fails.
     */
    @Override
    public Builder appConfig(NKAppConfig appConfig2) {
      this.appConfig2 = Preconditions.checkNotNull(appConfig2);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry initFrameList) {
      this.frameRegistry = Preconditions.checkNotNull(initFrameList);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry initTheaterList) {
      this.theaterRegistry = Preconditions.checkNotNull(initTheaterList);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry initAdditionsList) {
      this.additionsRegistry = Preconditions.checkNotNull(initAdditionsList);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry initActionsList) {
      this.actionsRegistry = Preconditions.checkNotNull(initActionsList);
      return this;
    }

    @Override
    public Builder backgroundsRegistry(TypeRegistry initBackgroundsList) {
      this.backgroundsRegistry = Preconditions.checkNotNull(initBackgroundsList);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(Class initVendorExtensionsList) {
      this.vendorExtensionsType = Preconditions.checkNotNull(initVendorExtensionsList);
      return this;
    }

    /**
     * This module and the NewsKit one below are the only optional inputs. Being protected, they
     * are not part of the public builder surface.
     */
    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule screenKitDynamicProviderModule) {
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModule);
      return this;
    }

    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule newsKitDynamicProviderModule) {
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(newsKitDynamicProviderModule);
      return this;
    }

    /**
     * Checks all nine required inputs before creating any module, so a missing input leaves
     * nothing half built.
     */
    @Override
    public FlavorSpecificComponent _build() {
      // checkBuilderRequirement throws IllegalStateException when a required setter was never
      // called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      // These four checks all report TypeRegistry.class, so the failure message names only the
      // type. It cannot tell which of the theater, additions, actions or backgrounds registries is
      // unset.
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(backgroundsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // Null here can only mean the setter was never called, because the setter rejects null. The
      // default is a new module.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // Every other module is a new instance on each _build, so two components built from separate
      // calls share no module objects. The arguments must follow the constructor's parameter
      // order. The four TypeRegistry values have the same type, so swapping two of them would
      // still compile but wire the wrong registry.
      return new FlavorSpecificComponentImpl(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new SettingsModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new ScreenKitDynamicProviderDefaultsModule(), new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, new NewsKitDynamicProviderDefaultsModule(), new NYPModule(), new com.wellarex.nypost.di.modules.ViewModelProviderModule(), new NYPApplicationCacheModule(), new NYPNewsletterModule(), new NYPAnalyticsModule(), application, appConfig, appConfig2, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, vendorExtensionsType);
    }
  }
}
