package com.wellarex.nypost.di.components;
import android.app.Application;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.preferences.Preference;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaDirFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaPersistenceManagerFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideMediaStorageProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkBackOffProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvideWorkConstraintsProviderFactory;
import com.sylavel.newskit.di.app.FileModule_ProvidesMediaFileManagerFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideFileParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.BaseArticleFrame_ArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.TickerListFrame_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.AbsFragment_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference_MembersInjector;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPArticleFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.customView.TagsFlexLayout_MembersInjector;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback_MembersInjector;
import com.wellarex.nypost.marketing.aqfer.AqferClient;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot_MembersInjector;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill_MembersInjector;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference_MembersInjector;
import com.wellarex.nypost.utils.BrandConfiguration;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// Component implementation: builds the providers and injects members into activities,
// fragments, views and frames.
public abstract class DaggerNYPComponent {
  /**
   * This class holds one provider per binding, plus the module and config instances that the
   * injectors query directly at injection time. Each inject method takes an object that already
   * exists, sets its fields and returns the same instance.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    private Provider mediaFileManagerProvider;

    private Provider workConstraintsProvider;

    private Provider workBackOffProvider;

    private Provider intentHelperProvider;

    private Provider stickyAdListenerProvider;

    private Provider mediaSettingsProvider;

    private Provider contextProvider;

    private Provider storeProvider;

    private Provider persistenceManagerProvider;

    private Provider dataCacheProvider;

    private Provider workManagerProvider;

    private Provider notificationManagerProvider;

    private Provider loginRegisterViewModelFactoryProvider;

    private Provider fileParserProvider;

    private Provider gsonProvider;

    private Provider automotiveParserProvider;

    private Provider newsletterServiceProvider;

    private Provider analyticsManagerProvider;

    private Provider googleRemoteMediaParserProvider;

    private Provider tickerDataUpdaterProvider;

    private Provider newsletterRepositoryProvider;

    private Provider adManagerProvider;

    private Provider automotiveRepositoryProvider;

    private Provider subscriptionManagerProvider;

    private Provider consentManagerProvider;

    private Provider bookmarkManagerProvider;

    private Provider userSessionProvider;

    private Provider remoteConfigRepositoryProvider;

    private Provider recentlyViewedManagerProvider;

    private Provider commentsRepositoryProvider;

    private Provider imageCacheProvider;

    private Provider appRatingProvider;

    private Provider authManagerProvider;

    private Provider deepLinkHandlerProvider;

    private Provider interstitialTriggerProvider;

    private Provider applicationProvider;

    private Provider locationManagerProvider;

    private Provider sharedPreferencesProvider;

    private Provider brandConfigurationProvider;

    private Provider permissionsManagerProvider;

    private Provider cacheStoreProvider;

    private Provider offlineManagerProvider;

    private Provider networkProvider;

    private Provider pushIntentHandlerProvider;

    private Provider eventBusProvider;

    private Provider tickerServiceProvider;

    private Provider schedulersProvider;

    private Provider timeProvider;

    private Provider weatherServiceProvider;

    private Provider dynamicFileParserProvider;

    private Provider textSizePreferenceProvider;

    private Provider mediaDirProvider;

    private Provider mediaStorageProvider;

    private Provider blaizeServiceProvider;

    private Provider mediaPersistenceManagerProvider;

    private Provider configProvider;

    private Provider mediaFileRepositoryProvider;

    private Provider dynamicMediaFileRepositoryProvider;

    private Provider downloadsSchedulerProvider;

    private Provider aqferClientProvider;

    private Provider downloadsHelperProvider;

    /**
     * There are two app configs. TextView and article frames receive the SKAppConfig, and the
     * gallery activity receives the NKAppConfig.
     */
    private final SKAppConfig skAppConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final NKAppConfig nkAppConfig;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private final NYPModule nypModule;

