package com.wellarex.nypost.di.components;

import android.app.Application;
import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.ScreenKitApplication;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProvider;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.tooltips.TooltipFragment$Injected;
import com.news.screens.tooltips.widget.TooltipView$Injected;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.settings.CustomHttpHeadersFragment;
import com.news.screens.ui.settings.SKAppSettingsFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.frame.BannerFrame;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.ScrollingGalleryFrame;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.NYPDynamicProvider_Factory;
import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.download.NYPWorkerFactoryImpl_Factory;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NewsletterInlineFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.tools.NYPTabLayout;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment;
import dagger.internal.Provider;

/**
 * Holds the NYPComponent implementation. The outer class is abstract, so it is never instantiated
 * itself; all state lives in NYPComponentImpl.
 */
public abstract class DaggerNYPComponent {

    /**
     * Wires every provider, inject method and subcomponent builder for the app graph. The
     * constructor is private, so only code inside DaggerNYPComponent can create an instance.
     */
    private static final class NYPComponentImpl extends NYPComponent {

        /**
         * Every Provider field below is raw, so get() returns Object and each use must cast.
         * Nothing checks at compile time that a field holds the provider its name suggests. These
         * fields are not final and are not set in the constructor body, so each stays null until
         * it is assigned; calling get() on one before that throws NullPointerException.
         */
        private Provider firebaseRemoteConfigProvider;

        private Provider applicationProvider;

        private Provider screenKitContext;

        private Provider followFrameInjectedProvider;

        private Provider nypImageLoader;

        private Provider sharedPreferences;

        private Provider intentHelper;

        private Provider networkReceiver;

        private Provider dataCache;

        private Provider cacheDirProvider;

        private Provider cache;

        private Provider screenKitNetwork;

        private Provider configProvider;

        private Provider configStore;

        private Provider brandConfigurationProvider;

        private Provider searchCollectionViewProvider;

        private Provider nypBookmarkFrameDependencyProvider;

        private Provider tabLayoutInjectorProvider;

        private Provider loginRegisterActivityProvider;

        private Provider tabImageBackgroundAnimatorProvider;

        private Provider nypWorkerInjectedProvider;

        private Provider firstTimeActivityProvider;

        private Provider nypPersistedScreenManagerProvider;

        private Provider dataUpdaterProvider;

        private Provider frameRegistryProvider;

        private Provider customLogicDependencyProvider;

        private Provider fileStore;

        private Provider columnistFrameDependencyProvider;

        private Provider screenFragmentDependencyProvider;

        private Provider deepLinkDestinationDependencyProvider;

        private Provider newsletterInlineFrameProvider;

        private Provider persistedAudioFrameProvider;

        private Provider nypAdFrameProvider;

        private Provider baseTheaterFragmentProvider;

        private Provider passwordEditTextProvider;

        private Provider tickerService;

        private Provider defaultArticleRepositoryProvider;

        private Provider weatherService;

        private Provider sharedPreferencesEditor;

        private Provider customHttpHeadersFragmentProvider;

        private Provider tooltipFragmentProvider;

        private Provider tooltipViewProvider;

        private Provider fullscreenImageGalleryActivityProvider;

        /**
         * This is a different field from fullscreenImageGalleryActivityProvider above, despite the
         * similar name; the two must not be merged or swapped.
         */
        private Provider fullscreenImageGalleryActivity;

        private Provider nypWebViewActivityComponentBuilderProvider;

        private Provider themeHelper;

        private Provider gradientStyleHelperProvider;

        private Provider welcomeFragmentProvider;

        private Provider flavorSpecificSubcomponentBuilderProvider;

        private Provider offlineStore;

        private Provider frameInjectorDependencies;

        private Provider frameViewHolderRegistryProvider;

        private Provider newsKitApplicationProvider;

        private Provider nypHelperDependencies;

        private Provider columnistFrameProvider;

        private Provider appRepositoryDependencies;

        /**
         * This is a different field from screenKitContext, despite the similar name; do not merge
         * them by name.
         */
        private Provider screenKitContextProvider;

        private Provider nypEmptyBookmarkFrameProvider;

        private Provider gson;

        private Provider emptyBookmarkFrameInjectedProvider;

        private Provider nypGalleryFrameProvider;

        private Provider nypInlineCommentsFrameProvider;

        private Provider nypNewsletterWorkerProvider;

