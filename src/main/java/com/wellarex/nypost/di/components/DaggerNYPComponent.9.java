package com.wellarex.nypost.di.components;

import android.app.Application;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideWebViewClientFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.ContainerInjected_MembersInjector;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.transform.DataTransforms_MembersInjector;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.ui.web.WebViewActivity_MembersInjector;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl_MembersInjector;
import com.sylavel.newskit.frame.BookmarkedArticleFrame;
import com.sylavel.newskit.frame.BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector;
import com.sylavel.newskit.frame.ExpandableFrame;
import com.sylavel.newskit.frame.ExpandableFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.ScreenFrame;
import com.sylavel.newskit.frame.ScreenFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.VimeoFrame_ViewHolder_MembersInjector;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.frame.WeatherFrame_MembersInjector;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.DeepLinkActivity_MembersInjector;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPDeepLinkActivity_MembersInjector;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.ColumnistFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame_ViewHolder_MembersInjector;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;
import com.wellarex.nypost.frames.newsletters.remoteConfig.NewsletterRemoteConfig;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.article.NYPArticleView_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView_MembersInjector;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView_MembersInjector;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment_MembersInjector;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment_MembersInjector;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment_MembersInjector;
import dagger.internal.Provider;

import java.io.File;

/**
 * Holds the object graph for the app. Every public entry point of NYPComponent is served by the
 * nested implementation below.
 */
public abstract class DaggerNYPComponent {
  /**
   * The non-final Provider fields must all be set before any inject method runs. An unset field
   * makes the first get() on it throw a NullPointerException in the middle of an injection. The
   * Provider type is raw, so every get() returns Object and needs a cast. A binding of the wrong
   * type therefore compiles and fails with a ClassCastException only when that member is injected.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    /**
     * Whether a provider below hands out one shared instance or a new one per get() is decided
     * where the field is assigned, not at the call sites in this class.
     */
    private Provider newsletterRemoteConfigProvider;

    private Provider nypIntentHelperProvider;

    private Provider stickyAdListenerProvider;

    private Provider persistenceManagerProvider;

    private Provider podcastStateManagerProvider;

    private Provider bindingProvider01;

    private Provider bindingProvider02;

    private Provider theaterRepositoryProvider;

    private Provider newsletterDismissHolderProvider;

    private Provider weatherDataUpdaterProvider;

    private Provider bindingProvider03;

    private Provider bindingProvider04;

    private Provider bindingProvider05;

    private Provider bindingProvider06;

    private Provider bindingProvider07;

    private Provider bindingProvider08;

    private Provider bindingProvider09;

    private Provider bindingProvider10;

    private Provider bindingProvider11;

    private Provider memoryCacheProvider;

    private Provider bindingProvider12;

    private Provider bindingProvider13;

    private Provider bindingProvider14;

    private Provider eventBusProvider;

    private Provider secondaryMemoryCacheProvider;

    private Provider bindingProvider15;

    private Provider bindingProvider16;

    private Provider bindingProvider17;

    private Provider schedulersProviderProvider;

    private Provider bindingProvider18;

    private Provider bindingProvider19;

    private Provider bindingProvider20;

    private Provider bindingProvider21;

    private Provider bindingProvider22;

    private Provider bindingProvider23;

    private Provider bindingProvider24;

    private Provider bindingProvider25;

    private Provider bindingProvider26;

    private Provider bindingProvider27;

    private Provider secondaryPersistenceManagerProvider;

    private Provider bindingProvider28;

    private Provider bindingProvider29;

    private Provider bindingProvider30;

    private Provider frameViewHolderRegistryProvider;

    private Provider blaizeServiceImplProvider;

    private Provider bindingProvider31;

    private Provider cacheDirProvider;

    private Provider bindingProvider32;

    private Provider bindingProvider33;

    /**
     * These final values are handed to targets as they are, so every injected target shares the
     * same instance of each config, module and registry.
     */
    private final SKAppConfig skAppConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final FrameRegistry frameRegistry;

    private final NKAppConfig nkAppConfig;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private final Application application;

    private final NYPModule nypModule;

