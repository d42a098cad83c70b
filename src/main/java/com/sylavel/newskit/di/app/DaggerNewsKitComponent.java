/*
 * Builds the application-wide object graph for a NewsKit app using Dagger's runtime helpers, then
 * supplies activities, fragments, frames, views and services through inject methods and accessor
 * methods. A caller fills the nested builder with the Application, both app configs, the frame
 * registry, four type registries and a vendor-extensions class. Its _build checks these and
 * constructs the component, whose constructor wires every provider in two ordered passes.
 * Singletons live in DoubleCheck providers shared across the graph. Theater subcomponents are
 * built from the component, and screen subcomponents from a theater subcomponent; both read the
 * parent's fields directly instead of copying providers.
 */
package com.sylavel.newskit.di.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.ScreenKitApplication_MembersInjector;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvideMemoryCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
import com.news.screens.di.app.DataModule_ProvideRepositoryCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideStatFsProviderFactory;
import com.news.screens.di.app.DataModule_ProvidesFileCacheDirFactory;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideColorStringValidatorFactory;
import com.news.screens.di.app.GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvideGsonFactory;
import com.news.screens.di.app.GsonModule_ProvideVendorExtensionsTypeAdapterFactory;
import com.news.screens.di.app.GsonModule_ProvideVerifyTypeAdapterFactoryFactory;
import com.news.screens.di.app.GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.NetworkModule_ProvideCustomHttpSettingsInterceptorFactory;
import com.news.screens.di.app.NetworkModule_ProvideDefaultClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.NetworkModule_ProvideNetworkFactory;
import com.news.screens.di.app.NetworkModule_ProvideRequestBuilderFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideAppLaunchCounterFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideAppReviewPromptFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleCyclerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideVideoUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesTimeProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.SettingsModule_ProvidesCustomHttpSettingsFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProvider;
import com.news.screens.di.screen.ScreenKitScreenDynamicProviderModule;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProvider;
import com.news.screens.di.theater.ScreenKitTheaterDynamicProviderModule;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory_Factory;
import com.news.screens.events.EventBus;
import com.news.screens.events.EventBus_Factory;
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
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipFragment;
import com.news.screens.tooltips.TooltipFragment_Injected_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory_Impl;
import com.news.screens.tooltips.widget.TooltipView;
import com.news.screens.tooltips.widget.TooltipView_Injected_MembersInjector;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.BaseContainerView_Injected_MembersInjector;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.container.FrameAdapter_Injected_MembersInjector;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterActivity_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected;
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected_MembersInjector;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.news.screens.ui.tools.TextScale_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.news.screens.util.AppLaunchHelper;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.NewsKitApplication_MembersInjector;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProvider;
import com.sylavel.newskit.di.screen.NewsKitScreenDynamicProviderModule;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProviderModule;
import com.sylavel.newskit.di.theater.NewsKitTheaterDynamicProvider_Factory;
import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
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
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkScreenView;
import com.sylavel.newskit.ui.collection.BookmarkScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.sylavel.newskit.ui.collection.CollectionScreenView_Injected_MembersInjector;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator_MembersInjector;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity_Injected_MembersInjector;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment;
import com.sylavel.newskit.ui.settings.NKAppSettingsFragment_Injected_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService_MembersInjector;
import com.sylavel.newskit.util.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds only static nested types and is never instantiated itself. The hierarchy is one component
 * per builder, any number of theater subcomponents per component, and any number of screen
 * subcomponents per theater subcomponent. Each child keeps a reference to its parent
 * implementation and reads that parent's provider and module fields directly, which Java allows
 * between nested classes of one outer class even though the fields are private.
 */
public final class DaggerNewsKitComponent {
  /**
   * Returns a new, empty Builder on every call. Separate builders produce fully separate graphs
   * with their own singletons, so two components built this way share nothing except objects the
   * caller hands to both builders.
   */
  public static NewsKitComponent.DefaultBuilder builder() {
    return new Builder();
  }

  /**
   * Collects bound instances and optional module overrides until _build. Every setter returns this
   * for chaining and rejects null through Preconditions.checkNotNull, which throws
   * NullPointerException at the setter call instead of later during injection. Calling a setter
   * twice simply keeps the last value.
   */
  private static final class Builder extends NewsKitComponent.DefaultBuilder {
    /**
     * Required; it ends up wrapped in an InstanceFactory and feeds every binding that needs a
     * Context-like object, such as shared preferences, cache directories and the user manager.
     */
    private Application application;

    private SKAppConfig appConfig;

    /**
     * Holds the NKAppConfig, while appConfig holds the SKAppConfig. Both are required and are
     * routed separately: ScreenKit consumers such as frames and containers get appConfig, while
     * NewsKit repositories, frames and activities get appConfig2.
     */
    private NKAppConfig appConfig2;

    private FrameRegistry frameRegistry;

    /**
     * The four TypeRegistry fields share one type, so they are told apart only by which setter
     * filled them. Each one becomes a separate Gson runtime type adapter factory, and all of those
     * end up inside the single Gson instance.
     */
    private TypeRegistry theaterRegistry;

    private TypeRegistry additionsRegistry;

    private TypeRegistry actionsRegistry;

    private TypeRegistry backgroundsRegistry;

    /**
     * Raw Class bound as an instance; its only consumer is the vendor-extensions Gson type
     * adapter.
     */
    private Class vendorExtensionsType;

    /**
     * Optional override for the ScreenKit dynamic-provider module. When left null, _build
     * substitutes a default instance. The stored module object is the one every inject method and
     * accessor calls for its unscoped values.
     */
    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * Optional override for the NewsKit dynamic-provider module, defaulted in _build the same way.
     * Bookmark, repository, location and text-to-speech values at injection sites are read from
     * it.
     */
    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appConfig(SKAppConfig appConfig) {
      this.appConfig = Preconditions.checkNotNull(appConfig);
      return this;
    }

    /**
     * Overload chosen at compile time from the argument's static type. An NKAppConfig reference
     * fills appConfig2 and an SKAppConfig reference fills appConfig, so a caller must invoke both
     * overloads to satisfy both requirements checked in _build.
     */
    @Override
    public Builder appConfig(NKAppConfig appConfig) {
      this.appConfig2 = Preconditions.checkNotNull(appConfig);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry frameRegistry) {
      this.frameRegistry = Preconditions.checkNotNull(frameRegistry);
      return this;
    }