        private Provider newsletterNetworkProvider;

        private Provider screenKitNetworkManager;

        private Provider nypPodcastFrameProvider;

        private Provider nypDynamicProviderProvider;

        private Provider nypBookmarkedArticleFrameProvider;

        private Provider nypBookMarkArticleFrameInjectedProvider;

        private Provider bookmarkManagerProvider;

        private Provider newsKitDynamicProviderProvider;

        private Provider provideNKProvider;

        private Provider downloadProvider;

        private Provider frameInjector;

        private Provider providesDownloadRequestProvider;

        private Provider downloadWorkerInjectedProvider;

        private Provider analyticsManagerProvider;

        private Provider providesDownloadRequestDataProvider;

        private Provider absGalleryActivityProvider;

        private Provider inlineGalleryActivityInjectedProvider;

        private Provider photosGalleryActivityProvider;

        private Provider slideshowFragmentProvider;

        private Provider slideshowFrameProvider;

        private Provider bookmarkArticleFrameInjectedProvider;

        private Provider searchCollectionViewInjectedProvider;

        private Provider nypDeepLinkActivityDependencyProvider;

        private Provider verticalContainerFrameInjectedProvider;

        private Provider checkPreferenceDependencyProvider;

        private Provider nypApplicationProvider;

        private Provider pushPreferenceFragmentProvider;

        private Provider clearCachePreferenceDependencyProvider;

        private Provider eventBus;

        private Provider commentsActivityDependencyProvider;

        private Provider settingsActivityProvider;

        private Provider environment;

        private Provider nypInterceptor;

        private Provider apiKeyInterceptor;

        private Provider analyticsDependencies;

        private Provider userRegistrationManager;

        private Provider outbrainFollowManager;

        private Provider outbrainNetworkManager;

        private Provider articleShareContentProvider;

        private Provider updateState;

        private Provider preferenceManager;

        private Provider imageLoaderFactory;

        private Provider dataTransformsDependencyProvider;

        private Provider inputValidator;

        private Provider passwordValidator;

        private Provider appUpdateManager;

        private Provider deepLinkActivityDependencyProvider;

        /**
         * This is a different field from loginRegisterActivityProvider, despite the similar name.
         */
        private Provider loginRegisterActivity;

        private Provider accountManagerAdapter;

        private Provider deleteAccountDependencyProvider;

        private Provider webservice;

        private Provider bindsAppSettings;

        private Provider logoutPreferenceProvider;

        /**
         * This is a different field from nypDeepLinkActivityDependencyProvider and
         * deepLinkActivityDependencyProvider.
         */
        private Provider nypDeepLinkActivity;

        private Provider nypAppSettingsProvider;

        private Provider eventActions;

        private Provider injectedProvider;

        private Provider interstitialTriggerProvider;

        private Provider tabViewImplProvider;

        private Provider nypTabViewImplProvider;

        private Provider tabViewImplInjectedProvider;

        private Provider nypSplashScreenProvider;

        /**
         * A reference to this instance that is handed to subcomponent builders, so each builder
         * refers back to this component.
         */
        private final NYPComponentImpl self;

        /**
         * Only these inputs are kept as fields, because methods called after construction need
         * them. For example, followManager(), remoteConfig() and typefaceCache() read
         * screenKitDynamicProviderModule. The other constructor arguments are only passed on to
         * the initialize steps and are not retained.
         */
        private final SKAppConfig skAppConfig;

        private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

        private final FrameRegistry frameRegistry;

        private final FragmentsModule screenKitFragmentsModule;

        private final NewsKitFragmentsModule newsKitFragmentsModule;

        private final NKAppConfig nkAppConfig;

        private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

        private final Application application;

        private final FileModule fileModule;

        private final NYPModule nypModule;

        private final ViewModelProviderModule viewModelProviderModule;

        /**
         * Each inject method hands the given instance to the matching populate method. The caller
         * owns the instance and the component only fills its members.
         */
        @Override
        public void injectCollectionScreenFragment(NYPCollectionScreenFragment fragment) {
            populateNYPCollectionScreenFragment(fragment);
        }

        @Override
        public void injectDeepLinkDestination(NYPDeepLinkDestination destination) {
            populateNYPDeepLinkDestination(destination);
        }