    /**
     * Step order matters here. Each factory receives the current value of the provider fields
     * passed to it when it is created, so a provider must be assigned before any line that passes
     * it. If a provider is assigned later, the dependent factory keeps the earlier value, possibly
     * null, and the failure only appears on its first get(). DoubleCheck.provider makes a binding
     * created once per component and reused on later get() calls. The bare factories add no
     * caching.
     */
    private void initialize(final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam, final DataModule dataModuleParam,
        final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam,
        final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        final NYPModule nYPModuleParam, final ViewModelProviderModule viewModelProviderModuleParam,
        final NYPApplicationCacheModule nYPApplicationCacheModuleParam,
        final NYPNewsletterModule nYPNewsletterModuleParam, final Application application,
        final SKAppConfig sKAppConfigParam, final NKAppConfig nKAppConfigParam,
        final FrameRegistry frameRegistryParam, final TypeRegistry typeRegistryParam,
        final TypeRegistry typeRegistryParam2, final TypeRegistry typeRegistryParam3,
        final TypeRegistry typeRegistryParam4, final Class activityClassParam) {
      // Both parsers take gsonProvider, which must already be assigned at this point. Each parser
      // is scoped, so every consumer of one of these providers shares a single instance.
      fileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      automotiveParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider));
      // This provider is unscoped. The automotive repository below receives it, and repeated get()
      // calls on it add no caching in this component.
      googleRemoteMediaParserProvider = NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory
          .create(newsKitDynamicProviderModuleParam);
      // This line must come after the Google remote media parser line just above. The config,
      // network, data cache, persistence, cache store and time providers must also be assigned
      // before this line.
      automotiveRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, configProvider, networkProvider, dataCacheProvider,
              googleRemoteMediaParserProvider, persistenceManagerProvider, cacheStoreProvider, timeProvider));
      // This scoped bookmark manager comes from the defaults module and takes the event bus. The
      // gallery and article-frame injectors do not use it: they ask NewsKitDynamicProviderModule
      // for their bookmark manager directly.
      bookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider, storeProvider, configProvider,
              eventBusProvider));
      recentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, gsonProvider, storeProvider, configProvider));
      appRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, configProvider,
              sharedPreferencesProvider));
      interstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, configProvider));
      locationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider));
      permissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam));
      // The assignment inside the argument stores the offline-manager provider in its field and
      // hands the same reference to the push-intent handler factory. It is not wrapped in
      // DoubleCheck, so this component adds no caching to it.
      pushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory
          .create(newsKitDynamicProviderDefaultsModuleParam,
              offlineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory
                  .a(screenKitDynamicProviderModuleParam)));
      tickerServiceProvider = NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory
          .create(newsKitDynamicProviderDefaultsModuleParam);
      weatherServiceProvider = NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory
          .create(newsKitDynamicProviderDefaultsModuleParam);
      dynamicFileParserProvider = NewsKitDynamicProviderModule_ProvideFileParserFactory
          .create(newsKitDynamicProviderModuleParam);
      // Java evaluates arguments left to right, so mediaStorageProvider is assigned before the
      // later mediaDirProvider argument of this same call is read, and so is the mediaDirProvider
      // nested inside it. Moving that argument ahead of the nested factory would pass whatever
      // mediaDirProvider held before. As written, the persistence manager and the storage provider
      // share one media-dir provider.
      mediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(
          fileModuleParam,
          mediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(
              fileModuleParam,
              mediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam,
                  applicationProvider)),
              contextProvider)),
          mediaDirProvider, mediaSettingsProvider, contextProvider));
      // This line must come after dynamicFileParserProvider and mediaPersistenceManagerProvider
      // are assigned. Its argument list matches the automotive repository's, but with the file
      // parser and the media persistence manager in place of the remote media parser and the
      // general persistence manager.
      mediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(
          fileModuleParam, configProvider, networkProvider, dataCacheProvider, dynamicFileParserProvider,
          mediaPersistenceManagerProvider, cacheStoreProvider, timeProvider));
      dynamicMediaFileRepositoryProvider = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory
          .create(newsKitDynamicProviderModuleParam);
      downloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory
          .create(newsKitDynamicProviderModuleParam);
      downloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory
          .create(newsKitDynamicProviderModuleParam);
      // This line must come after the three unscoped NewsKit providers assigned just above. The
      // manager itself is scoped, so it keeps the providers it received when it was created.
      mediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(
          fileModuleParam, dynamicMediaFileRepositoryProvider, downloadsSchedulerProvider, downloadsHelperProvider));
      workConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory
          .create(fileModuleParam));
      workBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory
          .create(fileModuleParam));
    }

    /**
     * Provider is raw, so get() returns Object and the cast is needed. A provider bound to another
     * type fails here with ClassCastException when the activity is injected.
     */
    private LoginRegisterActivity injectLoginRegisterActivity2(
        LoginRegisterActivity loginRegisterActivity) {
      LoginRegisterActivity_MembersInjector.injectViewModelFactory(loginRegisterActivity,
          (LoginRegisterViewModelFactory) loginRegisterViewModelFactoryProvider.get());
      return loginRegisterActivity;
    }

    private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
        TabImageBackgroundAnimator tabImageBackgroundAnimator) {
      // The image loader is requested from the module on every injection. This component caches no
      // instance of it.
      TabImageBackgroundAnimator_MembersInjector.injectImageLoader(tabImageBackgroundAnimator, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.c(screenKitDynamicProviderModule));
      return tabImageBackgroundAnimator;
    }

    /**
     * The three fields are set independently of each other. The view model factory comes from the
     * same provider that LoginRegisterActivity uses.
     */
    private AbsFragment injectAbsFragment2(AbsFragment absFragment) {
      AbsFragment_MembersInjector.injectEventBus(absFragment, (EventBus) eventBusProvider.get());
      AbsFragment_MembersInjector.injectViewModelFactory(absFragment, (LoginRegisterViewModelFactory) loginRegisterViewModelFactoryProvider.get());
      AbsFragment_MembersInjector.injectTypefaceUtil(absFragment, typefaceUtil());
      return absFragment;
    }

    /**
     * The Blaize service comes from its provider each time a logout preference is injected.
     */
    private LogoutPreference injectLogoutPreference(LogoutPreference logoutPreference) {
      LogoutPreference_MembersInjector.injectBlaizeServiceImpl(logoutPreference, (BlaizeServiceImpl) blaizeServiceProvider.get());
      return logoutPreference;
    }

    private TagsFlexLayout injectTagsFlexLayout2(TagsFlexLayout tagsFlexLayout) {
      // createTextScale() is called once per injection. TagsFlexLayout, TextSizePreference and
      // NYPArticleFrame each receive the result of their own call.
      TagsFlexLayout_MembersInjector.injectTextScale(tagsFlexLayout, createTextScale());
      TagsFlexLayout_MembersInjector.injectColorStyleHelper(tagsFlexLayout, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.c(screenKitDynamicProviderModule));
      return tagsFlexLayout;
    }

    /**
     * Seven fields are set here: schedulers, event bus and Gson come from provider fields, the
     * bookmark manager and image loader are requested from modules, and the NKAppConfig is passed
     * as held.
     */
    private AbsGalleryActivity injectAbsGalleryActivity(AbsGalleryActivity absGalleryActivity) {
      AbsGalleryActivity_MembersInjector.injectSchedulersProvider(absGalleryActivity, (SchedulersProvider) schedulersProvider.get());
      // The bookmark manager is requested from newsKitDynamicProviderModule on each injection, not
      // read from bookmarkManagerProvider. Whether galleries share one manager depends on the
      // module.
      AbsGalleryActivity_MembersInjector.injectBookmarkManager(absGalleryActivity, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectImageLoader(absGalleryActivity, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.c(screenKitDynamicProviderModule));
      AbsGalleryActivity_MembersInjector.injectAppConfig(absGalleryActivity, nkAppConfig);
      AbsGalleryActivity_MembersInjector.injectEventBus(absGalleryActivity, (EventBus) eventBusProvider.get());
      AbsGalleryActivity_MembersInjector.injectGson(absGalleryActivity, (Gson) gsonProvider.get());
      AbsGalleryActivity_MembersInjector.injectTypefaceUtil(absGalleryActivity, typefaceUtil());
      return absGalleryActivity;
    }

    /**
     * The notification manager is read from its provider when the autopilot is injected.
     */
    private NYPAirshipAutoPilot injectNYPAirshipAutoPilot2(NYPAirshipAutoPilot nYPAirshipAutoPilot) {
      NYPAirshipAutoPilot_MembersInjector.injectNotificationManager(nYPAirshipAutoPilot, (NotificationManager) notificationManagerProvider.get());
      return nYPAirshipAutoPilot;
    }

    /**
     * The text-size preference comes from its provider, and the text style helper is requested
     * from the module on each injection.
     */
    private TextScale injectTextScale(TextScale textScale) {
      TextScale_MembersInjector.a(textScale, (Preference) textSizePreferenceProvider.get());
      TextScale_MembersInjector.b(textScale, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.a(screenKitDynamicProviderModule));
      return textScale;
    }

    /**
     * The Aqfer client is read from its provider when the lifecycle callback is injected.
     */
    private AqferActivityLifecycleCallback injectAqferActivityLifecycleCallback2(
        AqferActivityLifecycleCallback aqferActivityLifecycleCallback) {
      AqferActivityLifecycleCallback_MembersInjector.injectAqferClient(aqferActivityLifecycleCallback, (AqferClient) aqferClientProvider.get());
      return aqferActivityLifecycleCallback;
    }

    /**
     * The brand configuration is read from its provider for each receiver injected.
     */
    private NYPAirshipReceiver injectNYPAirshipReceiver2(NYPAirshipReceiver nYPAirshipReceiver) {
      NYPAirshipReceiver_MembersInjector.injectBrandConfiguration(nYPAirshipReceiver, (BrandConfiguration) brandConfigurationProvider.get());
      return nYPAirshipReceiver;
    }

    private TextSizePreference injectTextSizePreference2(TextSizePreference textSizePreference) {
      TextSizePreference_MembersInjector.injectTypefaceUtil(textSizePreference, typefaceUtil());
      TextSizePreference_MembersInjector.injectTextScale(textSizePreference, createTextScale());
      return textSizePreference;
    }

    /**
     * The article repository, config provider and read-state store are requested from the modules
     * on each injection. Only the schedulers come through a provider field.
     */
    private BaseArticleFrame.ArticleFrameInjected injectArticleFrameInjected(
        BaseArticleFrame.ArticleFrameInjected articleFrameInjected) {
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectAppConfig(articleFrameInjected, skAppConfig);
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(articleFrameInjected, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(articleFrameInjected, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(articleFrameInjected, (SchedulersProvider) schedulersProvider.get());
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(articleFrameInjected, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.c(screenKitDynamicProviderModule));
      // The read-state store is requested from the module here and again in NYPArticleFrame.
      // Whether both get the same store depends on the module.
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectReadStateStore(articleFrameInjected, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.a(screenKitDynamicProviderModule));
      return articleFrameInjected;
    }

    /**
     * createMainViewModelFactory() runs once per injected activity. The queue-request article is
     * requested from nypModule each time.
     */
    private NYPArticleActivity injectNYPArticleActivity2(NYPArticleActivity nYPArticleActivity) {
      NYPArticleActivity_MembersInjector.injectViewModelFactory(nYPArticleActivity, createMainViewModelFactory());
      NYPArticleActivity_MembersInjector.injectStickyAdListener(nYPArticleActivity, (NYPStickyAdListener) stickyAdListenerProvider.get());
      NYPArticleActivity_MembersInjector.injectQueueRequestArticle(nYPArticleActivity, NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(nypModule));
      NYPArticleActivity_MembersInjector.injectIntentHelper(nYPArticleActivity, (NYPIntentHelper) intentHelperProvider.get());
      NYPArticleActivity_MembersInjector.injectTypefaceUtil(nYPArticleActivity, typefaceUtil());
      NYPArticleActivity_MembersInjector.injectUiModeHelper(nYPArticleActivity, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.c(screenKitDynamicProviderModule));
      return nYPArticleActivity;
    }

    /**
     * Only the SKAppConfig is set on this TextView.
     */
    private TextView injectTextView(TextView textView) {
      TextView_MembersInjector.a(textView, skAppConfig);
      return textView;
    }

    /**
     * The pill receives only the typeface util, from its own typefaceUtil() call.
     */
    private ArticleRefreshContentPill injectArticleRefreshContentPill2(
        ArticleRefreshContentPill articleRefreshContentPill) {
      ArticleRefreshContentPill_MembersInjector.injectTypefaceUtil(articleRefreshContentPill, typefaceUtil());
      return articleRefreshContentPill;
    }

    /**
     * The text scale and typeface util come from fresh calls. The version checker, remote config,
     * read-state store and UI mode helper are requested from the module for every frame injected.
     */
    private NYPArticleFrame injectNYPArticleFrame(NYPArticleFrame nYPArticleFrame) {
      NYPArticleFrame_MembersInjector.injectTextScale(nYPArticleFrame, createTextScale());
      NYPArticleFrame_MembersInjector.injectVersionChecker(nYPArticleFrame, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.c(screenKitDynamicProviderModule));
      NYPArticleFrame_MembersInjector.injectTypefaceUtil(nYPArticleFrame, typefaceUtil());
      NYPArticleFrame_MembersInjector.injectRemoteConfig(nYPArticleFrame, ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.c(screenKitDynamicProviderModule));
      NYPArticleFrame_MembersInjector.injectReadStateStore(nYPArticleFrame, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.a(screenKitDynamicProviderModule));
      NYPArticleFrame_MembersInjector.injectUiModeHelper(nYPArticleFrame, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.c(screenKitDynamicProviderModule));
      return nYPArticleFrame;
    }

    /**
     * The ticker data updater is read from its provider, and createNetwork() is called once for
     * each ticker frame injected.
     */
    private TickerListFrame injectTickerListFrame(TickerListFrame tickerListFrame) {
      TickerListFrame_MembersInjector.injectTickerDataUpdater(tickerListFrame, (DataUpdater) tickerDataUpdaterProvider.get());
      TickerListFrame_MembersInjector.injectNetwork(tickerListFrame, createNetwork());
      return tickerListFrame;
    }

  }
}
