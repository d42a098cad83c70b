package com.wellarex.nypost.di.components;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.events.EventBus;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.settings.CustomHttpSettings;
import com.news.screens.tooltips.TooltipFragment$Injected;
import com.news.screens.tooltips.TooltipFragment_Injected_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory$Factory;
import com.news.screens.tooltips.widget.TooltipView$Injected;
import com.news.screens.tooltips.widget.TooltipView_Injected_MembersInjector;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.CustomHttpHeadersFragment_Injected_MembersInjector;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment_Injected_MembersInjector;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment_Injected_MembersInjector;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.ui.tools.TextScale_Factory;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.RadioListFrame_RadioListInjected_MembersInjector;
import com.sylavel.newskit.frame.WebEmbedFrame;
import com.sylavel.newskit.frame.WebEmbedFrame_Injected_MembersInjector;
import com.sylavel.newskit.frame.YouTubeFrame;
import com.sylavel.newskit.frame.YouTubeFrame_Injected_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory_MembersInjector;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesAirshipWorkerProviderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesUpdateCheckerFactory;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame_MembersInjector;
import com.wellarex.nypost.frames.outbrain.OutbrainFrame;
import com.wellarex.nypost.frames.outbrain.OutbrainFrame_MembersInjector;
import com.wellarex.nypost.frames.searchframe.SearchFrame;
import com.wellarex.nypost.frames.searchframe.SearchFrame_Injected_MembersInjector;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback_Factory;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.ReadMoreTextView_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity_MembersInjector;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment_MembersInjector;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import com.wellarex.nypost.utils.update.UpdateChecker;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.Cache;

public abstract class DaggerNYPComponent {

    /**
     * Dependencies held in Provider fields are fetched with get() at each injection. The private
     * builder methods (typefaceUtil, textScale, theaterViewModelFactoryProvider,
     * deeplinkMappingHelper) assemble new objects on every call instead.
     */
    private static final class NYPComponentImpl extends NYPComponent {
        /**
         * These fields use the raw dagger.internal.Provider type, so get() returns Object and
         * every use below casts. Wiring the wrong provider into a field still compiles and only
         * fails with ClassCastException when that injector runs.
         */
        private Provider workerProviderProvider;
        private Provider intentHelperProvider;
        private Provider collectionFragmentTheaterViewModelEntryProvider;
        private Provider persistenceManagerProvider;
        private Provider podcastStateManagerProvider;
        private Provider emptyTheaterViewModelEntryProvider;
        private Provider customHttpSettingsProvider;
        private Provider simpleTheaterViewModelEntryProvider;
        private Provider newsKitSimpleTheaterViewModelEntryProvider;
        private Provider screenViewModelFactoryProviderProvider;
        private Provider tooltipViewModelFactoryProvider;
        private Provider persistedAudioFrameProvider;
        private Provider theaterViewModelEntriesProvider;
        private Provider screenKitModuleProvider;
        private Provider youTubeFrameInjectedProvider;
        private Provider owPreferenceCategoryProvider;
        private Provider workerProvidersProvider;
        private Provider entrySetProvider;
        private Provider webEmbedFrameInjectedProvider;
        private Provider outbrainFrameProvider;
        private Provider viewModelFactoryProvider;
        private Provider baseTheaterFragmentInjectedProvider;
        private Provider passwordEditTextProvider;
        private Provider typefaceUtilProvider;
        private Provider baseContainerScreenFragmentInjectedProvider;
        private Provider photosGalleryActivityProvider;
        private Provider adManagerProvider;
        private Provider searchFrameInjectedProvider;
        private Provider podcastInfoActivityProvider;
        private Provider aqferCallbackProvider;
        private Provider settingsFragmentInjectedProvider;
        private Provider pushPreferenceFragmentProvider;
        private Provider customHttpHeadersFragmentInjectedProvider;
        private Provider radioListInjectedProvider;
        private Provider searchManagerProvider;
        private Provider tooltipFragmentInjectedProvider;
        private Provider readMoreTextViewProvider;
        private Provider tooltipViewInjectedProvider;
        private Provider ssoLoginRegisterActivityProvider;
        private Provider notificationManagerProvider;
        private Provider loginRegisterViewModelFactoryProvider;
        private Provider gsonProvider;
        private Provider textScaleProvider;
        private Provider aqferActivityLifecycleCallbackProvider;
        private Provider sharedPreferencesProvider;
        private Provider memoryCacheProvider;
        private Provider eventBusProvider;
        private Provider otherMemoryCacheProvider;
        private Provider schedulersProvider;
        private Provider otherPersistenceManagerProvider;
        private Provider mainViewModelFactoryProvider;
        private Provider cacheProvider;
        private Provider networkProvider;
        private Provider uiModeHelperProvider;
        /**
         * These are fixed when the component is constructed. Module instances are handed to static
         * factory methods each time a dependency is needed, rather than being wrapped in
         * providers.
         */
        private final SKAppConfig skAppConfig;
        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;
        private final FragmentsModule fragmentsModule;
        private final NKAppConfig nkAppConfig;
        private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;
        private final Application application;