        /**
         * The arguments to create are positional and all have the raw Provider type. Swapping two
         * of them still compiles but wires the wrong dependency into that slot, so keep this order
         * matched to the factory's parameter list. create is invoked on every call, and this
         * method keeps nothing between calls.
         */
        @Override
        protected NYPDynamicProvider nypDynamicProvider() {
            return populateNYPDynamicProvider(
                    NYPDynamicProvider_Factory.create(
                            fileStore,
                            frameInjectorDependencies,
                            nypHelperDependencies,
                            screenKitContextProvider,
                            bookmarkManagerProvider,
                            frameInjector,
                            interstitialTriggerProvider,
                            analyticsManagerProvider,
                            bookmarkArticleFrameInjectedProvider,
                            NYPWorkerFactoryImpl_Factory.create(),
                            checkPreferenceDependencyProvider,
                            clearCachePreferenceDependencyProvider,
                            intentHelper,
                            NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory.create(),
                            dataTransformsDependencyProvider,
                            deepLinkActivityDependencyProvider,
                            followFrameInjectedProvider,
                            nypImageLoader,
                            firebaseRemoteConfigProvider,
                            networkReceiver));
        }

        @Override
        public void injectAbsGalleryActivity(AbsGalleryActivity activity) {
            populateAbsGalleryActivity(activity);
        }

        @Override
        public void injectInlineGalleryActivity(InlineGalleryActivity activity) {
            populateInlineGalleryActivity(activity);
        }

        @Override
        public void injectPhotosGalleryActivity(PhotosGalleryActivity activity) {
            populatePhotosGalleryActivity(activity);
        }

        /**
         * The builder receives self so that the subcomponent it builds can reach this component's
         * providers.
         */
        @Override
        public FlavorSpecificSubcomponent.Builder flavorSpecificSubcomponentBuilder() {
            return new FlavorSpecificSubcomponentBuilder(this.self);
        }

        @Override
        public void injectSearchCollectionView(SearchCollectionView view) {
            populateSearchCollectionView(view);
        }

        @Override
        public void injectDeepLinkActivity(NYPDeepLinkActivity activity) {
            populateNYPDeepLinkActivity(activity);
        }

        @Override
        public void injectClearCachePreferencePhone(ClearCachePreferencePhone phone) {
            populateClearCachePreferencePhone(phone);
        }

        @Override
        public void injectApp(NYPostApp app) {
            populateNYPostApp(app);
        }

        @Override
        public void injectPushNotificationsPreferenceFragment(PushNotificationsPreferenceFragment fragment) {
            populatePushNotificationsPreferenceFragment(fragment);
        }

        @Override
        public void injectCommentsActivity(NYPCommentsActivity activity) {
            populateNYPCommentsActivity(activity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity activity) {
            populateSettingsActivity(activity);
        }

        /**
         * Delegates to nypDynamicProvider(), so callers that only see a ScreenKitDynamicProvider
         * still get the NYP one. It behaves per call exactly like nypDynamicProvider().
         */
        @Override
        protected ScreenKitDynamicProvider dynamicProvider() {
            return nypDynamicProvider();
        }

        @Override
        public void injectLoginRegisterActivity(LoginRegisterActivity activity) {
            populateLoginRegisterActivity(activity);
        }

        @Override
        public void injectSwitchPreference(NYPSwitchPreference preference) {
            populateSwitchPreference(preference);
        }

        /**
         * The cast fails with ClassCastException if the eventBus field ever holds a provider of
         * another type.
         */
        @Override
        public EventBus eventBus() {
            return (EventBus) eventBus.get();
        }

        @Override
        public void injectAbsFragment(AbsFragment fragment) {
            populateAbsFragment(fragment);
        }

        @Override
        public void injectSendEmailPreference(SendEmailPreference preference) {
            populateSendEmailPreference(preference);
        }

        /**
         * Calls the module directly with no provider field in between. Whether repeated calls
         * return the same FollowManager therefore depends only on the module.
         */
        @Override
        public FollowManager followManager() {
            return ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule);
        }

        @Override
        public void injectPasswordEditText(PasswordEditText text) {
            populatePasswordEditText(text);
        }

        @Override
        public void injectTextSizePreference(TextSizePreference preference) {
            populateTextSizePreference(preference);
        }

        /**
         * Same cast rule as eventBus(): a provider of any type other than Gson fails here at
         * runtime.
         */
        @Override
        public Gson gson() {
            return (Gson) gson.get();
        }