    @Override
    public Builder theaterRegistry(TypeRegistry registry) {
      this.theaterRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry registry) {
      this.additionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry registry) {
      this.actionsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public Builder backgroundsRegistry(TypeRegistry registry) {
      this.backgroundsRegistry = Preconditions.checkNotNull(registry);
      return this;
    }

    @Override
    public Builder vendorExtensionsType(Class type) {
      this.vendorExtensionsType = Preconditions.checkNotNull(type);
      return this;
    }

    /**
     * Protected, like the method it overrides in DefaultBuilder. It replaces the default module
     * that _build would otherwise create, and it is the only way to change what the unscoped
     * ScreenKit bindings return.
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
     * Validates every required binding before constructing anything. checkBuilderRequirement
     * throws IllegalStateException naming the class of the first missing value, in the order
     * below; with both application and appConfig unset, the message names Application. Because all
     * four registries report TypeRegistry, the message alone does not say which registry is
     * missing.
     */
    @Override
    public NewsKitComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(appConfig2, NKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(backgroundsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // Default modules are created only after validation passes, and they are stored back into
      // the builder fields. A second _build on the same builder therefore reuses these module
      // objects rather than creating new ones.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // The other ten modules are always new. Two _build calls on one builder therefore give two
      // graphs with separate singletons, sharing only the caller's instances and the
      // dynamic-provider modules. Argument order must match the constructor exactly; several
      // parameters share a type, such as the four TypeRegistry values, so a swap still compiles
      // but wires the wrong registry.
      return new NewsKitComponentImpl(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new SettingsModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new ScreenKitDynamicProviderDefaultsModule(), new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, new NewsKitDynamicProviderDefaultsModule(), application, appConfig, appConfig2, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, vendorExtensionsType);
    }
  }

  /**
   * Owns every application-wide provider. Provider fields are assigned once during construction,
   * and their values come out through casts at each get(). Inject methods either read these
   * providers, use the stored instances, or call static methods on the dynamic-provider modules at
   * injection time. The theater and screen subcomponent classes read its fields directly.
   */
  private static final class NewsKitComponentImpl extends NewsKitComponent {
    /**
     * Self reference handed to theater subcomponent builders so that they, and the subcomponents
     * they build, can reach this graph's providers and modules.
     */
    private final NewsKitComponentImpl newsKitComponentImpl = this;

    /**
     * Only modules and instances used after construction, by inject methods, entry-point helpers
     * or subcomponents, are kept as final fields. The other modules are consumed by the two
     * initialize passes and stay reachable only through the providers built from them.
     */
    private final FragmentsModule fragmentsModule;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final Application application;

    private final SKAppConfig appConfig;

    private final NKAppConfig appConfig2;

    private final FrameRegistry frameRegistry;

    private final FileModule fileModule;

    private final NewsKitFragmentsModule newsKitFragmentsModule;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * Providers are declared as raw javax.inject.Provider, which is why both initialize methods
     * suppress unchecked warnings and every get() result is cast. A wrong cast fails with
     * ClassCastException at the injection site, not when the component is built.
     */
    private Provider actionsRegistryProvider;

    private Provider additionsRegistryProvider;

    private Provider appConfigProvider;

    private Provider appConfigProvider2;

    private Provider applicationProvider;

    private Provider backgroundsRegistryProvider;

    private Provider eventBusProvider;

    private Provider factoryProvider;

    private Provider frameRegistryProvider;

    private Provider namedMapOfClassOfAndFieldValidatorProvider;

    private Provider namedSetOfInterceptorProvider;

    private Provider newsKitDynamicProvider;

    private Provider provideActionsRuntimeTypeAdapterFactoryProvider;

    private Provider provideAdRuntimeTypeAdapterFactoryProvider;

    private Provider provideAdditionsRuntimeTypeAdapterFactoryProvider;

    private Provider provideAnalyticsManagerProvider;

    private Provider provideAppLaunchCounterProvider;

    private Provider provideAppParserProvider;

    /**
     * App parser bindings come from three sources. This one comes from UtilsModule,
     * provideAppParserProvider from the ScreenKit defaults module, and providesAppParserProvider
     * from the ScreenKit dynamic-provider module. Each feeds a different consumer, so replacing
     * one does not change the others.
     */
    private Provider provideAppParserProvider2;

    private Provider provideAppRatingProvider;

    private Provider provideAppReviewPromptPresenterProvider;

    private Provider provideAppReviewPromptPresenterProvider2;

    private Provider provideAppReviewPromptProvider;

    private Provider provideAppUpdateManagerProvider;

    private Provider provideAppUpdateManagerProvider2;

    private Provider provideArticleParserProvider;

    private Provider provideArticleParserProvider2;

    private Provider provideArticleRepositoryProvider;

    private Provider provideArticleRepositoryProvider2;

    private Provider provideAutomotiveParserProvider;

    private Provider provideAutomotiveRepositoryProvider;

    private Provider provideBackgroundChangeAnimatorFactoryProvider;

    private Provider provideBackgroundsRuntimeTypeAdapterFactoryProvider;

    private Provider provideBarStyleApplierProvider;

    private Provider provideBitmapSaverProvider;

    private Provider provideBookmarkManagerProvider;

    private Provider provideCertificatePinnerProvider;

    private Provider provideCollectionParserProvider;

    private Provider provideCollectionParserProvider2;

    private Provider provideCollectionRepositoryProvider;

    private Provider provideCollectionRepositoryProvider2;

    private Provider provideColorStringValidatorProvider;

    private Provider provideColorStyleHelperProvider;

    private Provider provideConfigProvider;

    private Provider provideConfigProvider2;

    private Provider provideContentEntryRuntimeTypeAdapterFactoryProvider;

    private Provider provideCustomHttpSettingsInterceptorProvider;

    private Provider provideDefaultClientProvider;

    private Provider provideDeviceInfoInterceptorProvider;

    private Provider provideDeviceInfoInterceptorProvider2;

    private Provider provideDeviceManagerProvider;

    private Provider provideDeviceManagerProvider2;

    private Provider provideDiskCacheProvider;

    private Provider provideDomainKeyProvider;

    private Provider provideDownloadsSchedulerProvider;

    private Provider provideEditionParserProvider;

    private Provider provideEditionParserProvider2;

    private Provider provideEditionRepositoryProvider;

    private Provider provideEditionRepositoryProvider2;

    private Provider provideFileParserProvider;

    private Provider provideFileParserProvider2;

    private Provider provideFollowManagerProvider;

    private Provider provideFollowManagerProvider2;

    private Provider provideFrameHttpClientProvider;

    private Provider provideFrameInjectorProvider;

    private Provider provideFrameViewHolderRegistryProvider;

    private Provider provideFramesRuntimeTypeAdapterFactoryProvider;

    private Provider provideGoogleRemoteMediaParserProvider;

    private Provider provideGradientStyleHelperProvider;

    private Provider provideGsonBuilderProvider;

    private Provider provideGsonBuilderProvider2;

    private Provider provideGsonProvider;

    private Provider provideHttpCacheDirProvider;

    private Provider provideHttpCacheProvider;

    private Provider provideImageLoaderProvider;

    private Provider provideImageUriTransformerProvider;

    private Provider provideIntentHelperProvider;

    private Provider provideIntentHelperProvider2;

    private Provider provideInterstitialTriggerProvider;

    private Provider provideLocationManagerProvider;

    private Provider provideManifestParserProvider;

    private Provider provideManifestParserProvider2;

    private Provider provideManifestRepositoryProvider;

    private Provider provideManifestRepositoryProvider2;

    private Provider provideMediaDirProvider;

    private Provider provideMediaFileRepositoryProvider;

    private Provider provideMediaFileRepositoryProvider2;

    private Provider provideMediaPersistenceManagerProvider;

    private Provider provideMediaStorageProvider;

    private Provider provideMemoryCacheProvider;

    private Provider provideNetworkProvider;

    private Provider provideNetworkReceiverProvider;

    private Provider provideNetworkReceiverProvider2;

    private Provider provideNkOfflineManagerProvider;

    private Provider provideOfflineManagerProvider;

    private Provider providePaywallManagerProvider;

    private Provider providePermissionsManagerProvider;

    private Provider providePersistedScreenManagerProvider;

    private Provider providePersistenceManagerProvider;

    private Provider providePushIntentHandlerProvider;

    private Provider provideReadStateStoreProvider;

    private Provider provideRecentlyViewedManagerProvider;

    private Provider provideRecyclerViewStrategyProvider;

    private Provider provideRemoteConfigProvider;

    private Provider provideRepositoryCacheDirProvider;

    private Provider provideRequestBuilderProvider;

    private Provider provideRequestParamsBuilderProvider;

    private Provider provideRuntimeFrameStateManagerProvider;

    private Provider provideRxSharedPreferencesProvider;

    private Provider provideSchedulersProvider;

    private Provider provideScreenBackgroundHelperProvider;

    private Provider provideSearchParserProvider;

    private Provider provideSearchRepositoryProvider;

    private Provider provideSearchResultParserProvider;

    private Provider provideSharedPreferencesProvider;

    private Provider provideStatFsProvider;

    private Provider provideStorageProvider;

    private Provider provideTTSCacheFileRepositoryProvider;

    private Provider provideTextScaleCyclerProvider;

    private Provider provideTextScaleProvider;

    private Provider provideTextStyleHelperProvider;

    private Provider provideTextToSpeechHelperProvider;

    private Provider provideTheaterErrorHandlerProvider;

    private Provider provideTheaterParserProvider;

    private Provider provideTheaterScreensLoadConfigProvider;

    private Provider provideTickerServiceProvider;

    private Provider provideTickerServiceProvider2;

    private Provider provideTickerUpdaterProvider;

    private Provider provideTwitterNetworkProvider;

    private Provider provideTwitterParserProvider;

    private Provider provideTypefaceCacheProvider;

    private Provider provideUiModeHelperProvider;

    private Provider provideUserManagerProvider;

    private Provider provideVendorExtensionsTypeAdapterProvider;

    private Provider provideVerifyTypeAdapterFactoryProvider;

    private Provider provideVersionCheckerProvider;

    private Provider provideVideoUriTransformerProvider;

    private Provider provideWeatherServiceProvider;

    private Provider provideWeatherServiceProvider2;

    private Provider provideWeatherUpdaterProvider;

    private Provider provideWebChromeClientProvider;

    private Provider provideWebViewClientProvider;

    private Provider provideWorkBackOffProvider;

    private Provider provideWorkBackOffProviderFactoryProvider;

    private Provider provideWorkConstraintsProvider;

    private Provider provideWorkConstraintsProviderFactoryProvider;

    private Provider providesAppParserProvider;

    private Provider providesAppRepositoryProvider;

    /**
     * Scoped app repository from the defaults module. Its only consumer is newsKitDynamicProvider;
     * injection sites such as FrameInjected and TheaterActivity get their app repository from the
     * dynamic-provider module instead.
     */
    private Provider providesAppRepositoryProvider2;

    private Provider providesBackgroundChangeAnimatorFactoryProvider;

    private Provider providesCertificatePinnerProvider;

    private Provider providesColorParserProvider;

    private Provider providesColorStyleHelperProvider;

    private Provider providesCustomHttpSettingsProvider;

    private Provider providesDiskCacheProvider;

    private Provider providesDomainKeyProvider;

    private Provider providesDownloadsHelperProvider;

    private Provider providesDownloadsHelperProvider2;

    private Provider providesDownloadsSchedulerProvider;

    private Provider providesFileCacheDirProvider;

    private Provider providesGradientStyleHelperProvider;

    private Provider providesGsonBuilderProvider;

    private Provider providesIdentifierProvider;

    private Provider providesImageLoaderProvider;

    private Provider providesIntentHelperProvider;

    private Provider providesMediaFileManagerProvider;

    private Provider providesOfflineManagerProvider;

    private Provider providesPaywallManagerProvider;

    private Provider providesPersistedScreenPositionerProvider;

    private Provider providesRequestParamsBuilderProvider;

    private Provider providesRouterProvider;

    private Provider providesRouterProvider2;

    private Provider providesStorageProvider;

    private Provider providesTTSCacheFileRepositoryProvider;

    private Provider providesTheaterParserProvider;

    private Provider providesTheaterRepositoryProvider;

    private Provider providesTheaterRepositoryProvider2;

    private Provider providesTheaterRuntimeTypeAdapterFactoryProvider;

    private Provider providesTimeProvider;

    private Provider providesTwitterParserProvider;

    private Provider providesTypefaceCacheProvider;

    private Provider providesUiModeHelperProvider;

    private Provider providesUserManagerProvider;

    private Provider providesVersionCheckerProvider;

    private Provider providesWorkManagerProvider;

    private Provider theaterActivityViewModelFactoryProvider;

    private Provider theaterRegistryProvider;

    /**
     * Typed as the concrete factory class because TooltipViewModelFactory_Factory_Impl.create
     * requires it. It is not wrapped in DoubleCheck, so its inputs are read through their
     * providers rather than held as cached values.
     */
    private TooltipViewModelFactory_Factory tooltipViewModelFactoryProvider;

    private Provider vendorExtensionsTypeProvider;

    /**
     * Stores the fields that inject methods read, then runs the two wiring passes in this order.
     * The second pass reads providers assigned by the first, such as time, domain key, Gson,
     * memory cache, network, persistence manager and shared preferences, so reversing the calls
     * would hand null providers to factories.
     */
    private NewsKitComponentImpl(FragmentsModule fragmentsModuleParam,
        GsonModule gsonModuleParam, DataModule dataModuleParam,
        NetworkModule networkModuleParam, SettingsModule settingsModuleParam,
        PreferenceModule preferenceModuleParam, SKUtilsModule sKUtilsModuleParam,
        ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        NKGsonModule nKGsonModuleParam, FileModule fileModuleParam, UtilsModule utilsModuleParam,
        NewsKitFragmentsModule newsKitFragmentsModuleParam,
        NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        Application applicationParam, SKAppConfig appConfigParam, NKAppConfig appConfigParam2,
        FrameRegistry frameRegistryParam, TypeRegistry theaterRegistryParam,
        TypeRegistry additionsRegistryParam, TypeRegistry actionsRegistryParam,
        TypeRegistry backgroundsRegistryParam, Class vendorExtensionsTypeParam) {
      this.fragmentsModule = fragmentsModuleParam;
      this.screenKitDynamicProviderModule = screenKitDynamicProviderModuleParam;
      this.application = applicationParam;
      this.appConfig = appConfigParam;
      this.appConfig2 = appConfigParam2;
      this.frameRegistry = frameRegistryParam;
      this.fileModule = fileModuleParam;
      this.newsKitFragmentsModule = newsKitFragmentsModuleParam;
      this.newsKitDynamicProviderModule = newsKitDynamicProviderModuleParam;
      // Creating a DoubleCheck or a factory does not create its value. Both passes only assemble
      // the graph, and each object is built on the first get(), typically during the first inject
      // call or accessor that needs it.
      initializeProviders(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, settingsModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, screenKitDynamicProviderDefaultsModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, newsKitDynamicProviderDefaultsModuleParam, applicationParam, appConfigParam, appConfigParam2, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, backgroundsRegistryParam, vendorExtensionsTypeParam);
      initializeFurtherProviders(fragmentsModuleParam, gsonModuleParam, dataModuleParam, networkModuleParam, settingsModuleParam, preferenceModuleParam, sKUtilsModuleParam, screenKitDynamicProviderModuleParam, screenKitDynamicProviderDefaultsModuleParam, nKGsonModuleParam, fileModuleParam, utilsModuleParam, newsKitFragmentsModuleParam, newsKitDynamicProviderModuleParam, newsKitDynamicProviderDefaultsModuleParam, applicationParam, appConfigParam, appConfigParam2, frameRegistryParam, theaterRegistryParam, additionsRegistryParam, actionsRegistryParam, backgroundsRegistryParam, vendorExtensionsTypeParam);
    }

    /**
     * First wiring pass. Each statement passes provider fields that are already assigned above it.
     * A factory keeps the reference it receives, so using a field before its assignment would
     * store null permanently and fail only at the first get(). Statements therefore follow
     * dependency order; for example, shared preferences come before the launch counter and the Rx
     * preferences that read them.
     */
    @SuppressWarnings("unchecked")
    private void initializeProviders(final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam, final DataModule dataModuleParam,
        final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam,
        final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        final Application applicationParam, final SKAppConfig appConfigParam,
        final NKAppConfig appConfigParam2, final FrameRegistry frameRegistryParam,
        final TypeRegistry theaterRegistryParam, final TypeRegistry additionsRegistryParam,
        final TypeRegistry actionsRegistryParam, final TypeRegistry backgroundsRegistryParam,
        final Class vendorExtensionsTypeParam) {
      // InstanceFactory adapts the Application to the Provider type expected by factories; its
      // get() always returns this same object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck caches the first value from the wrapped factory and returns it on every later
      // get(), giving one SharedPreferences for the whole graph. The launch counter, Rx
      // preferences, custom HTTP settings, app review prompt, NewsKit offline manager, app rating
      // and RadioListFrame all share this instance.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, applicationProvider));
      // Not wrapped in DoubleCheck, so each get() calls the dynamic-provider module method again.
      // The launch counter reads it once, because the launch counter's own DoubleCheck runs its
      // factory a single time.
      this.provideAppUpdateManagerProvider = ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped launch counter built from shared preferences and the app update manager. Both
      // application inject methods receive it cast to AppLaunchHelper, so the two application
      // types share one object when injected from the same component.
      this.provideAppLaunchCounterProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppLaunchCounterFactory.create(sKUtilsModuleParam, provideSharedPreferencesProvider, provideAppUpdateManagerProvider));
      // One EventBus for the whole graph. Frames, containers, activities, the analytics manager,
      // the bookmark manager and the text-to-speech helper all receive this same instance, and
      // eventBus() returns it too.
      this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
      this.provideSchedulersProvider = DoubleCheck.provider(SKUtilsModule_ProvideSchedulersProviderFactory.create(sKUtilsModuleParam));
      this.provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, provideSharedPreferencesProvider));
      // The text scale preference is built on the Rx wrapper over the shared SharedPreferences.
      // The text scale cycler and every TextScale created by textScale() read this single
      // preference object.
      this.provideTextScaleProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleFactory.create(sKUtilsModuleParam, provideRxSharedPreferencesProvider));
      this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
      // Built from the FrameRegistry passed to the builder and cached. FrameAdapter and
      // ExpandableFrame view holders receive the same registry instance.
      this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(SKUtilsModule_ProvideFrameViewHolderRegistryFactory.create(sKUtilsModuleParam, frameRegistryProvider));
      // The HTTP cache directory is a singleton derived from the Application. The Vimeo view
      // holder receives it as a File, and the file cache directory below is derived from it.
      this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, applicationProvider));
      // One Cache for the graph. The frame HTTP client, the default client, the settings fragment
      // and the NewsKit offline manager all receive this same Cache object.
      this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, provideHttpCacheDirProvider));
      // Frame client built from the shared cache and SetFactory.empty(), whose get() always yields
      // an empty set. Unlike the default client further down, it is given no interceptor set, no
      // certificate pinner and no app config.
      this.provideFrameHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, provideHttpCacheProvider, SetFactory.empty()));
      this.provideImageUriTransformerProvider = DoubleCheck.provider(SKUtilsModule_ProvideImageUriTransformerFactory.create(sKUtilsModuleParam));
      // Storage provider from the dynamic-provider module, unscoped. Its only consumer here is the
      // persistence manager below.
      this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
      // Derived from the HTTP cache directory provider rather than from the Application. Both the
      // file cache directory and the Cache therefore rest on the same cached directory File.
      this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, provideHttpCacheDirProvider));
      this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
      this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped persistence manager built from storage, the file cache directory, StatFs and the
      // module's unscoped domain key provider. The defaults module's scoped
      // provideDomainKeyProvider is not used here; it goes only to newsKitDynamicProvider.
      this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, providesStorageProvider, providesFileCacheDirProvider, provideStatFsProvider, providesDomainKeyProvider));
      // Custom HTTP settings are scoped and read from shared preferences. The same object feeds
      // both the custom-settings interceptor in the default client and CustomHttpHeadersFragment.
      this.providesCustomHttpSettingsProvider = DoubleCheck.provider(SettingsModule_ProvidesCustomHttpSettingsFactory.create(settingsModuleParam, provideSharedPreferencesProvider));
      this.providesAppRepositoryProvider = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      this.appConfigProvider = InstanceFactory.create(appConfigParam);
      this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
      this.tooltipViewModelFactoryProvider = TooltipViewModelFactory_Factory.create(providesAppRepositoryProvider, appConfigProvider, providesColorStyleHelperProvider);
      // Wraps the component-side factory in the TooltipViewModelFactory.Factory type that
      // TooltipFragment.Injected receives. It combines the module's app repository, the SK app
      // config and the module's color style helper.
      this.factoryProvider = TooltipViewModelFactory_Factory_Impl.create(tooltipViewModelFactoryProvider);
      // The GsonBuilder for the shared Gson comes from the dynamic-provider module, unscoped. The
      // scoped builders assigned in the second pass are never passed to the Gson factory.
      this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
      this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, frameRegistryProvider);
      this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
      // Wrapping the vendor-extensions Class in a provider lets the Gson module build its vendor
      // type adapter from it. The adapter provider is unscoped, but the Gson that uses it is built
      // only once.
      this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
      this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, vendorExtensionsTypeProvider);
      // Each of the four registries is wrapped and turned into its own runtime type adapter
      // factory: theater, additions, actions and backgrounds. Together with the frame and
      // content-entry factories, these feed the single Gson.
      this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
      this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, theaterRegistryProvider);
      this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
      this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, additionsRegistryProvider);
      this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
      this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, actionsRegistryProvider);
      this.backgroundsRegistryProvider = InstanceFactory.create(backgroundsRegistryParam);
      this.provideBackgroundsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, backgroundsRegistryProvider);
      this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(sKUtilsModuleParam);
      this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, providesColorParserProvider);
      // A map with one entry, keyed by the ColorString annotation class; builder(1) sizes it for
      // that single put. The verify type adapter factory receives it as its map from annotation
      // class to field validator.
      this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.builder(1).put(ColorString.class, provideColorStringValidatorProvider).build();
      this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, namedMapOfClassOfAndFieldValidatorProvider);
      // Gson is a singleton built from the SK app config, the module's GsonBuilder and eight
      // adapter-related providers. Every Gson-based parser in both defaults modules, the bookmark
      // and follow managers, and NewsKitApplication use this one instance. The defaults-module
      // GsonBuilder and the NewsKit builder with the ad adapter are not part of it.
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, appConfigProvider, providesGsonBuilderProvider, provideFramesRuntimeTypeAdapterFactoryProvider, provideContentEntryRuntimeTypeAdapterFactoryProvider, provideVendorExtensionsTypeAdapterProvider, providesTheaterRuntimeTypeAdapterFactoryProvider, provideAdditionsRuntimeTypeAdapterFactoryProvider, provideActionsRuntimeTypeAdapterFactoryProvider, provideBackgroundsRuntimeTypeAdapterFactoryProvider, provideVerifyTypeAdapterFactoryProvider));
      this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped ticker updater built from the NewsKit module's unscoped ticker service provider and
      // the shared schedulers provider. TickerListFrame receives it as a DataUpdater.
      this.provideTickerUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideTickerUpdaterFactory.create(utilsModuleParam, provideTickerServiceProvider, provideSchedulersProvider));
      this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped weather updater built like the ticker one. WeatherFrame receives it as a
      // DataUpdater.
      this.provideWeatherUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideWeatherUpdaterFactory.create(utilsModuleParam, provideWeatherServiceProvider, provideSchedulersProvider));
      this.provideAppReviewPromptPresenterProvider = ScreenKitDynamicProviderModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped app review prompt built from the Application, shared preferences, the launch
      // counter and the module's presenter. ArticleScreenView and TheaterActivity receive the same
      // AppReviewPromptManager through a cast.
      this.provideAppReviewPromptProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppReviewPromptFactory.create(sKUtilsModuleParam, applicationProvider, provideSharedPreferencesProvider, provideAppLaunchCounterProvider, provideAppReviewPromptPresenterProvider));
      this.provideTextScaleCyclerProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleCyclerFactory.create(sKUtilsModuleParam, provideTextScaleProvider));
      // From here on, most ScreenKit defaults-module bindings are wrapped in DoubleCheck and are
      // consumed only by newsKitDynamicProvider. Injection sites instead call the dynamic-provider
      // module's static methods. Changing a defaults binding therefore affects injected code only
      // through whatever the modules do with the dynamic provider.
      this.provideConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideAppParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.providesRouterProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideIntentHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.providesTimeProvider = SKUtilsModule_ProvidesTimeProviderFactory.create(sKUtilsModuleParam);
      // Scoped memory cache built from the SK app config and the time provider. Every repository
      // wired in this class shares it, both ScreenKit and NewsKit, including the media file
      // repository.
      this.provideMemoryCacheProvider = DoubleCheck.provider(DataModule_ProvideMemoryCacheFactory.create(dataModuleParam, appConfigProvider, providesTimeProvider));
      this.providesCertificatePinnerProvider = ScreenKitDynamicProviderModule_ProvidesCertificatePinnerFactory.create(screenKitDynamicProviderModuleParam);
      this.provideCustomHttpSettingsInterceptorProvider = NetworkModule_ProvideCustomHttpSettingsInterceptorFactory.create(networkModuleParam, providesCustomHttpSettingsProvider);
      this.provideDeviceInfoInterceptorProvider = ScreenKitDynamicProviderModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderModuleParam);
      // SetFactory.builder(2, 0) reserves two single-value providers and no collection providers;
      // each get() builds a set from both interceptors' current values. The device-info
      // interceptor here is the module's unscoped one, not provideDeviceInfoInterceptorProvider2
      // from the defaults module.
      this.namedSetOfInterceptorProvider = SetFactory.builder(2, 0).addProvider(provideCustomHttpSettingsInterceptorProvider).addProvider(provideDeviceInfoInterceptorProvider).build();
      // Scoped default client built from the shared cache, the SK app config, the module's
      // certificate pinner, the two-interceptor set and an empty set. Its only consumer is the
      // network binding below.
      this.provideDefaultClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultClientFactory.create(networkModuleParam, provideHttpCacheProvider, appConfigProvider, providesCertificatePinnerProvider, namedSetOfInterceptorProvider, SetFactory.empty()));
      this.provideRequestBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRequestBuilderFactory.create(networkModuleParam));
      // Scoped network built from the default client and a scoped request builder. All
      // repositories and the Twitter network share it.
      this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(networkModuleParam, provideDefaultClientProvider, provideRequestBuilderProvider));
      this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
      this.provideConfigProvider2 = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
      // The defaults app repository receives the module's parser, providesAppParserProvider, not
      // the scoped Gson-based provideAppParserProvider. A replacement parser therefore reaches
      // this repository only through the dynamic-provider module.
      this.providesAppRepositoryProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam, appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideTheaterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.providesTheaterParserProvider = ScreenKitDynamicProviderModule_ProvidesTheaterParserFactory.create(screenKitDynamicProviderModuleParam);
      this.provideFollowManagerProvider = ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderModuleParam);
      this.providesRequestParamsBuilderProvider = ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped theater repository with eleven inputs. Its follow manager, app repository and
      // request params builder are the module's unscoped versions, not the scoped defaults objects
      // created nearby.
      this.providesTheaterRepositoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderDefaultsModuleParam, appConfigProvider, provideMemoryCacheProvider, provideNetworkProvider, providesTheaterParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2, provideFollowManagerProvider, providesAppRepositoryProvider, providesRequestParamsBuilderProvider));
      this.provideOfflineManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideImageLoaderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideImageUriTransformerProvider));
      this.providesImageLoaderProvider = ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(screenKitDynamicProviderModuleParam);
      this.providesGradientStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
      this.providesBackgroundChangeAnimatorFactoryProvider = ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderModuleParam);
      // Not scoped, so each get() runs the defaults-module method again. Its inputs are the
      // module's image loader, color and gradient style helpers and background animator factory.
      this.provideScreenBackgroundHelperProvider = ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesImageLoaderProvider, providesColorStyleHelperProvider, providesGradientStyleHelperProvider, providesBackgroundChangeAnimatorFactoryProvider);
      this.provideFrameInjectorProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, eventBusProvider));
      this.providePaywallManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.providesUserManagerProvider = ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped defaults follow manager built from Gson, the module's user manager and the SK app
      // config. The module's provideFollowManagerProvider is a different binding; it feeds the
      // theater repository, while FollowFrameInjected and followManager() call the module
      // directly.
      this.provideFollowManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideGsonProvider, providesUserManagerProvider, appConfigProvider));
      this.provideRecyclerViewStrategyProvider = ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(screenKitDynamicProviderDefaultsModuleParam);
      this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped defaults user manager built from the Application and the module's paywall manager,
      // not from the scoped providePaywallManagerProvider above.
      this.provideUserManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider, providesPaywallManagerProvider));
      this.provideWebViewClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebViewClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
      this.provideWebChromeClientProvider = ScreenKitDynamicProviderDefaultsModule_ProvideWebChromeClientFactory.create(screenKitDynamicProviderDefaultsModuleParam);
      this.provideTypefaceCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTypefaceCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideTheaterScreensLoadConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideRuntimeFrameStateManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideUiModeHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideUiModeHelperProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider));
      this.providesUiModeHelperProvider = ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped defaults color style helper built from the module's UI mode helper and the color
      // parser. The gradient and text style helpers after it take the module's color style helper,
      // not this scoped one.
      this.provideColorStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesUiModeHelperProvider, providesColorParserProvider));
      this.provideGradientStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesColorStyleHelperProvider));
      this.providesTypefaceCacheProvider = ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.create(screenKitDynamicProviderModuleParam);
      this.providesIntentHelperProvider = ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.create(screenKitDynamicProviderModuleParam);
      this.provideTextStyleHelperProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesColorStyleHelperProvider, providesTypefaceCacheProvider, providesIntentHelperProvider));
      this.provideVersionCheckerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideRepositoryCacheDirProvider = DoubleCheck.provider(DataModule_ProvideRepositoryCacheDirFactory.create(dataModuleParam, applicationProvider));
      // Scoped disk cache built on its own repository cache directory and the SK app config,
      // separate from the HTTP cache directory.
      this.provideDiskCacheProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDiskCacheFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideRepositoryCacheDirProvider, appConfigProvider));
    }

    /**
     * Second wiring pass, run after the first. It reads many fields assigned there, such as time,
     * domain key, Gson, memory cache, network, persistence manager and shared preferences, so
     * those are already set. Within this method the same rule applies: each statement uses only
     * fields assigned above it.
     */
    @SuppressWarnings("unchecked")
    private void initializeFurtherProviders(final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam, final DataModule dataModuleParam,
        final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam,
        final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        final Application applicationParam, final SKAppConfig appConfigParam,
        final NKAppConfig appConfigParam2, final FrameRegistry frameRegistryParam,
        final TypeRegistry theaterRegistryParam, final TypeRegistry additionsRegistryParam,
        final TypeRegistry actionsRegistryParam, final TypeRegistry backgroundsRegistryParam,
        final Class vendorExtensionsTypeParam) {
      this.provideDomainKeyProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDomainKeyProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.providesDiskCacheProvider = ScreenKitDynamicProviderModule_ProvidesDiskCacheFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped defaults storage provider built from the module's disk cache, time and domain key
      // providers. It differs from providesStorageProvider, which is the one the persistence
      // manager uses.
      this.provideStorageProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesDiskCacheProvider, providesTimeProvider, providesDomainKeyProvider));
      this.provideRequestParamsBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRequestParamsBuilderProviderFactory.create(screenKitDynamicProviderDefaultsModuleParam, appConfigProvider, provideConfigProvider2));
      this.provideTheaterErrorHandlerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTheaterErrorHandlerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.providesVersionCheckerProvider = ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.create(screenKitDynamicProviderModuleParam);
      // Unscoped bitmap saver from the defaults module, built from the module's version checker.
      // Injection sites such as ShareQuoteFrame call the module's bitmap saver instead.
      this.provideBitmapSaverProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesVersionCheckerProvider);
      this.provideGsonBuilderProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideBarStyleApplierProvider = ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory.create(screenKitDynamicProviderDefaultsModuleParam, providesImageLoaderProvider, providesColorStyleHelperProvider, providesVersionCheckerProvider, appConfigProvider);
      this.providePersistedScreenManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvidePersistedScreenManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.providesPersistedScreenPositionerProvider = ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory.create(screenKitDynamicProviderDefaultsModuleParam);
      this.providesTwitterParserProvider = ScreenKitDynamicProviderModule_ProvidesTwitterParserFactory.create(screenKitDynamicProviderModuleParam);
      this.provideTwitterNetworkProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideNetworkProvider, providesTwitterParserProvider));
      this.provideTwitterParserProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideTwitterParserFactory.create(screenKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideRemoteConfigProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideRemoteConfigFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      // Scoped defaults certificate pinner from the SK app config. The default HTTP client does
      // not use it; the client was given the module's providesCertificatePinnerProvider in the
      // first pass.
      this.provideCertificatePinnerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideCertificatePinnerFactory.create(screenKitDynamicProviderDefaultsModuleParam, appConfigProvider));
      this.provideBackgroundChangeAnimatorFactoryProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideReadStateStoreProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideReadStateStoreFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider));
      this.provideAppReviewPromptPresenterProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppReviewPromptPresenterFactory.create(screenKitDynamicProviderDefaultsModuleParam));
      this.provideDeviceManagerProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider));
      this.provideDeviceManagerProvider2 = ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped defaults device-info interceptor built from the Application and the module's device
      // manager. It is not in the default client's interceptor set, which holds the module's
      // interceptor.
      this.provideDeviceInfoInterceptorProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideDeviceInfoInterceptorFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider, provideDeviceManagerProvider2));
      this.provideAppUpdateManagerProvider2 = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderDefaultsModuleParam, appConfigProvider, providePersistenceManagerProvider));
      this.provideNetworkReceiverProvider = DoubleCheck.provider(ScreenKitDynamicProviderDefaultsModule_ProvideNetworkReceiverFactory.create(screenKitDynamicProviderDefaultsModuleParam, applicationProvider));
      // The NKAppConfig enters the provider graph here, and only NewsKit bindings below use it.
      // ScreenKit bindings keep using appConfigProvider.
      this.appConfigProvider2 = InstanceFactory.create(appConfigParam2);
      this.provideAdRuntimeTypeAdapterFactoryProvider = NKGsonModule_ProvideAdRuntimeTypeAdapterFactoryFactory.create(nKGsonModuleParam, appConfigProvider2);
      // The NewsKit GsonBuilder carries the ad runtime type adapter factory built from the NK
      // config. It goes only to newsKitDynamicProvider and is not part of the shared Gson built in
      // the first pass.
      this.provideGsonBuilderProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideAdRuntimeTypeAdapterFactoryProvider));
      this.provideAppParserProvider2 = UtilsModule_ProvideAppParserFactory.create(utilsModuleParam, provideGsonProvider);
      this.providesRouterProvider2 = UtilsModule_ProvidesRouterFactory.create(utilsModuleParam, providesIntentHelperProvider);
      this.provideVideoUriTransformerProvider = DoubleCheck.provider(SKUtilsModule_ProvideVideoUriTransformerFactory.create(sKUtilsModuleParam));
      // NewsKit intent helper from UtilsModule, built from the Application, the NK config and the
      // scoped video URI transformer. It is unscoped, so each get() runs the module method again.
      this.provideIntentHelperProvider2 = UtilsModule_ProvideIntentHelperFactory.create(utilsModuleParam, applicationProvider, appConfigProvider2, provideVideoUriTransformerProvider);
      this.provideNetworkReceiverProvider2 = ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.create(screenKitDynamicProviderModuleParam);
      this.providesTheaterRepositoryProvider2 = ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      this.provideManifestRepositoryProvider = NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      this.provideCollectionRepositoryProvider = NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped NewsKit offline manager with fifteen inputs: the Application, the NK config, the
      // network receiver, persistence manager, shared preferences, time, the app and theater
      // repositories, four NewsKit repositories, the request params builder, the image loader and
      // the HTTP cache. The repository inputs are the modules' unscoped providers assigned just
      // above, so this line must stay after them.
      this.provideNkOfflineManagerProvider = DoubleCheck.provider(FileModule_ProvideNkOfflineManagerFactory.create(fileModuleParam, applicationProvider, appConfigProvider2, provideNetworkReceiverProvider2, providePersistenceManagerProvider, provideSharedPreferencesProvider, providesTimeProvider, providesAppRepositoryProvider, providesTheaterRepositoryProvider2, provideArticleRepositoryProvider, provideEditionRepositoryProvider, provideManifestRepositoryProvider, provideCollectionRepositoryProvider, providesRequestParamsBuilderProvider, providesImageLoaderProvider, provideHttpCacheProvider));
      // Each NewsKit content type follows one pattern. There is a scoped Gson-based parser from
      // the defaults module, an unscoped parser from the dynamic-provider module, and a scoped
      // repository. The repository is built with the unscoped parser plus the shared memory cache,
      // network, persistence manager, time and config providers. The scoped parser is never given
      // to its repository; it goes only to newsKitDynamicProvider.
      this.provideArticleParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideArticleParserProvider2 = NewsKitDynamicProviderModule_ProvideArticleParserFactory.create(newsKitDynamicProviderModuleParam);
      this.provideArticleRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideArticleParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideEditionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideEditionParserProvider2 = NewsKitDynamicProviderModule_ProvideEditionParserFactory.create(newsKitDynamicProviderModuleParam);
      // Edition repository wired like the article one: the NK config, the shared caches and
      // network, and the module's edition parser.
      this.provideEditionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideEditionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideManifestParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideManifestParserProvider2 = NewsKitDynamicProviderModule_ProvideManifestParserFactory.create(newsKitDynamicProviderModuleParam);
      // Manifest repository wired the same way, with the module's manifest parser.
      this.provideManifestRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideManifestRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideManifestParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideCollectionParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideCollectionParserProvider2 = NewsKitDynamicProviderModule_ProvideCollectionParserFactory.create(newsKitDynamicProviderModuleParam);
      // Collection repository wired the same way, with the module's collection parser.
      this.provideCollectionRepositoryProvider2 = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideCollectionRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideCollectionParserProvider2, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideSearchParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideSearchResultParserProvider = NewsKitDynamicProviderModule_ProvideSearchResultParserFactory.create(newsKitDynamicProviderModuleParam);
      // Search uses different names for its two parsers. The repository takes the module's
      // provideSearchResultParserProvider, while the scoped Gson-based provideSearchParserProvider
      // goes only to newsKitDynamicProvider.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideSearchRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideSearchResultParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideFileParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideFileParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideAutomotiveParserProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveParserFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider));
      this.provideGoogleRemoteMediaParserProvider = NewsKitDynamicProviderModule_ProvideGoogleRemoteMediaParserFactory.create(newsKitDynamicProviderModuleParam);
      // Automotive repository uses the module's Google remote media parser, not the scoped
      // automotive parser built two lines above, which only reaches newsKitDynamicProvider.
      this.provideAutomotiveRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAutomotiveRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideGoogleRemoteMediaParserProvider, providePersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      // Scoped bookmark manager built from Gson, the module's user manager, the NK config and the
      // shared event bus. Injection sites call the NewsKit module's bookmark manager rather than
      // this scoped one.
      this.provideBookmarkManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider));
      this.provideRecentlyViewedManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, provideGsonProvider, providesUserManagerProvider, appConfigProvider2));
      this.provideAppRatingProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, appConfigProvider2, provideSharedPreferencesProvider));
      this.provideInterstitialTriggerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideInterstitialTriggerFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, appConfigProvider2));
      this.provideLocationManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideLocationManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider));
      this.providePermissionsManagerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePermissionsManagerFactory.create(newsKitDynamicProviderDefaultsModuleParam));
      this.providesOfflineManagerProvider = ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.create(screenKitDynamicProviderModuleParam);
      // Scoped push intent handler built from the module's unscoped offline manager, not from the
      // scoped NewsKit or ScreenKit offline managers above.
      this.providePushIntentHandlerProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory.create(newsKitDynamicProviderDefaultsModuleParam, providesOfflineManagerProvider));
      this.provideTickerServiceProvider2 = NewsKitDynamicProviderDefaultsModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderDefaultsModuleParam);
      this.provideWeatherServiceProvider2 = NewsKitDynamicProviderDefaultsModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderDefaultsModuleParam);
      this.provideFileParserProvider2 = NewsKitDynamicProviderModule_ProvideFileParserFactory.create(newsKitDynamicProviderModuleParam);
      // Media storage has its own directory derived from the Application. The media storage
      // provider and media persistence manager built next sit on this directory rather than on the
      // file cache directory, and share only StatFs and the module's domain key provider with the
      // main persistence manager.
      this.provideMediaDirProvider = DoubleCheck.provider(FileModule_ProvideMediaDirFactory.create(fileModuleParam, applicationProvider));
      this.provideMediaStorageProvider = DoubleCheck.provider(FileModule_ProvideMediaStorageProviderFactory.create(fileModuleParam, provideMediaDirProvider, providesDomainKeyProvider));
      this.provideMediaPersistenceManagerProvider = DoubleCheck.provider(FileModule_ProvideMediaPersistenceManagerFactory.create(fileModuleParam, provideMediaStorageProvider, provideMediaDirProvider, provideStatFsProvider, providesDomainKeyProvider));
      // Scoped media file repository. It differs from the other repositories in taking the media
      // persistence manager instead of the main one, together with the module's file parser.
      this.provideMediaFileRepositoryProvider = DoubleCheck.provider(FileModule_ProvideMediaFileRepositoryFactory.create(fileModuleParam, appConfigProvider2, provideMemoryCacheProvider, provideNetworkProvider, provideFileParserProvider2, provideMediaPersistenceManagerProvider, providesTimeProvider, provideConfigProvider2));
      this.provideMediaFileRepositoryProvider2 = NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      this.provideDownloadsSchedulerProvider = NewsKitDynamicProviderModule_ProvideDownloadsSchedulerFactory.create(newsKitDynamicProviderModuleParam);
      this.providesDownloadsHelperProvider = NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped media file manager built from the module's media file repository, downloads
      // scheduler and downloads helper, not from the scoped defaults versions below.
      this.providesMediaFileManagerProvider = DoubleCheck.provider(FileModule_ProvidesMediaFileManagerFactory.create(fileModuleParam, provideMediaFileRepositoryProvider2, provideDownloadsSchedulerProvider, providesDownloadsHelperProvider));
      this.provideWorkConstraintsProvider = DoubleCheck.provider(FileModule_ProvideWorkConstraintsProviderFactory.create(fileModuleParam));
      this.provideWorkBackOffProvider = DoubleCheck.provider(FileModule_ProvideWorkBackOffProviderFactory.create(fileModuleParam));
      this.providesWorkManagerProvider = DoubleCheck.provider(FileModule_ProvidesWorkManagerFactory.create(fileModuleParam, applicationProvider));
      this.provideWorkConstraintsProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkConstraintsProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
      this.provideWorkBackOffProviderFactoryProvider = NewsKitDynamicProviderModule_ProvideWorkBackOffProviderFactoryFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped downloads scheduler built from the scoped WorkManager and the module's constraints
      // and back-off factory providers.
      this.providesDownloadsSchedulerProvider = DoubleCheck.provider(FileModule_ProvidesDownloadsSchedulerFactory.create(fileModuleParam, providesWorkManagerProvider, provideWorkConstraintsProviderFactoryProvider, provideWorkBackOffProviderFactoryProvider));
      this.providesIdentifierProvider = UtilsModule_ProvidesIdentifierProviderFactory.create(utilsModuleParam);
      // Scoped downloads helper built from the Rx preferences and an unscoped identifier provider.
      this.providesDownloadsHelperProvider2 = DoubleCheck.provider(FileModule_ProvidesDownloadsHelperFactory.create(fileModuleParam, provideRxSharedPreferencesProvider, providesIdentifierProvider));
      this.provideTTSCacheFileRepositoryProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider));
      this.providesTTSCacheFileRepositoryProvider = NewsKitDynamicProviderModule_ProvidesTTSCacheFileRepositoryFactory.create(newsKitDynamicProviderModuleParam);
      // Scoped text-to-speech helper built from the Application, the shared event bus and the
      // module's TTS cache repository, not the scoped one created two lines above.
      this.provideTextToSpeechHelperProvider = DoubleCheck.provider(NewsKitDynamicProviderDefaultsModule_ProvideTextToSpeechHelperFactory.create(newsKitDynamicProviderDefaultsModuleParam, applicationProvider, eventBusProvider, providesTTSCacheFileRepositoryProvider));
      // The single NewsKitDynamicProvider, built from scoped and unscoped bindings of both passes
      // in positional order. With this many arguments of one raw type, a misplaced argument still
      // compiles, so additions must match the factory's parameter order. Because it reads
      // providers from both passes, this line must stay after all of them. dynamicProvider()
      // returns this cached instance.
      this.newsKitDynamicProvider = DoubleCheck.provider(NewsKitDynamicProvider_Factory.create(provideConfigProvider, provideAppParserProvider, providesRouterProvider, provideIntentHelperProvider, providesAppRepositoryProvider2, provideTheaterParserProvider, providesTheaterRepositoryProvider, provideOfflineManagerProvider, provideImageLoaderProvider, provideScreenBackgroundHelperProvider, provideFrameInjectorProvider, provideAnalyticsManagerProvider, providePaywallManagerProvider, provideFollowManagerProvider2, provideRecyclerViewStrategyProvider, provideUserManagerProvider, provideWebViewClientProvider, provideWebChromeClientProvider, provideTypefaceCacheProvider, provideTheaterScreensLoadConfigProvider, provideRuntimeFrameStateManagerProvider, provideUiModeHelperProvider, provideColorStyleHelperProvider, provideGradientStyleHelperProvider, provideTextStyleHelperProvider, provideVersionCheckerProvider, provideDiskCacheProvider, provideDomainKeyProvider, provideStorageProvider, provideRequestParamsBuilderProvider, provideTheaterErrorHandlerProvider, provideBitmapSaverProvider, provideGsonBuilderProvider, provideBarStyleApplierProvider, providePersistedScreenManagerProvider, providesPersistedScreenPositionerProvider, provideTwitterNetworkProvider, provideTwitterParserProvider, provideRemoteConfigProvider, provideCertificatePinnerProvider, provideBackgroundChangeAnimatorFactoryProvider, provideReadStateStoreProvider, provideAppReviewPromptPresenterProvider2, provideDeviceManagerProvider, provideDeviceInfoInterceptorProvider2, provideAppUpdateManagerProvider2, provideNetworkReceiverProvider, provideGsonBuilderProvider2, provideAppParserProvider2, providesRouterProvider2, provideIntentHelperProvider2, provideNkOfflineManagerProvider, provideArticleParserProvider, provideArticleRepositoryProvider2, provideEditionParserProvider, provideEditionRepositoryProvider2, provideManifestParserProvider, provideManifestRepositoryProvider2, provideCollectionParserProvider, provideCollectionRepositoryProvider2, provideSearchParserProvider, provideSearchRepositoryProvider, provideFileParserProvider, provideAutomotiveParserProvider, provideAutomotiveRepositoryProvider, provideBookmarkManagerProvider, provideRecentlyViewedManagerProvider, provideAppRatingProvider, provideInterstitialTriggerProvider, provideLocationManagerProvider, providePermissionsManagerProvider, providePushIntentHandlerProvider, provideTickerServiceProvider2, provideWeatherServiceProvider2, provideMediaFileRepositoryProvider, providesMediaFileManagerProvider, provideWorkConstraintsProvider, provideWorkBackOffProvider, providesDownloadsSchedulerProvider, providesDownloadsHelperProvider2, provideTTSCacheFileRepositoryProvider, provideTextToSpeechHelperProvider));
      // Scoped at component level, so every TheaterActivity in every theater subcomponent receives
      // the same view-model factory.
      this.theaterActivityViewModelFactoryProvider = DoubleCheck.provider(TheaterActivityViewModelFactory_Factory.create());
    }

    /**
     * Each public inject overload forwards to a private method that sets the members and returns
     * the instance. Java selects the overload from the argument's static type, so a reference
     * typed as a subclass reaches the most specific overload declared here.
     */
    @Override
    public void inject(ScreenKitApplication screenKitApplication) {
      injectScreenKitApplication(screenKitApplication);
    }

    @Override
    public void inject(DataTransforms dataTransforms) {
      injectDataTransforms(dataTransforms);
    }

    @Override
    public void inject(FrameAdapter.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(FrameInjected frameInjected) {
      injectFrameInjected(frameInjected);
    }

    @Override
    public void inject(FrameViewHolderInjected frameViewHolderInjected) {
      injectFrameViewHolderInjected(frameViewHolderInjected);
    }

    @Override
    public void inject(ContainerInjected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(TextView textView) {
      injectTextView(textView);
    }

    @Override
    public void inject(BaseTheaterFragment.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(TooltipFragment.Injected injected) {
      injectInjected4(injected);
    }

    @Override
    public void inject(TooltipView.Injected injected) {
      injectInjected5(injected);
    }

    @Override
    public void inject(CustomHttpHeadersFragment.Injected injected) {
      injectInjected6(injected);
    }

    @Override
    public void inject(SKAppSettingsFragment.Injected injected) {
      injectInjected7(injected);
    }

    @Override
    public void inject(NewsKitApplication newsKitApplication) {
      injectNewsKitApplication(newsKitApplication);
    }

    @Override
    public void inject(FullscreenImageGalleryActivity.Injected injected) {
      injectInjected8(injected);
    }

    @Override
    public void inject(FullscreenGalleryActivity fullscreenGalleryActivity) {
      injectFullscreenGalleryActivity(fullscreenGalleryActivity);
    }

    @Override
    public void inject(ArticleShareContent.Injected injected) {
      injectInjected9(injected);
    }

    @Override
    public void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator) {
      injectTabImageBackgroundAnimator(tabImageBackgroundAnimator);
    }

    @Override
    public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
      injectInjected10(injected);
    }

    @Override
    public void inject(BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
      injectInjected11(injected);
    }

    @Override
    public void inject(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory) {
      injectLatestNewsRemoteViewFactory(latestNewsRemoteViewFactory);
    }

    @Override
    public void inject(LatestNewsRemoteViewService latestNewsRemoteViewService) {
      injectLatestNewsRemoteViewService(latestNewsRemoteViewService);
    }

    @Override
    public void inject(EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
      injectInjected12(injected);
    }

    @Override
    public void inject(VimeoFrame.ViewHolder viewHolder) {
      injectViewHolder(viewHolder);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(TickerListFrame tickerList) {
      injectTickerList(tickerList);
    }

    @Override
    public void inject(WeatherFrame frame) {
      injectFrame(frame);
    }

    @Override
    public void inject(ScreenFrame.ViewHolder viewHolder) {
      injectViewHolder2(viewHolder);
    }

    @Override
    public void inject(ExpandableFrame.ViewHolder viewHolder) {
      injectViewHolder3(viewHolder);
    }

    @Override
    public void inject(LocationFrame.LocationFrameInjected injected) {
      injectInjected13(injected);
    }

    @Override
    public void inject(FollowFrameInjected injected) {
      injectInjected14(injected);
    }

    @Override
    public void inject(ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
      injectInjected15(injected);
    }

    /**
     * Sets no members; the view holder is left exactly as passed.
     */
    @Override
    public void inject(ScrollingGalleryFrame.ViewHolder viewHolder) {
    }

    @Override
    public void inject(WorkerFactoryImpl workerFactoryImpl) {
      injectWorkerFactoryImpl(workerFactoryImpl);
    }

    @Override
    public void inject(RadioListFrame.RadioListInjected injected) {
      injectInjected16(injected);
    }

    /**
     * ArticleScreenView.Injected can be injected both here and in the screen subcomponent. Both
     * paths set the same four members from the same sources.
     */
    @Override
    public void inject(ArticleScreenView.Injected injected) {
      injectInjected17(injected);
    }

    @Override
    public void inject(CollectionScreenView.Injected injected) {
      injectInjected18(injected);
    }

    @Override
    public void inject(BookmarkScreenView.Injected injected) {
      injectInjected19(injected);
    }

    @Override
    public void inject(WebViewFrame.Injected injected) {
      injectInjected20(injected);
    }

    @Override
    public void inject(TwitterFrame.Injected injected) {
      injectInjected21(injected);
    }

    @Override
    public void inject(BannerFrame.Injected injected) {
      injectInjected22(injected);
    }

    @Override
    public void inject(ShareQuoteFrame.Injected injected) {
      injectInjected23(injected);
    }

    /**
     * Sets no members on the frame itself. BannerFrame.Injected has its own overload that sets the
     * file repository.
     */
    @Override
    public void inject(BannerFrame bannerFrame) {
    }

    @Override
    public void inject(TextToSpeechFrame.Injected injected) {
      injectInjected24(injected);
    }

    @Override
    public void inject(NKAppSettingsFragment.Injected injected) {
      injectInjected25(injected);
    }

    @Override
    public void inject(YouTubeFrame.Injected injected) {
      injectInjected26(injected);
    }

    @Override
    public void inject(WebEmbedFrame.Injected injected) {
      injectInjected27(injected);
    }

    @Override
    public void inject(BaseContainerScreenFragment.Injected injected) {
      injectInjected28(injected);
    }

    /**
     * Not cached here: each call asks the dynamic-provider module again, unlike eventBus() and
     * gson(), which return DoubleCheck singletons.
     */
    @Override
    public RemoteConfig remoteConfig() {
      return ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule);
    }

    /**
     * Fetched from the dynamic-provider module on every call, as with remoteConfig(). The scoped
     * defaults typeface cache is reached only through newsKitDynamicProvider.
     */
    @Override
    public TypefaceCache typefaceCache() {
      return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
    }

    @Override
    public EventBus eventBus() {
      return (EventBus) eventBusProvider.get();
    }

    @Override
    public Gson gson() {
      return (Gson) provideGsonProvider.get();
    }

    /**
     * Returns the module's follow manager, the same source FollowFrameInjected uses, not the
     * scoped defaults follow manager.
     */
    @Override
    public FollowManager followManager() {
      return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
    }

    /**
     * Returns a new builder per call. Each theater subcomponent it builds has its own
     * NewsKitTheaterDynamicProvider while sharing all singletons of this component.
     */
    @Override
    public NewsKitTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
      return new NewsKitTheaterSubcomponentBuilder(newsKitComponentImpl);
    }

    /**
     * Returns the cached NewsKitDynamicProvider; the first call triggers construction of it and of
     * whatever its factory reads from the providers.
     */
    @Override
    protected NewsKitDynamicProvider dynamicProvider() {
      return (NewsKitDynamicProvider) newsKitDynamicProvider.get();
    }

    private ScreenKitApplication injectScreenKitApplication(ScreenKitApplication instance) {
      // The launch counter binding is cast to AppLaunchHelper here. Whether the cast succeeds
      // depends on the type the utils module returns, and a mismatch fails on the first injection.
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) provideAppLaunchCounterProvider.get());
      return instance;
    }

    private DataTransforms injectDataTransforms(DataTransforms instance) {
      DataTransforms_MembersInjector.injectFrameRegistry(instance, frameRegistry);
      return instance;
    }

    /**
     * Fills a new TextScale with the shared text-scale preference and the module's text style
     * helper. textScale() is its only caller.
     */
    private TextScale injectTextScale(TextScale instance) {
      TextScale_MembersInjector.injectTextScale(instance, (Preference) provideTextScaleProvider.get());
      TextScale_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Creates a new TextScale on every call. FrameAdapter and both gallery activities each get
     * their own object, all reading the one shared preference.
     */
    private TextScale textScale() {
      return injectTextScale(TextScale_Factory.newInstance());
    }

    /**
     * Adapter members combine the SK app config, a fresh TextScale, the shared view-holder
     * registry, and color and gradient style helpers fetched from the module at this moment.
     */
    private FrameAdapter.Injected injectInjected(FrameAdapter.Injected instance) {
      FrameAdapter_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      FrameAdapter_Injected_MembersInjector.injectTextScale(instance, textScale());
      FrameAdapter_Injected_MembersInjector.injectViewHolderFactory(instance, (FrameViewHolderRegistry) provideFrameViewHolderRegistryProvider.get());
      FrameAdapter_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      FrameAdapter_Injected_MembersInjector.injectGradientStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.providesGradientStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Frames get three kinds of values: the SK app config instance; scoped singletons (frame HTTP
     * client, event bus, image URI transformer, schedulers); and values fetched from the
     * dynamic-provider module at injection time (router, intent helper, image loader, app
     * repository, state manager, device manager).
     */
    private FrameInjected injectFrameInjected(FrameInjected instance) {
      FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
      FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      // Frames receive the frame client, which was built without the interceptor set and
      // certificate pinner given to the default client.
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
     * Each view holder gets text style helper, version checker and color style helper straight
     * from the module, so nothing here is cached between view holders.
     */
    private FrameViewHolderInjected injectFrameViewHolderInjected(
        FrameViewHolderInjected instance) {
      FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Containers receive the SK app config, the shared event bus and schedulers, and the module's
     * recycler view strategy and color style helper.
     */
    private ContainerInjected injectInjected2(ContainerInjected instance) {
      ContainerInjected_MembersInjector.injectAppConfig(instance, appConfig);
      ContainerInjected_MembersInjector.injectRecyclerViewStrategy(instance, ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
      ContainerInjected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      ContainerInjected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      ContainerInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectSKWebViewClient(instance, ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectSkWebChromeClient(instance, ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      WebViewActivity_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private TextView injectTextView(TextView instance) {
      TextView_MembersInjector.injectAppConfig(instance, appConfig);
      return instance;
    }

    /**
     * ScreenKit theater entry built from the SK app config and the module's app repository,
     * theater repository and request params builder. The NewsKit entry below differs only in its
     * module and in using the NK config.
     */
    private TheaterViewModelEntry providesSimpleTheaterViewModelEntry() {
      return FragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(fragmentsModule, appConfig, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    private TheaterViewModelEntry providesSimpleTheaterViewModelEntry2() {
      return NewsKitFragmentsModule_ProvidesSimpleTheaterViewModelEntryFactory.providesSimpleTheaterViewModelEntry(newsKitFragmentsModule, appConfig2, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(screenKitDynamicProviderModule));
    }

    /**
     * ImmutableSet keeps insertion order and keeps only the first of any equal elements. The set
     * therefore has the ScreenKit entry first and holds two entries unless the two compare equal.
     * A new set is built on every call.
     */
    private Set<TheaterViewModelEntry> setOfTheaterViewModelEntry() {
      return ImmutableSet.<TheaterViewModelEntry>of(providesSimpleTheaterViewModelEntry(), providesSimpleTheaterViewModelEntry2());
    }

    /**
     * Builds a new theater view-model factory provider on each call. Every BaseTheaterFragment
     * injection therefore gets its own, backed by freshly built entries.
     */
    private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
      return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(fragmentsModule, setOfTheaterViewModelEntry());
    }

    /**
     * Theater fragments receive the SK app config, a fresh view-model factory provider, and the
     * error handler and persisted-screen manager from the module.
     */
    private BaseTheaterFragment.Injected injectInjected3(BaseTheaterFragment.Injected instance) {
      BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProvider());
      BaseTheaterFragment_Injected_MembersInjector.injectErrorHandler(instance, ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
      BaseTheaterFragment_Injected_MembersInjector.injectPersistedScreenManager(instance, ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
      return instance;
    }

    private TooltipFragment.Injected injectInjected4(TooltipFragment.Injected instance) {
      // The cast target is the assisted Factory interface that the tooltip _Impl wrapper from the
      // first pass produces.
      TooltipFragment_Injected_MembersInjector.injectViewModelFactory(instance, (TooltipViewModelFactory.Factory) factoryProvider.get());
      return instance;
    }

    private TooltipView.Injected injectInjected5(TooltipView.Injected instance) {
      TooltipView_Injected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private CustomHttpHeadersFragment.Injected injectInjected6(
        CustomHttpHeadersFragment.Injected instance) {
      // The fragment receives the same scoped CustomHttpSettings object that the default client's
      // custom-settings interceptor was built from.
      CustomHttpHeadersFragment_Injected_MembersInjector.injectCustomHttpSettings(instance, (CustomHttpSettings) providesCustomHttpSettingsProvider.get());
      return instance;
    }

    /**
     * The settings fragment gets the scoped persistence manager and HTTP cache, so it works on the
     * same instances that repositories and HTTP clients use. The read state store comes from the
     * module.
     */
    private SKAppSettingsFragment.Injected injectInjected7(SKAppSettingsFragment.Injected instance) {
      SKAppSettingsFragment_Injected_MembersInjector.injectAppConfig(instance, appConfig);
      SKAppSettingsFragment_Injected_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) providePersistenceManagerProvider.get());
      SKAppSettingsFragment_Injected_MembersInjector.injectHttpCache(instance, (Cache) provideHttpCacheProvider.get());
      SKAppSettingsFragment_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Sets the inherited ScreenKitApplication member first through its own injector, then the
     * NewsKit members, so one inject(NewsKitApplication) call covers both levels. The offline
     * manager here is the module's, not the scoped NewsKit offline manager.
     */
    private NewsKitApplication injectNewsKitApplication(NewsKitApplication instance) {
      ScreenKitApplication_MembersInjector.injectAppLaunchHelper(instance, (AppLaunchHelper) provideAppLaunchCounterProvider.get());
      NewsKitApplication_MembersInjector.injectAppConfig(instance, appConfig2);
      NewsKitApplication_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectGson(instance, (Gson) provideGsonProvider.get());
      NewsKitApplication_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      NewsKitApplication_MembersInjector.injectAnalyticsManager(instance, ScreenKitDynamicProviderModule_ProvidesAnalyticsManagerFactory.providesAnalyticsManager(screenKitDynamicProviderModule));
      NewsKitApplication_MembersInjector.injectOfflineManager(instance, ScreenKitDynamicProviderModule_ProvidesOfflineManagerFactory.providesOfflineManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Gets a fresh TextScale, the module's image loader, and the shared URI transformer and event
     * bus. The activity below receives the same set minus the event bus.
     */
    private FullscreenImageGalleryActivity.Injected injectInjected8(
        FullscreenImageGalleryActivity.Injected instance) {
      FullscreenImageGalleryActivity_Injected_MembersInjector.injectTextScale(instance, textScale());
      FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FullscreenImageGalleryActivity_Injected_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      FullscreenImageGalleryActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private FullscreenGalleryActivity injectFullscreenGalleryActivity(
        FullscreenGalleryActivity instance) {
      FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, textScale());
      FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      return instance;
    }

    /**
     * Share content gets the shared event bus plus image loader, bitmap saver and version checker
     * from the module.
     */
    private ArticleShareContent.Injected injectInjected9(ArticleShareContent.Injected instance) {
      ArticleShareContent_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      ArticleShareContent_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      ArticleShareContent_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
      ArticleShareContent_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      return instance;
    }

    private TabImageBackgroundAnimator injectTabImageBackgroundAnimator(
        TabImageBackgroundAnimator instance) {
      TabImageBackgroundAnimator_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Article frames receive the SK app config even though they belong to NewsKit. Their bookmark
     * manager and article repository come from the NewsKit module, and their config provider and
     * read state store from the ScreenKit module.
     */
    private BaseArticleFrame.ArticleFrameInjected injectInjected10(
        BaseArticleFrame.ArticleFrameInjected instance) {
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectArticleRepository(instance, NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.provideArticleRepository(newsKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) provideSchedulersProvider.get());
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
      BaseArticleFrame_ArticleFrameInjected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
      return instance;
    }

    private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectInjected11(
        BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
      BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * The widget factory gets the NK config, the module's image loader and config provider, and
     * the NewsKit module's collection repository.
     */
    private LatestNewsRemoteViewService.LatestNewsRemoteViewFactory injectLatestNewsRemoteViewFactory(
        LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
      LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectAppConfig(instance, appConfig2);
      LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectсollectionRepository(instance, NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(newsKitDynamicProviderModule));
      LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector.injectConfigProvider(instance, ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private LatestNewsRemoteViewService injectLatestNewsRemoteViewService(
        LatestNewsRemoteViewService instance) {
      LatestNewsRemoteViewService_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      return instance;
    }

    private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectInjected12(
        EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
      EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Vimeo view holders receive the NK config and the scoped HTTP cache directory File.
     */
    private VimeoFrame.ViewHolder injectViewHolder(VimeoFrame.ViewHolder instance) {
      VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(instance, appConfig2);
      VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(instance, (File) provideHttpCacheDirProvider.get());
      return instance;
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Ticker frames get the scoped ticker updater and a new Network from network().
     */
    private TickerListFrame injectTickerList(TickerListFrame instance) {
      TickerListFrame_MembersInjector.injectTickerDataUpdater(instance, (DataUpdater) provideTickerUpdaterProvider.get());
      TickerListFrame_MembersInjector.injectNetwork(instance, network());
      return instance;
    }

    /**
     * Creates a new Network around the Application on every call, so ticker, weather and YouTube
     * frames each receive their own. The scoped provideNetworkProvider is a separate binding and
     * is not used here.
     */
    private Network network() {
      return new Network(application);
    }

    private WeatherFrame injectFrame(WeatherFrame instance) {
      WeatherFrame_MembersInjector.injectWeatherDataUpdater(instance, (DataUpdater) provideWeatherUpdaterProvider.get());
      WeatherFrame_MembersInjector.injectNetwork(instance, network());
      return instance;
    }

    private ScreenFrame.ViewHolder injectViewHolder2(ScreenFrame.ViewHolder instance) {
      ScreenFrame_ViewHolder_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private ExpandableFrame.ViewHolder injectViewHolder3(ExpandableFrame.ViewHolder instance) {
      ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, (FrameViewHolderRegistry) provideFrameViewHolderRegistryProvider.get());
      return instance;
    }

    private LocationFrame.LocationFrameInjected injectInjected13(
        LocationFrame.LocationFrameInjected instance) {
      // Location frames get the NewsKit module's location manager, not the scoped defaults one.
      LocationFrame_LocationFrameInjected_MembersInjector.injectReelLocationManager(instance, NewsKitDynamicProviderModule_ProvideLocationManagerFactory.provideLocationManager(newsKitDynamicProviderModule));
      return instance;
    }

    private FollowFrameInjected injectInjected14(FollowFrameInjected instance) {
      FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
      return instance;
    }

    private ScrollingGalleryFrame.ScrollingGalleryFrameInjected injectInjected15(
        ScrollingGalleryFrame.ScrollingGalleryFrameInjected instance) {
      ScrollingGalleryFrame_ScrollingGalleryFrameInjected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl instance) {
      // Workers come from a set rebuilt on every injection; it currently holds one download worker
      // provider.
      WorkerFactoryImpl_MembersInjector.injectProviders(instance, setOfWorkerProvider());
      return instance;
    }

    /**
     * The download worker provider is built from the NewsKit module's media file repository,
     * fetched at injection time.
     */
    private WorkerProvider provideDownloadWorkerProvider() {
      return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    }

    private Set<WorkerProvider> setOfWorkerProvider() {
      // ImmutableSet with one element; adding another worker type means adding another argument
      // here.
      return ImmutableSet.<WorkerProvider>of(provideDownloadWorkerProvider());
    }

    private RadioListFrame.RadioListInjected injectInjected16(
        RadioListFrame.RadioListInjected instance) {
      RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Simple and empty screen entries both take only the module's bar style applier, fetched
     * separately for each entry.
     */
    private ScreenViewModelEntry providesSimpleScreenViewModelEntry() {
      return FragmentsModule_ProvidesSimpleScreenViewModelEntryFactory.providesSimpleScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    private ScreenViewModelEntry providesEmptyScreenViewModelEntry() {
      return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    /**
     * The collection entry also gets the scoped text-scale cycler, the same one TheaterActivity
     * receives.
     */
    private ScreenViewModelEntry providesCollectionScreenViewModelEntry() {
      return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, (TextScaleCycler) provideTextScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    /**
     * The article entry adds the NewsKit module's bookmark and recently-viewed managers and the
     * shared event bus.
     */
    private ScreenViewModelEntry providesArticleScreenViewModelEntry() {
      return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, (TextScaleCycler) provideTextScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), (EventBus) eventBusProvider.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    private Set<ScreenViewModelEntry> setOfScreenViewModelEntry() {
      // Four entries in insertion order: simple, empty, collection, article. The set and every
      // entry in it are rebuilt on each call, so each fragment injection runs every entry factory
      // again.
      return ImmutableSet.<ScreenViewModelEntry>of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(), providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry());
    }

    private ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
      // Returns a new screen view-model factory provider per call, built over a fresh entry set.
      return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
    }

    private ArticleScreenView.Injected injectInjected17(ArticleScreenView.Injected instance) {
      ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) provideAppReviewPromptProvider.get());
      return instance;
    }

    /**
     * Collection views get the NK config, the module's theater repository and the NewsKit module's
     * search repository. The screen subcomponent sets the same members in the same way.
     */
    private CollectionScreenView.Injected injectInjected18(CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, appConfig2);
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(screenKitDynamicProviderModule));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitDynamicProviderModule));
      return instance;
    }

    private BookmarkScreenView.Injected injectInjected19(BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    private WebViewFrame.Injected injectInjected20(WebViewFrame.Injected instance) {
      WebViewFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebViewFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private TwitterFrame.Injected injectInjected21(TwitterFrame.Injected instance) {
      TwitterFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      TwitterFrame_Injected_MembersInjector.injectTwitterNetwork(instance, ScreenKitDynamicProviderModule_ProvidesTwitterNetworkFactory.providesTwitterNetwork(screenKitDynamicProviderModule));
      TwitterFrame_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private BannerFrame.Injected injectInjected22(BannerFrame.Injected instance) {
      BannerFrame_Injected_MembersInjector.injectFileRepository(instance, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
      return instance;
    }

    private ShareQuoteFrame.Injected injectInjected23(ShareQuoteFrame.Injected instance) {
      ShareQuoteFrame_Injected_MembersInjector.injectBitmapSaver(instance, ScreenKitDynamicProviderModule_ProvideBitmapSaverFactory.provideBitmapSaver(screenKitDynamicProviderModule));
      return instance;
    }

    private TextToSpeechFrame.Injected injectInjected24(TextToSpeechFrame.Injected instance) {
      TextToSpeechFrame_Injected_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      TextToSpeechFrame_Injected_MembersInjector.injectTtsHelper(instance, NewsKitDynamicProviderModule_ProvidesTextToSpeechHelperFactory.providesTextToSpeechHelper(newsKitDynamicProviderModule));
      return instance;
    }

    private NKAppSettingsFragment.Injected injectInjected25(NKAppSettingsFragment.Injected instance) {
      NKAppSettingsFragment_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule));
      NKAppSettingsFragment_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return instance;
    }

    private YouTubeFrame.Injected injectInjected26(YouTubeFrame.Injected instance) {
      // YouTube frames get only a new Network from network().
      YouTubeFrame_Injected_MembersInjector.injectNetwork(instance, network());
      return instance;
    }

    private WebEmbedFrame.Injected injectInjected27(WebEmbedFrame.Injected instance) {
      WebEmbedFrame_Injected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebEmbedFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private BaseContainerScreenFragment.Injected injectInjected28(
        BaseContainerScreenFragment.Injected instance) {
      // Each container screen fragment injection gets its own screen view-model factory provider.
      BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProvider());
      return instance;
    }
  }

  /**
   * Builds theater subcomponents bound to one parent component. An Activity is required, and the
   * module setters accept a value, check it for null and return this.
   */
  private static final class NewsKitTheaterSubcomponentBuilder extends NewsKitTheaterSubcomponent.DefaultBuilder {
    private Activity activity;

    private final NewsKitComponentImpl newsKitComponentImpl;

    private NewsKitTheaterSubcomponentBuilder(NewsKitComponentImpl newsKitComponentImpl) {
      this.newsKitComponentImpl = newsKitComponentImpl;
    }

    @Override
    public NewsKitTheaterSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws NullPointerException for a null module, otherwise returns this for chaining.
     */
    @Override
    protected NewsKitTheaterSubcomponentBuilder setScreenKitTheaterDynamicProviderModule(
        ScreenKitTheaterDynamicProviderModule screenKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitTheaterDynamicProviderModule);
      return this;
    }

    @Override
    protected NewsKitTheaterSubcomponentBuilder setNewsKitTheaterDynamicProviderModule(
        NewsKitTheaterDynamicProviderModule newsKitTheaterDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitTheaterDynamicProviderModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming Activity if activity() was never called. Each call
     * constructs a new subcomponent, so two _build calls give two separate theater dynamic
     * providers.
     */
    @Override
    public NewsKitTheaterSubcomponent _build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new NewsKitTheaterSubcomponentImpl(newsKitComponentImpl, activity);
    }
  }

  /**
   * Per-theater graph that owns only its dynamic provider and reads everything else from the
   * parent through newsKitComponentImpl fields, so scoped values here are the parent's singletons.
   */
  private static final class NewsKitTheaterSubcomponentImpl extends NewsKitTheaterSubcomponent {
    private final NewsKitComponentImpl newsKitComponentImpl;

    /**
     * Self reference passed into screen subcomponent builders so screen graphs can reach this
     * theater subcomponent.
     */
    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl = this;

    private Provider newsKitTheaterDynamicProvider;

    private NewsKitTheaterSubcomponentImpl(NewsKitComponentImpl newsKitComponentImpl,
        Activity activity) {
      this.newsKitComponentImpl = newsKitComponentImpl;
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activity) {
      // One NewsKitTheaterDynamicProvider per theater subcomponent; dynamicProvider() returns that
      // same instance.
      this.newsKitTheaterDynamicProvider = DoubleCheck.provider(NewsKitTheaterDynamicProvider_Factory.create());
    }

    @Override
    public void inject(TheaterActivity.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(PersistedScreenPresenterInjected persistedScreenPresenterInjected) {
      injectPersistedScreenPresenterInjected(persistedScreenPresenterInjected);
    }

    @Override
    public void inject(ArticleTheaterActivity.Injected injected) {
      injectInjected2(injected);
    }

    @Override
    public void inject(CollectionTheaterActivity.Injected injected) {
      injectInjected3(injected);
    }

    /**
     * Scoped parent singletons (event bus, text scale cycler, schedulers, theater view-model
     * factory, app review prompt) are shared by every theater. Values from the ScreenKit module
     * are fetched again on each injection.
     */
    private TheaterActivity.Injected injectInjected(TheaterActivity.Injected instance) {
      TheaterActivity_Injected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectEventBus(instance, (EventBus) newsKitComponentImpl.eventBusProvider.get());
      TheaterActivity_Injected_MembersInjector.injectAppConfig(instance, newsKitComponentImpl.appConfig);
      TheaterActivity_Injected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTextScaleCycler(instance, (TextScaleCycler) newsKitComponentImpl.provideTextScaleCyclerProvider.get());
      TheaterActivity_Injected_MembersInjector.injectBarStyleApplier(instance, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) newsKitComponentImpl.provideSchedulersProvider.get());
      TheaterActivity_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterScreensLoadConfig(instance, ScreenKitDynamicProviderModule_ProvidesTheaterScreensLoadConfigFactory.providesTheaterScreensLoadConfig(newsKitComponentImpl.screenKitDynamicProviderModule));
      TheaterActivity_Injected_MembersInjector.injectTheaterActivityViewModelFactory(instance, (TheaterActivityViewModelFactory) newsKitComponentImpl.theaterActivityViewModelFactoryProvider.get());
      TheaterActivity_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) newsKitComponentImpl.provideAppReviewPromptProvider.get());
      return instance;
    }

    private PersistedScreenPresenterInjected injectPersistedScreenPresenterInjected(
        PersistedScreenPresenterInjected instance) {
      PersistedScreenPresenterInjected_MembersInjector.injectPersistedScreenPositioner(instance, ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory.providesPersistedScreenPositioner(newsKitComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Article theaters get the NK config and, from the modules, the intent helper, bookmark
     * manager, interstitial trigger and recently-viewed manager.
     */
    private ArticleTheaterActivity.Injected injectInjected2(ArticleTheaterActivity.Injected instance) {
      ArticleTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, newsKitComponentImpl.appConfig2);
      ArticleTheaterActivity_Injected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(newsKitComponentImpl.screenKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitComponentImpl.newsKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectInterstitialTrigger(instance, NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitComponentImpl.newsKitDynamicProviderModule));
      ArticleTheaterActivity_Injected_MembersInjector.injectRecentlyViewedManager(instance, NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }

    private CollectionTheaterActivity.Injected injectInjected3(
        CollectionTheaterActivity.Injected instance) {
      CollectionTheaterActivity_Injected_MembersInjector.injectNkAppConfig(instance, newsKitComponentImpl.appConfig2);
      return instance;
    }

    @Override
    protected NewsKitTheaterDynamicProvider dynamicProvider() {
      return (NewsKitTheaterDynamicProvider) newsKitTheaterDynamicProvider.get();
    }

    /**
     * Returns a new builder per call, bound to both this theater subcomponent and the parent
     * component.
     */
    @Override
    public NewsKitScreenSubcomponent.Builder screenSubcomponentBuilder() {
      return new NewsKitScreenSubcomponentBuilder(newsKitComponentImpl, newsKitTheaterSubcomponentImpl);
    }
  }

  /**
   * Screen builder with no required inputs, so _build cannot fail on missing values. Module
   * setters only check for null and return this.
   */
  private static final class NewsKitScreenSubcomponentBuilder extends NewsKitScreenSubcomponent.DefaultBuilder {
    private final NewsKitComponentImpl newsKitComponentImpl;

    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl;

    private NewsKitScreenSubcomponentBuilder(NewsKitComponentImpl newsKitComponentImpl,
        NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl) {
      this.newsKitComponentImpl = newsKitComponentImpl;
      this.newsKitTheaterSubcomponentImpl = newsKitTheaterSubcomponentImpl;
    }

    @Override
    protected NewsKitScreenSubcomponentBuilder setScreenKitScreenDynamicProviderModule(
        ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(screenKitScreenDynamicProviderModule);
      return this;
    }

    @Override
    protected NewsKitScreenSubcomponentBuilder setNewsKitScreenDynamicProviderModule(
        NewsKitScreenDynamicProviderModule newsKitScreenDynamicProviderModule) {
      Preconditions.checkNotNull(newsKitScreenDynamicProviderModule);
      return this;
    }

    /**
     * Each call constructs a new screen subcomponent over the same parent and theater.
     */
    @Override
    public NewsKitScreenSubcomponent _build() {
      return new NewsKitScreenSubcomponentImpl(newsKitComponentImpl, newsKitTheaterSubcomponentImpl);
    }
  }

  /**
   * Screen-level graph with no providers of its own. Every injected value comes from the parent
   * component's fields or from the parent's modules at injection time.
   */
  private static final class NewsKitScreenSubcomponentImpl extends NewsKitScreenSubcomponent {
    private final NewsKitComponentImpl newsKitComponentImpl;

    private final NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl;

    private final NewsKitScreenSubcomponentImpl newsKitScreenSubcomponentImpl = this;

    private NewsKitScreenSubcomponentImpl(NewsKitComponentImpl newsKitComponentImpl,
        NewsKitTheaterSubcomponentImpl newsKitTheaterSubcomponentImpl) {
      this.newsKitComponentImpl = newsKitComponentImpl;
      this.newsKitTheaterSubcomponentImpl = newsKitTheaterSubcomponentImpl;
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

    /**
     * Container views receive the SK app config, shared schedulers, and seven values from the
     * ScreenKit module, from request params builder to background helper.
     */
    private BaseContainerView.Injected injectInjected(BaseContainerView.Injected instance) {
      BaseContainerView_Injected_MembersInjector.injectAppConfig(instance, newsKitComponentImpl.appConfig);
      BaseContainerView_Injected_MembersInjector.injectRequestParamsBuilder(instance, ScreenKitDynamicProviderModule_ProvidesRequestParamsBuilderFactory.providesRequestParamsBuilder(newsKitComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectFrameInjector(instance, ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory.providesFrameInjector(newsKitComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) newsKitComponentImpl.provideSchedulersProvider.get());
      BaseContainerView_Injected_MembersInjector.injectNetworkReceiver(instance, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(newsKitComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectUserManager(instance, ScreenKitDynamicProviderModule_ProvidesUserManagerFactory.providesUserManager(newsKitComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectPaywallManager(instance, ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.providesPaywallManager(newsKitComponentImpl.screenKitDynamicProviderModule));
      BaseContainerView_Injected_MembersInjector.injectBackgroundHelper(instance, ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory.providesScreenBackgroundHelper(newsKitComponentImpl.screenKitDynamicProviderModule));
      return instance;
    }

    private ArticleScreenView.Injected injectInjected2(ArticleScreenView.Injected instance) {
      ArticleScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponentImpl.screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectReadStateStore(instance, ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(newsKitComponentImpl.screenKitDynamicProviderModule));
      ArticleScreenView_Injected_MembersInjector.injectEventBus(instance, (EventBus) newsKitComponentImpl.eventBusProvider.get());
      ArticleScreenView_Injected_MembersInjector.injectAppReviewPromptManager(instance, (AppReviewPromptManager) newsKitComponentImpl.provideAppReviewPromptProvider.get());
      return instance;
    }

    private CollectionScreenView.Injected injectInjected3(CollectionScreenView.Injected instance) {
      CollectionScreenView_Injected_MembersInjector.injectNkAppConfig(instance, newsKitComponentImpl.appConfig2);
      CollectionScreenView_Injected_MembersInjector.injectTheaterRepository(instance, ScreenKitDynamicProviderModule_ProvidesTheaterRepositoryFactory.providesTheaterRepository(newsKitComponentImpl.screenKitDynamicProviderModule));
      CollectionScreenView_Injected_MembersInjector.injectSearchRepository(instance, NewsKitDynamicProviderModule_ProvideSearchRepositoryFactory.provideSearchRepository(newsKitComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }

    private BookmarkScreenView.Injected injectInjected4(BookmarkScreenView.Injected instance) {
      BookmarkScreenView_Injected_MembersInjector.injectBookmarkManager(instance, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitComponentImpl.newsKitDynamicProviderModule));
      return instance;
    }

    /**
     * Unlike the theater subcomponent, which caches its dynamic provider in a DoubleCheck, this
     * creates a new NewsKitScreenDynamicProvider on every call, so two calls on one screen
     * subcomponent return different objects.
     */
    @Override
    protected NewsKitScreenDynamicProvider dynamicProvider() {
      return new NewsKitScreenDynamicProvider();
    }
  }
}