        /**
         * Each inject method mutates the instance passed in and returns that same instance; none
         * creates a replacement.
         */
        private NypPersistedAudioFrame injectPersistedAudioFrame(NypPersistedAudioFrame frame) {
            NypPersistedAudioFrame_MembersInjector.injectPodcastStateManager(frame,
                    (PodcastStateManager) podcastStateManagerProvider.get());
            return frame;
        }

        // Theater view model entries contributed to the theater view model factory provider
        private Set theaterViewModelEntries() {
            // ImmutableSet keeps this insertion order and rejects a null element with
            // NullPointerException. An entry equal to an earlier one is dropped, so each counts
            // once. A new set is built on every call.
            return ImmutableSet.of(simpleTheaterViewModelEntry(), newsKitSimpleTheaterViewModelEntry(),
                    collectionFragmentTheaterViewModelEntry(), emptyTheaterViewModelEntry());
        }

        private YouTubeFrame.Injected injectYouTubeFrame(YouTubeFrame.Injected injected) {
            YouTubeFrame_Injected_MembersInjector.injectNetwork(injected, createNetwork());
            return injected;
        }

        private OWPreferenceCategory injectOWPreferenceCategory(OWPreferenceCategory category) {
            OWPreferenceCategory_MembersInjector.injectIntentHelper(category, (NYPIntentHelper) intentHelperProvider.get());
            OWPreferenceCategory_MembersInjector.injectEventBus(category, (EventBus) eventBusProvider.get());
            return category;
        }

        private Set workerProviders() {
            // The Airship worker provider comes from a static factory that takes no arguments, so
            // it does not depend on this component's state. In iteration, workerProvider comes
            // first.
            return ImmutableSet.of(workerProvider(), NYPAbstractModule_ProvidesAirshipWorkerProviderFactory.providesAirshipWorkerProvider());
        }