        @Override
        public void injectSSOWebLoginRegisterActivity(SSOWebLoginRegisterActivity activity) {
            populateSSOWebLoginRegisterActivity(activity);
        }

        @Override
        public void injectCustomLogicPreference(CustomLogicPreference preference) {
            populateCustomLogicPreference(preference);
        }

        @Override
        public void injectDeleteAccountPreference(DeleteAccountPreference preference) {
            populateDeleteAccountPreference(preference);
        }

        @Override
        public void injectLinkPreference(LinkPreference preference) {
            populateLinkPreference(preference);
        }

        @Override
        public void inject(BannerFrame frame) {}

        @Override
        public void injectLogoutPreference(LogoutPreference preference) {
            populateLogoutPreference(preference);
        }

        @Override
        public void injectUIModeSelectorPreference(UIModeSelectorPreference preference) {
            populateUIModeSelectorPreference(preference);
        }

        @Override
        public void injectOWPreferenceCategory(OWPreferenceCategory category) {
            populateOWPreferenceCategory(category);
        }

        @Override
        public void injectCheckPreference(CheckPreference preference) {
            populateCheckPreference(preference);
        }

        @Override
        public void injectColumnistFrame(ColumnistFrame frame) {
            populateColumnistFrame(frame);
        }

        @Override
        public void injectTabLayout(NYPTabLayout layout) {
            populateTabLayout(layout);
        }

        @Override
        public void injectEmptyBookmarksFrame(EmptyBookmarksFrame frame) {
            populateEmptyBookmarksFrame(frame);
        }

        @Override
        public void injectTabPinnedView(NYPTabPinnedView view) {
            populateTabPinnedView(view);
        }

        @Override
        public void injectArticleFrame(NYPArticleFrame frame) {
            populateNYPArticleFrame(frame);
        }

        @Override
        public void injectTabViewImpl(NYPTabViewImpl impl) {
            populateNYPTabViewImpl(impl);
        }

        /**
         * Takes the frame's NYPBookmarkArticleFrameInjected holder, not the
         * NYPBookmarkedArticleFrame itself.
         */
        @Override
        public void injectBookmarkedArticleFrame(NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected injected) {
            populateNYPBookmarkArticleFrameInjected(injected);
        }

        @Override
        public void injectPowerMenuItem(NYPPowerMenuItem item) {
            populateNYPPowerMenuItem(item);
        }

        @Override
        public void injectGalleryFrame(NYPGalleryFrame frame) {
            populateNYPGalleryFrame(frame);
        }

        @Override
        public void injectWebViewActivity(NYPWebViewActivity activity) {
            populateNYPWebViewActivity(activity);
        }

        @Override
        public void injectInlineCommentsFrame(NYPInlineCommentsFrame frame) {
            populateNYPInlineCommentsFrame(frame);
        }

        @Override
        public void injectWebViewFragment(NYPWebViewFragment fragment) {
            populateNYPWebViewFragment(fragment);
        }

        @Override
        public void injectPodcastFrame(NYPPodcastFrame frame) {
            populateNYPPodcastFrame(frame);
        }

        @Override
        public void injectFirstTimeActivity(FirstTimeActivity activity) {
            populateFirstTimeActivity(activity);
        }

        /**
         * Like followManager(), this asks the module on each call with no caching here.
         */
        @Override
        public RemoteConfig remoteConfig() {
            return ScreenKitDynamicProviderModule_ProvidesRemoteConfigFactory.providesRemoteConfig(screenKitDynamicProviderModule);
        }

        @Override
        public void injectNewsletterInlineFrame(NewsletterInlineFrame frame) {
            populateNewsletterInlineFrame(frame);
        }

        @Override
        public void injectWelcomeFragment(WelcomeFragment fragment) {
            populateWelcomeFragment(fragment);
        }

        @Override
        public void injectAdFrame(NypAdFrame frame) {
            populateNypAdFrame(frame);
        }

        /**
         * Unlike the flavor and jwplayer builders, this one is obtained from
         * newTheaterSubcomponentBuilder() rather than constructed here with self.
         */
        @Override
        public ScreenKitTheaterSubcomponent.Builder theaterSubcomponentBuilder() {
            return newTheaterSubcomponentBuilder();
        }