    /**
     * Each inject method fills the given instance in place and returns that same instance, never a
     * copy. Values built from the module, like the image loader here, come from a fresh module
     * call on every injection. Provider-backed values follow whatever sharing their provider
     * applies.
     */
    private AudioFullscreenPlayerActivity injectAudioFullscreenPlayerActivity(AudioFullscreenPlayerActivity activity) {
      AudioFullscreenPlayerActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      // This activity, the fragments, the views and the frames all read eventBusProvider. Events
      // posted by one reach another only if that provider returns a shared bus.
      AudioFullscreenPlayerActivity_MembersInjector.injectEventBus(activity, (EventBus) eventBusProvider.get());
      AudioFullscreenPlayerActivity_MembersInjector.injectPodcastStateManager(activity,
          (PodcastStateManager) podcastStateManagerProvider.get());
      return activity;
    }

    private NYPArticleView injectNYPArticleView(NYPArticleView view) {
      NYPArticleView_MembersInjector.injectTheaterRepository(view, (TheaterRepository) theaterRepositoryProvider.get());
      return view;
    }

    private UIModeSelectorPreference injectUIModeSelectorPreference(UIModeSelectorPreference preference) {
      UIModeSelectorPreference_MembersInjector.injectUiModeHelper(preference, nypUiModeHelper());
      return preference;
    }