        private WebEmbedFrame.Injected injectWebEmbedFrame(WebEmbedFrame.Injected injected) {
            // Both values are requested from the ScreenKit module at each injection; this class
            // does not keep them in a field.
            WebEmbedFrame_Injected_MembersInjector.injectVersionChecker(injected,
                    ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
            WebEmbedFrame_Injected_MembersInjector.injectUiModeHelper(injected,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return injected;
        }

        private OutbrainFrame injectOutbrainFrame2(OutbrainFrame frame) {
            OutbrainFrame_MembersInjector.injectTypefaceCache(frame,
                    ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
            // This frame gets the typeface cache twice: once directly above, and once inside this
            // TypefaceUtil, which is built from the same module call.
            OutbrainFrame_MembersInjector.injectTypefaceUtil(frame, typefaceUtil());
            return frame;
        }

        private TextScale textScale() {
            // Construction and member injection are separate steps, so a TextScale from
            // newInstance alone has no injected members yet. Each call yields a new TextScale, so
            // every ReadMoreTextView gets its own.
            return injectTextScale(TextScale_Factory.newInstance());
        }

        /**
         * Every fragment gets the same final skAppConfig, while the view model factory provider is
         * assembled anew for each injection.
         */
        private BaseTheaterFragment.Injected injectBaseTheaterFragment(BaseTheaterFragment.Injected injected) {
            BaseTheaterFragment_Injected_MembersInjector.injectAppConfig(injected, skAppConfig);
            BaseTheaterFragment_Injected_MembersInjector.injectTheaterViewModelFactoryProvider(injected, theaterViewModelFactoryProvider());
            BaseTheaterFragment_Injected_MembersInjector.injectTheaterErrorHandler(injected,
                    ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory.providesTheaterErrorHandler(screenKitDynamicProviderModule));
            BaseTheaterFragment_Injected_MembersInjector.injectPersistenceScreenManager(injected,
                    ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory.providesPersistenceScreenManager(screenKitDynamicProviderModule));
            return injected;
        }

        private PasswordEditText injectPasswordEditText(PasswordEditText text) {
            PasswordEditText_MembersInjector.injectUiModeHelper(text,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return text;
        }

        private BaseContainerScreenFragment.Injected injectBaseContainerScreenFragment(BaseContainerScreenFragment.Injected injected) {
            BaseContainerScreenFragment_Injected_MembersInjector.injectScreenViewModelFactoryProvider(injected, screenViewModelFactoryProvider());
            return injected;
        }

        /**
         * The fields declared on the gallery base class are set first, then the one field
         * PhotosGalleryActivity adds. The activity is fully populated only once this method
         * returns.
         */
        private PhotosGalleryActivity injectPhotosGalleryActivity(PhotosGalleryActivity activity) {
            AbsGalleryActivity_MembersInjector.injectSchedulersProvider(activity, (SchedulersProvider) schedulersProvider.get());
            AbsGalleryActivity_MembersInjector.injectBookmarkManager(activity,
                    NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule));
            AbsGalleryActivity_MembersInjector.injectImageLoader(activity,
                    ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
            AbsGalleryActivity_MembersInjector.injectAppConfig(activity, nkAppConfig);
            AbsGalleryActivity_MembersInjector.injectEventBus(activity, (EventBus) eventBusProvider.get());
            AbsGalleryActivity_MembersInjector.injectGson(activity, (Gson) gsonProvider.get());
            AbsGalleryActivity_MembersInjector.injectTypefaceUtil(activity, typefaceUtil());
            PhotosGalleryActivity_MembersInjector.injectInterstitialTrigger(activity,
                    NewsKitDynamicProviderModule_ProvideInterstitialTriggerFactory.provideInterstitialTrigger(newsKitDynamicProviderModule));
            return activity;
        }

        /**
         * Builds a new factory provider and a new entries set on every call, so each injected
         * theater fragment receives its own instance.
         */
        private TheaterViewModelFactoryProvider theaterViewModelFactoryProvider() {
            return FragmentsModule_ProvidesTheaterViewModelFactoryProviderFactory.providesTheaterViewModelFactoryProvider(
                    fragmentsModule, theaterViewModelEntries());
        }

        private AdManager adManager() {
            // Depends only on the NK app config. This class keeps no AdManager between calls, so
            // each caller gets whatever the factory returns.
            return NYPAbstractModule_ProvideAdManagerFactory.provideAdManager(nkAppConfig);
        }

        private SearchFrame.Injected injectSearchFrame(SearchFrame.Injected injected) {
            SearchFrame_Injected_MembersInjector.injectSearchManager(injected, (SearchManager) searchManagerProvider.get());
            SearchFrame_Injected_MembersInjector.injectUiModeHelper(injected,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return injected;
        }

        private PodcastInfoActivity injectPodcastInfoActivity(PodcastInfoActivity activity) {
            PodcastInfoActivity_MembersInjector.injectTypefaceUtil(activity, typefaceUtil());
            return activity;
        }

        private TypefaceUtil typefaceUtil() {
            // Creates a new TypefaceUtil on each call. The gallery activity, the Outbrain frame
            // and the podcast activity each get a separate one, each wrapping whatever typeface
            // cache the module returns.
            return new TypefaceUtil(ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule));
        }

        private AqferActivityLifecycleCallback aqferActivityLifecycleCallback() {
            // The callback is constructed with the application and then member-injected; each call
            // produces a new one.
            return injectAqferActivityLifecycleCallback2(AqferActivityLifecycleCallback_Factory.newInstance(application));
        }

        private SKAppSettingsFragment.Injected injectSKAppSettingsFragment(SKAppSettingsFragment.Injected injected) {
            SKAppSettingsFragment_Injected_MembersInjector.injectAppConfig(injected, skAppConfig);
            SKAppSettingsFragment_Injected_MembersInjector.injectPersistenceManager(injected,
                    (PersistenceManager) persistenceManagerProvider.get());
            SKAppSettingsFragment_Injected_MembersInjector.injectCache(injected, (Cache) cacheProvider.get());
            SKAppSettingsFragment_Injected_MembersInjector.injectReadStateStore(injected,
                    ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory.provideReadStateStore(screenKitDynamicProviderModule));
            return injected;
        }

        private PushNotificationsPreferenceFragment injectPushNotificationsPreferenceFragment(PushNotificationsPreferenceFragment fragment) {
            PushNotificationsPreferenceFragment_MembersInjector.injectEventBus(fragment, (EventBus) eventBusProvider.get());
            PushNotificationsPreferenceFragment_MembersInjector.injectNotificationManager(fragment,
                    (NotificationManager) notificationManagerProvider.get());
            PushNotificationsPreferenceFragment_MembersInjector.injectUiModeHelper(fragment,
                    ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
            return fragment;
        }

        private UpdateChecker updateChecker() {
            // Both caches are MemoryCache and both managers are PersistenceManager, so swapping
            // arguments still compiles. The order pairs memoryCacheProvider with
            // persistenceManagerProvider first, then the two "other" providers, and it must stay
            // that way.
            return NYPAbstractModule_ProvidesUpdateCheckerFactory.providesUpdateChecker((MemoryCache) memoryCacheProvider.get(),
                    (PersistenceManager) persistenceManagerProvider.get(), (MemoryCache) otherMemoryCacheProvider.get(),
                    (PersistenceManager) otherPersistenceManagerProvider.get());
        }

        private CustomHttpHeadersFragment.Injected injectCustomHttpHeadersFragment(CustomHttpHeadersFragment.Injected injected) {
            CustomHttpHeadersFragment_Injected_MembersInjector.injectCustomHttpSettings(injected,
                    (CustomHttpSettings) customHttpSettingsProvider.get());
            return injected;
        }

        private RadioListFrame.RadioListInjected injectRadioListInjected(RadioListFrame.RadioListInjected injected) {
            RadioListFrame_RadioListInjected_MembersInjector.injectSharedPreferences(injected,
                    (SharedPreferences) sharedPreferencesProvider.get());
            return injected;
        }

        private DeeplinkMappingHelper deeplinkMappingHelper() {
            // Each call creates a new helper, but all of them read the SharedPreferences taken
            // from sharedPreferencesProvider.
            return new DeeplinkMappingHelper((SharedPreferences) sharedPreferencesProvider.get());
        }

        private TooltipFragment$Injected injectTooltipFragment(TooltipFragment$Injected injected) {
            TooltipFragment_Injected_MembersInjector.injectViewModelFactory(injected,
                    (TooltipViewModelFactory$Factory) tooltipViewModelFactoryProvider.get());
            return injected;
        }

        private ReadMoreTextView injectReadMoreTextView2(ReadMoreTextView view) {
            ReadMoreTextView_MembersInjector.injectTextScale(view, textScale());
            return view;
        }

        private TooltipView$Injected injectTooltipView(TooltipView$Injected injected) {
            TooltipView_Injected_MembersInjector.injectTextStyleHelper(injected,
                    ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
            return injected;
        }

        private SSOWebLoginRegisterActivity injectSSOWebLoginRegisterActivity(SSOWebLoginRegisterActivity activity) {
            SSOWebLoginRegisterActivity_MembersInjector.injectViewModelFactory(activity,
                    (LoginRegisterViewModelFactory) loginRegisterViewModelFactoryProvider.get());
            // The other injectors here take the ui mode helper from the ScreenKit module, but this
            // activity receives the one from createNypUiModeHelper.
            SSOWebLoginRegisterActivity_MembersInjector.injectUiModeHelper(activity, createNypUiModeHelper());
            return activity;
        }
    }
}