        /**
         * Like followManager(), this asks the module on each call with no caching here.
         */
        @Override
        public TypefaceCache typefaceCache() {
            return ScreenKitDynamicProviderModule_ProvidesTypefaceCacheFactory.providesTypefaceCache(screenKitDynamicProviderModule);
        }

        @Override
        public void injectPersistedAudioFrame(NypPersistedAudioFrame frame) {
            populateNypPersistedAudioFrame(frame);
        }

        @Override
        public void injectSlideshowFrame(SlideshowFrame frame) {
            populateSlideshowFrame(frame);
        }

        /**
         * The builder receives self, as in flavorSpecificSubcomponentBuilder().
         */
        @Override
        public NYPJwplayerSubcomponent.Builder jwplayerSubcomponentBuilder() {
            return new NYPJwplayerSubcomponentBuilder(this.self);
        }

        @Override
        public void injectSportsPlusPaywallFrame(SportsPlusPaywallFrame frame) {
            populateSportsPlusPaywallFrame(frame);
        }

        @Override
        public void injectVerticalContainerViewHolder(VerticalContainerFrame.ViewHolder holder) {
            populateVerticalContainerViewHolder(holder);
        }

        @Override
        public void injectFlexTagImage(FlexTagImage image) {
            populateFlexTagImage(image);
        }

        @Override
        public void injectFlexTagTv(FlexTagTv tv) {
            populateFlexTagTv(tv);
        }