    /**
     * The bookmark manager is asked from the NewsKit module on each injection. It is not cached in
     * a field, so any sharing between the frames and NYPBookmarkCollectionView rests on the module
     * method.
     */
    private BookmarkedArticleFrame.BookmarkArticleFrameInjected injectBookmarkArticleFrameInjected(
        BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
      BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(injected,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return injected;
    }

    /**
     * This is the same bookmark manager lookup as the base frame, plus typefaceUtil(), which is
     * also called anew for each target.
     */
    private NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected injectNYPBookmarkArticleFrameInjected(
        NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected injected) {
      NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector.injectBookmarkManager(injected,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      NYPBookmarkedArticleFrame_NYPBookmarkArticleFrameInjected_MembersInjector.injectTypefaceUtil(injected, typefaceUtil());
      return injected;
    }

    private VimeoFrame.ViewHolder injectVimeoFrameViewHolder(VimeoFrame.ViewHolder holder) {
      // The holder gets the NewsKit config field directly, while ContainerInjected gets the
      // ScreenKit one. The two are separate configs and are not interchangeable.
      VimeoFrame_ViewHolder_MembersInjector.injectAppConfig(holder, nkAppConfig);
      // The cache directory is the only File binding used here. The cast is unchecked until
      // runtime.
      VimeoFrame_ViewHolder_MembersInjector.injectCacheDir(holder, (File) cacheDirProvider.get());
      return holder;
    }

    private CheckPreference injectCheckPreference(CheckPreference preference) {
      CheckPreference_MembersInjector.injectUiModeHelperProvider(preference,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return preference;
    }

    private NYPBookmarkCollectionView injectNYPBookmarkCollectionView(NYPBookmarkCollectionView view) {
      NYPBookmarkCollectionView_MembersInjector.injectBookmarkManager(view,
          NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
      return view;
    }

    private ScreenFrame.ViewHolder injectScreenFrameViewHolder(ScreenFrame.ViewHolder holder) {
      ScreenFrame_ViewHolder_MembersInjector.injectEventBus(holder, (EventBus) eventBusProvider.get());
      return holder;
    }

    /**
     * The primary and secondary caches and persistence managers have identical types and differ
     * only by which provider field feeds them. Swapping a pair still compiles but would hand the
     * preference the wrong store.
     */
    private ClearCachePreferencePhone injectClearCachePreferencePhone(ClearCachePreferencePhone phone) {
      ClearCachePreferencePhone_MembersInjector.injectEventBus(phone, (EventBus) eventBusProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectMemoryCache(phone, (MemoryCache) memoryCacheProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectPersistenceManager(phone,
          (PersistenceManager) persistenceManagerProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectNewsletterDismissHolder(phone,
          (NewsletterDismissHolder) newsletterDismissHolderProvider.get());
      // The secondary memory cache is drawn from its own provider, not from memoryCacheProvider.
      ClearCachePreferencePhone_MembersInjector.injectSecondaryMemoryCache(phone,
          (MemoryCache) secondaryMemoryCacheProvider.get());
      // The secondary persistence manager is drawn from its own provider, not from
      // persistenceManagerProvider.
      ClearCachePreferencePhone_MembersInjector.injectSecondaryPersistenceManager(phone,
          (PersistenceManager) secondaryPersistenceManagerProvider.get());
      return phone;
    }

    private NYPCollectionFragment injectNYPCollectionFragment(NYPCollectionFragment fragment) {
      NYPCollectionFragment_MembersInjector.injectStickyAdListener(fragment,
          (NYPStickyAdListener) stickyAdListenerProvider.get());
      NYPCollectionFragment_MembersInjector.injectEventBus(fragment, (EventBus) eventBusProvider.get());
      return fragment;
    }

    /**
     * The registry is injected under the name viewHolderFactory. VerticalContainerFrame gets the
     * same binding under its own name, so both frames read from one registry provider.
     */
    private ExpandableFrame.ViewHolder injectExpandableFrameViewHolder(ExpandableFrame.ViewHolder holder) {
      ExpandableFrame_ViewHolder_MembersInjector.injectViewHolderFactory(holder,
          (FrameViewHolderRegistry) frameViewHolderRegistryProvider.get());
      return holder;
    }

    private ColumnistFrame injectColumnistFrame(ColumnistFrame frame) {
      ColumnistFrame_MembersInjector.injectUiModeHelper(frame, nypUiModeHelper());
      return frame;
    }

    private NYPCollectionScreenFragment injectNYPCollectionScreenFragment(NYPCollectionScreenFragment fragment) {
      NYPCollectionScreenFragment_MembersInjector.injectQueueRequestArticle(fragment,
          NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(nypModule));
      NYPCollectionScreenFragment_MembersInjector.injectEventBus(fragment, (EventBus) eventBusProvider.get());
      return fragment;
    }

    private VerticalContainerFrame.ViewHolder injectVerticalContainerFrameViewHolder(VerticalContainerFrame.ViewHolder holder) {
      VerticalContainerFrame_ViewHolder_MembersInjector.injectFrameViewHolderRegistry(holder,
          (FrameViewHolderRegistry) frameViewHolderRegistryProvider.get());
      return holder;
    }

    /**
     * ContainerInjected mixes three sources: the shared ScreenKit config field, values built by
     * the module on each call (the recycler strategy and the color helper), and provider-backed
     * values (the event bus and the schedulers).
     */
    private ContainerInjected injectContainerInjected(ContainerInjected injected) {
      ContainerInjected_MembersInjector.injectAppConfig(injected, skAppConfig);
      ContainerInjected_MembersInjector.injectRecyclerViewStrategy(injected,
          ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory.providesRecyclerViewStrategy(screenKitDynamicProviderModule));
      ContainerInjected_MembersInjector.injectEventBus(injected, (EventBus) eventBusProvider.get());
      ContainerInjected_MembersInjector.injectSchedulersProvider(injected,
          (SchedulersProvider) schedulersProviderProvider.get());
      ContainerInjected_MembersInjector.injectColorStyleHelper(injected,
          ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return injected;
    }

    /**
     * The theater repository here comes from the same provider as the one in NYPArticleView. The
     * newsletter remote config is provider-backed, not rebuilt by the module.
     */
    private NYPCollectionView injectNYPCollectionView(NYPCollectionView view) {
      NYPCollectionView_MembersInjector.injectTheaterRepository(view, (TheaterRepository) theaterRepositoryProvider.get());
      NYPCollectionView_MembersInjector.injectConfigProvider(view,
          ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.provideConfigProvider(screenKitDynamicProviderModule));
      NYPCollectionView_MembersInjector.injectEventBus(view, (EventBus) eventBusProvider.get());
      NYPCollectionView_MembersInjector.injectNewsletterRemoteConfig(view,
          (NewsletterRemoteConfig) newsletterRemoteConfigProvider.get());
      return view;
    }

    /**
     * network() is a component method, so it is called again for every WeatherFrame injected.
     */
    private WeatherFrame injectWeatherFrame(WeatherFrame frame) {
      WeatherFrame_MembersInjector.injectWeatherDataUpdater(frame, (DataUpdater) weatherDataUpdaterProvider.get());
      WeatherFrame_MembersInjector.injectNetwork(frame, network());
      return frame;
    }

    private CustomLogicPreference injectCustomLogicPreference(CustomLogicPreference preference) {
      CustomLogicPreference_MembersInjector.injectEventBus(preference, (EventBus) eventBusProvider.get());
      return preference;
    }

    /**
     * This comments screen uses the NYP intent helper from its provider. DeepLinkActivity instead
     * uses the ScreenKit module's intent helper, a different binding.
     */
    private NYPCommentsActivity injectNYPCommentsActivity(NYPCommentsActivity activity) {
      NYPCommentsActivity_MembersInjector.injectImageLoader(activity,
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPCommentsActivity_MembersInjector.injectIntentHelper(activity, (NYPIntentHelper) nypIntentHelperProvider.get());
      return activity;
    }

    /**
     * Each web activity asks the module for a new WebViewClient and WebChromeClient on every
     * injection, so activities do not share client instances through this class.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      WebViewActivity_MembersInjector.injectWebViewClient(activity,
          ScreenKitDynamicProviderModule_ProvideWebViewClientFactory.provideWebViewClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectWebChromeClient(activity,
          ScreenKitDynamicProviderModule_ProvideWebChromeClientFactory.provideWebChromeClient(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectEventBus(activity, (EventBus) eventBusProvider.get());
      WebViewActivity_MembersInjector.injectVersionChecker(activity,
          ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      WebViewActivity_MembersInjector.injectUiModeHelperProvider(activity,
          ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return activity;
    }

    // Accessor used by nested classes of the component.
    static SKAppConfig accessSkAppConfig(NYPComponentImpl impl) {
      return impl.skAppConfig;
    }

    /**
     * Every DataTransforms instance gets the one frameRegistry held by the component.
     */
    private DataTransforms injectDataTransforms(DataTransforms transforms) {
      DataTransforms_MembersInjector.injectFrameRegistry(transforms, frameRegistry);
      return transforms;
    }

    private NYPDeepLinkActivity injectNYPDeepLinkActivity(NYPDeepLinkActivity activity) {
      NYPDeepLinkActivity_MembersInjector.injectIntentHelper(activity, (NYPIntentHelper) nypIntentHelperProvider.get());
      return activity;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
      WelcomeFragment_MembersInjector.injectTypefaceUtil(fragment, typefaceUtil());
      return fragment;
    }

    // Accessor used by nested classes of the component.
    static NKAppConfig accessNkAppConfig(NYPComponentImpl impl) {
      return impl.nkAppConfig;
    }

    /**
     * This uses the ScreenKit module's intent helper, not nypIntentHelperProvider, even though
     * NYPDeepLinkActivity uses the latter.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      DeepLinkActivity_MembersInjector.injectIntentHelper(activity,
          ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      return activity;
    }

    /**
     * The intent helper is provider-backed. deeplinkMappingHelper() is called once per destination
     * injected.
     */
    private NYPDeepLinkDestination injectNYPDeepLinkDestination(NYPDeepLinkDestination destination) {
      NYPDeepLinkDestination_MembersInjector.injectIntentHelper(destination, (NYPIntentHelper) nypIntentHelperProvider.get());
      NYPDeepLinkDestination_MembersInjector.injectDeeplinkMappingHelper(destination, deeplinkMappingHelper());
      return destination;
    }

    /**
     * workerProviders() is called on each injection. The factory receives whatever collection that
     * call returns at that moment.
     */
    private WorkerFactoryImpl injectWorkerFactoryImpl(WorkerFactoryImpl impl) {
      WorkerFactoryImpl_MembersInjector.injectProviders(impl, workerProviders());
      return impl;
    }

    // Accessor used by nested classes of the component.
    static Application accessApplication(NYPComponentImpl impl) {
      return impl.application;
    }

    /**
     * The comments service comes from its provider as the concrete BlaizeServiceImpl type, so the
     * cast must match that class exactly.
     */
    private DeleteAccountPreference injectDeleteAccountPreference(DeleteAccountPreference preference) {
      DeleteAccountPreference_MembersInjector.injectBlaizeServiceImpl(preference,
          (BlaizeServiceImpl) blaizeServiceImplProvider.get());
      return preference;
    }
  }
}