        /**
         * Parameter order is positional. The four TypeRegistry arguments share one type:
         * additions, actions, backgrounds, verify. Passing them in a different order compiles
         * silently but registers the entries under the wrong role.
         */
        private NYPComponentImpl(
                final FragmentsModule screenKitFragmentsModule,
                final GsonModule screenKitGsonModule,
                final DataModule screenKitDataModule,
                final NetworkModule screenKitNetworkModule,
                final SettingsModule newsKitSettingsModule,
                final PreferenceModule screenKitPreferenceModule,
                final SKUtilsModule screenKitUtilsModule,
                final ScreenKitDynamicProviderModule screenKitDynamicProviderModule,
                final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModule,
                final NKGsonModule nkGsonModule,
                final FileModule fileModule,
                final UtilsModule newsKitUtilsModule,
                final NewsKitFragmentsModule newsKitFragmentsModule,
                final NewsKitDynamicProviderModule newsKitDynamicProviderModule,
                final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModule,
                final NYPModule nypModule,
                final ViewModelProviderModule viewModelProviderModule,
                final NYPApplicationCacheModule nypApplicationCacheModule,
                final NYPNewsletterModule nypNewsletterModule,
                final Application application,
                final SKAppConfig skAppConfig,
                final NKAppConfig nkAppConfig,
                final FrameRegistry frameRegistry,
                final TypeRegistry additionsRegistry,
                final TypeRegistry actionsRegistry,
                final TypeRegistry backgroundsRegistry,
                final TypeRegistry verifyRegistry,
                final Class introActivity) {
            // Keep these assignments above the initialize calls. A final field read before its
            // assignment is still null, so anything that reads it during initialization needs it
            // set first.
            this.self = this;
            this.skAppConfig = skAppConfig;
            this.screenKitDynamicProviderModule = screenKitDynamicProviderModule;
            this.frameRegistry = frameRegistry;
            this.screenKitFragmentsModule = screenKitFragmentsModule;
            this.newsKitFragmentsModule = newsKitFragmentsModule;
            this.nkAppConfig = nkAppConfig;
            this.newsKitDynamicProviderModule = newsKitDynamicProviderModule;
            this.application = application;
            this.fileModule = fileModule;
            this.nypModule = nypModule;
            this.viewModelProviderModule = viewModelProviderModule;
            // The initialize steps run strictly in sequence and each receives the full constructor
            // argument list. Keep their order, because a step that reads a provider field assigned
            // by an earlier step would otherwise read null.
            initialize(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize2(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize3(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize4(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize5(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize6(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize7(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize8(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize9(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
            initialize10(screenKitFragmentsModule, screenKitGsonModule, screenKitDataModule, screenKitNetworkModule, newsKitSettingsModule, screenKitPreferenceModule, screenKitUtilsModule, screenKitDynamicProviderModule, screenKitDynamicProviderDefaultsModule, nkGsonModule, fileModule, newsKitUtilsModule, newsKitFragmentsModule, newsKitDynamicProviderModule, newsKitDynamicProviderDefaultsModule, nypModule, viewModelProviderModule, nypApplicationCacheModule, nypNewsletterModule, application, skAppConfig, nkAppConfig, frameRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, verifyRegistry, introActivity);
        }

        @Override
        public void inject(ScrollingGalleryFrame.ViewHolder holder) {}

        /**
         * Java picks among the inject overloads by the argument's declared type at compile time.
         * An NYPostApp typed as ScreenKitApplication lands here, not in injectApp.
         */
        @Override
        public void inject(ScreenKitApplication application) {
            populateScreenKitApplication(application);
        }

        /**
         * Takes the ContainerInjected holder, not a container itself.
         */
        @Override
        public void inject(ContainerInjected injected) {
            populateContainerInjected(injected);
        }

        @Override
        public void inject(DataTransforms transforms) {
            populateDataTransforms(transforms);
        }

        /**
         * Takes FrameAdapter.Injected, not the FrameAdapter itself.
         */
        @Override
        public void inject(FrameAdapter.Injected injected) {
            populateFrameAdapterInjected(injected);
        }

        /**
         * The FrameInjected and FrameViewHolderInjected overloads are separate. A call is routed
         * by the holder's declared type.
         */
        @Override
        public void inject(FrameInjected injected) {
            populateFrameInjected(injected);
        }

        @Override
        public void inject(FrameViewHolderInjected injected) {
            populateFrameViewHolderInjected(injected);
        }

        /**
         * This overload is for the base WebViewActivity; NYPWebViewActivity has its own
         * injectWebViewActivity. The call a site makes depends on the type it declares.
         */
        @Override
        public void inject(WebViewActivity activity) {
            populateWebViewActivity(activity);
        }

        /**
         * Takes the BaseTheaterFragment.Injected holder, not the fragment.
         */
        @Override
        public void inject(BaseTheaterFragment.Injected injected) {
            populateBaseTheaterFragmentInjected(injected);
        }

        /**
         * The parameter is com.news.screens.ui.misc.TextView, not android.widget.TextView.
         */
        @Override
        public void inject(TextView view) {
            populateTextView(view);
        }

        /**
         * Takes the SKAppSettingsFragment.Injected holder, not the fragment.
         */
        @Override
        public void inject(SKAppSettingsFragment.Injected injected) {
            populateSKAppSettingsFragmentInjected(injected);
        }

        /**
         * Takes the CustomHttpHeadersFragment.Injected holder, not the fragment.
         */
        @Override
        public void inject(CustomHttpHeadersFragment.Injected injected) {
            populateCustomHttpHeadersFragmentInjected(injected);
        }

        @Override
        public void inject(TooltipFragment$Injected injected) {
            populateTooltipFragmentInjected(injected);
        }

        @Override
        public void inject(TooltipView$Injected injected) {
            populateTooltipViewInjected(injected);
        }

        /**
         * Same overload rule as inject(ScreenKitApplication): a NewsKitApplication reference lands
         * here even when the object is an NYPostApp.
         */
        @Override
        public void inject(NewsKitApplication application) {
            populateNewsKitApplication(application);
        }

        /**
         * This overload and inject(FullscreenGalleryActivity) are distinct. One takes the Injected
         * holder, the other takes the activity.
         */
        @Override
        public void inject(FullscreenImageGalleryActivity.Injected injected) {
            populateFullscreenImageGalleryActivityInjected(injected);
        }

        @Override
        public void inject(FullscreenGalleryActivity activity) {
            populateFullscreenGalleryActivity(activity);
        }

        /**
         * Takes the ArticleShareContent.Injected holder, not ArticleShareContent itself.
         */
        @Override
        public void inject(ArticleShareContent.Injected injected) {
            populateArticleShareContentInjected(injected);
        }

        @Override
        public void inject(TabImageBackgroundAnimator animator) {
            populateTabImageBackgroundAnimator(animator);
        }

        /**
         * Takes BaseArticleFrame.ArticleFrameInjected. injectArticleFrame, by contrast, takes the
         * NYPArticleFrame itself.
         */
        @Override
        public void inject(BaseArticleFrame.ArticleFrameInjected injected) {
            populateArticleFrameInjected(injected);
        }
    }
}
