package com.wellarex.nypost.di.component;
import android.content.SharedPreferences;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.AbsFragment_MembersInjector;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference_MembersInjector;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory_MembersInjector;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesQueueRequestArticleFactory;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.ColumnistFrame_MembersInjector;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame_MembersInjector;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SlideshowFrame_MembersInjector;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame_MembersInjector;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame_ViewHolder_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagImage_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;
import com.wellarex.nypost.frames.searchframe.SearchFrame;
import com.wellarex.nypost.frames.searchframe.SearchFrame_Injected_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.NoInternetConnectionTV_MembersInjector;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill_MembersInjector;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.article.NYPArticleView_MembersInjector;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment_MembersInjector;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment_MembersInjector;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination_MembersInjector;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.search.SearchManager;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone_MembersInjector;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment_MembersInjector;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.SettingsActivity_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference_MembersInjector;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference_MembersInjector;
import com.wellarex.nypost.ui.tools.NYPTabLayout;
import com.wellarex.nypost.ui.tools.NYPTabLayout_MembersInjector;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView_MembersInjector;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl_MembersInjector;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem_MembersInjector;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment_MembersInjector;
import dagger.internal.Provider;

// Generated component with private helpers that inject dependencies into views, frames,
// fragments and preferences.
public abstract class DaggerFlavorSpecificComponent {
  /**
   * Holds the providers and modules that the inject methods read. Each inject method fills the
   * members of one type and returns the same instance it was given. The Provider fields are
   * package-private and not set here, so all of them must be assigned before any inject method
   * runs; otherwise get() throws a NullPointerException.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    /**
     * This final field is handed straight to the injector rather than through a Provider, so every
     * FlexTagTv receives this one config object.
     */
    private final SKAppConfig appConfig;

    /**
     * The inject methods call this module's provide methods directly on every injection. Whether
     * repeated calls return the same object is up to the module, not to this class.
     */
    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    /**
     * Used only to supply each NYPCollectionScreenFragment's request queue.
     */
    private final NYPModule nYPModule;

    /**
     * The Provider fields are raw types, so each get() result is cast where it is used. A binding
     * of the wrong type compiles and only shows up at runtime as a ClassCastException.
     */
    Provider providesNYPIntentHelperProvider;

    Provider provideImageUriTransformerProvider;

    Provider providePagingRepositoryProvider;

    Provider provideMemoryCacheProvider;

    Provider providePersistenceManagerProvider;

    Provider providesNewsletterDismissHolderProvider;

    /**
     * This is a separate binding from provideMemoryCacheProvider, although both yield a
     * MemoryCache. ClearCachePreferencePhone takes one of each.
     */
    Provider provideMemoryCacheProvider2;

    /**
     * This is a separate binding from providePersistenceManagerProvider and is paired with
     * provideMemoryCacheProvider2.
     */
    Provider providePersistenceManagerProvider2;

    Provider eventBusProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideFrameViewHolderRegistryProvider;

    Provider nYPStickyAdListenerProvider;

    private NYPArticleView injectNYPArticleView(NYPArticleView instance) {
      NYPArticleView_MembersInjector.injectPagingRepository(instance, ((TheaterRepository) providePagingRepositoryProvider.get()));
      return instance;
    }

    private NYPDeepLinkDestination injectNYPDeepLinkDestination(
        NYPDeepLinkDestination instance) {
      NYPDeepLinkDestination_MembersInjector.injectIntentHelper(instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      // The mapping helper is built by a method call on each injection, not read from a Provider
      // field.
      NYPDeepLinkDestination_MembersInjector.injectDeeplinkMappingHelper(instance, deeplinkMappingHelper());
      return instance;
    }

    private NYPGalleryFrame injectNYPGalleryFrame(NYPGalleryFrame instance) {
      NYPGalleryFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private SlideshowFrame injectSlideshowFrame(SlideshowFrame instance) {
      SlideshowFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private EmptyBookmarksFrame injectEmptyBookmarksFrame(EmptyBookmarksFrame instance) {
      EmptyBookmarksFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private ColumnistFrame injectColumnistFrame(ColumnistFrame instance) {
      ColumnistFrame_MembersInjector.injectNypUiModeHelper(instance, nypUiModeHelper());
      return instance;
    }

    private FlexTagTv injectFlexTagTv(FlexTagTv instance) {
      // FlexTagTv is filled through TextView's injector, so only the app config is set here.
      TextView_MembersInjector.injectAppConfig(instance, appConfig);
      return instance;
    }

    private FlexTagImage injectFlexTagImage(FlexTagImage instance) {
      // The image loader is asked for again on every injection; the URI transformer comes from a
      // shared Provider.
      FlexTagImage_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FlexTagImage_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) provideImageUriTransformerProvider.get());
      return instance;
    }

    private ClearCachePreferencePhone injectClearCachePreferencePhone(
        ClearCachePreferencePhone instance) {
      // Several injectors here take the event bus from the same eventBusProvider.
      ClearCachePreferencePhone_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      // The two cache and two persistence bindings go to different fields. The unsuffixed
      // providers feed memoryCache and persistenceManager, and the "2" providers feed the
      // app-level fields. Swapping a pair still compiles because the types match, but each field
      // would then get the other's object.
      ClearCachePreferencePhone_MembersInjector.injectMemoryCache(instance, (MemoryCache) provideMemoryCacheProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectPersistenceManager(instance, (PersistenceManager) providePersistenceManagerProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectNewsletterDismissHolder(instance, (NewsletterDismissHolder) providesNewsletterDismissHolderProvider.get());
      ClearCachePreferencePhone_MembersInjector.injectAppMemoryCache(instance, (MemoryCache) provideMemoryCacheProvider2.get());
      ClearCachePreferencePhone_MembersInjector.injectAppPersistenceManager(instance, (PersistenceManager) providePersistenceManagerProvider2.get());
      return instance;
    }

    /**
     * This provider is shared by LoginRegisterActivity, AbsFragment and
     * SSOWebLoginRegisterActivity. Changing its binding affects all three.
     */
    Provider getLoginRegisterViewModelFactoryProvider;

    private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
      LoginRegisterActivity_MembersInjector.injectViewModelFactory(instance, (LoginRegisterViewModelFactory) getLoginRegisterViewModelFactoryProvider.get());
      return instance;
    }

    private NYPCommentsActivity injectNYPCommentsActivity(NYPCommentsActivity instance) {
      NYPCommentsActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPCommentsActivity_MembersInjector.injectIntentHelper(instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      return instance;
    }

    private AbsFragment injectAbsFragment(AbsFragment instance) {
      AbsFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      // AbsFragment takes the same event bus and view-model factory providers as the activities
      // and the settings screens.
      AbsFragment_MembersInjector.injectViewModelFactory(instance, (LoginRegisterViewModelFactory) getLoginRegisterViewModelFactoryProvider.get());
      AbsFragment_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private OWPreferenceCategory injectOWPreferenceCategory(OWPreferenceCategory instance) {
      OWPreferenceCategory_MembersInjector.injectIntentHelper(instance, ((NYPIntentHelper) providesNYPIntentHelperProvider.get()));
      OWPreferenceCategory_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    /**
     * LogoutPreference is the only reader of this provider.
     */
    Provider providesBlaizeServiceImplProvider;

    private LogoutPreference injectLogoutPreference(LogoutPreference instance) {
      LogoutPreference_MembersInjector.injectBlaizeServiceImpl(instance, (BlaizeServiceImpl) providesBlaizeServiceImplProvider.get());
      return instance;
    }

    private VerticalContainerFrame.ViewHolder injectViewHolder4(
        VerticalContainerFrame.ViewHolder instance) {
      // The frame view holder registry is what the holder receives as its view holder factory.
      VerticalContainerFrame_ViewHolder_MembersInjector.injectViewHolderFactory(instance, (FrameViewHolderRegistry) provideFrameViewHolderRegistryProvider.get());
      return instance;
    }

    private SportsPlusPaywallFrame injectSportsPlusPaywallFrame(SportsPlusPaywallFrame instance) {
      SportsPlusPaywallFrame_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private NYPCollectionFragment injectNYPCollectionFragment(NYPCollectionFragment instance) {
      NYPCollectionFragment_MembersInjector.injectNypStickyAdListener(instance, (NYPStickyAdListener) nYPStickyAdListenerProvider.get());
      NYPCollectionFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private NYPCollectionScreenFragment injectNYPCollectionScreenFragment(
        NYPCollectionScreenFragment instance) {
      // The request queue comes from a direct module call rather than a Provider field, so whether
      // fragments share a queue depends on the module.
      NYPCollectionScreenFragment_MembersInjector.injectRequestQueue(instance, NYPModule_ProvidesQueueRequestArticleFactory.providesQueueRequestArticle(nYPModule));
      NYPCollectionScreenFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private NoInternetConnectionTV injectNoInternetConnectionTV(NoInternetConnectionTV instance) {
      NoInternetConnectionTV_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }

    private SSOWebLoginRegisterActivity injectSSOWebLoginRegisterActivity(
        SSOWebLoginRegisterActivity instance) {
      SSOWebLoginRegisterActivity_MembersInjector.injectViewModelFactory(instance, (LoginRegisterViewModelFactory) getLoginRegisterViewModelFactoryProvider.get());
      // This UI mode helper comes from nypUiModeHelper(), which is a different source from the
      // screen kit's providesUiModeHelperProvider used by CheckPreference and the search frame.
      SSOWebLoginRegisterActivity_MembersInjector.injectUiModeHelper(instance, nypUiModeHelper());
      return instance;
    }

    private NYPTabLayout injectNYPTabLayout(NYPTabLayout instance) {
      // NYPTabLayout gets only the color style helper, unlike the tab views below, which also take
      // an image loader, a text style helper and a text scale.
      NYPTabLayout_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    private NYPPowerMenuItem injectNYPPowerMenuItem(NYPPowerMenuItem instance) {
      // NYPPowerMenuItem, NYPTabPinnedView and NYPTabViewImpl receive the same four members from
      // the same sources. The order of the calls differs between them, but each call sets a
      // separate member.
      NYPPowerMenuItem_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPPowerMenuItem_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPPowerMenuItem_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      // The text scale is computed by a method call each time, not read from a Provider field.
      NYPPowerMenuItem_MembersInjector.injectTextScale(instance, textScale());
      return instance;
    }

    private NYPTabPinnedView injectNYPTabPinnedView(NYPTabPinnedView instance) {
      NYPTabPinnedView_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectTextScale(instance, textScale());
      return instance;
    }

    private NYPTabViewImpl injectNYPTabViewImpl(NYPTabViewImpl instance) {
      NYPTabViewImpl_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      NYPTabViewImpl_MembersInjector.injectTextScale(instance, textScale());
      return instance;
    }

    private CheckPreference injectCheckPreference(CheckPreference instance) {
      // The value comes from providesUiModeHelperProvider, not nypUiModeHelper(). These are two
      // separate bindings, so switching one does not switch the other.
      CheckPreference_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private PushNotificationsPreferenceFragment injectPushNotificationsPreferenceFragment(
        PushNotificationsPreferenceFragment instance) {
      PushNotificationsPreferenceFragment_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      // providesNotificationManagerProvider is declared further down the class. As a field it is
      // still visible here, but it must be assigned before this method runs.
      PushNotificationsPreferenceFragment_MembersInjector.injectNotificationManager(instance, (NotificationManager) providesNotificationManagerProvider.get());
      PushNotificationsPreferenceFragment_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private LinkPreference injectLinkPreference(LinkPreference instance) {
      // LinkPreference, SendEmailPreference and SettingsActivity each get their network object
      // from a separate network() call.
      LinkPreference_MembersInjector.injectNetwork(instance, network());
      return instance;
    }

    private CustomLogicPreference injectCustomLogicPreference(CustomLogicPreference instance) {
      CustomLogicPreference_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private TextSizePreference injectTextSizePreference(TextSizePreference instance) {
      TextSizePreference_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      TextSizePreference_MembersInjector.injectTextScale(instance, textScale());
      return instance;
    }

    private SendEmailPreference injectSendEmailPreference(SendEmailPreference instance) {
      SendEmailPreference_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      SendEmailPreference_MembersInjector.injectNetwork(instance, network());
      return instance;
    }

    /**
     * Only PushNotificationsPreferenceFragment reads this provider.
     */
    Provider providesNotificationManagerProvider;

    private NYPSwitchPreference injectNYPSwitchPreference(NYPSwitchPreference instance) {
      // NYPSwitchPreference and SettingsActivity read SharedPreferences from the same provider.
      NYPSwitchPreference_MembersInjector.injectPrefs(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPrefs(instance, (SharedPreferences) provideSharedPreferencesProvider.get());
      SettingsActivity_MembersInjector.injectNetwork(instance, network());
      SettingsActivity_MembersInjector.injectEventBus(instance, (EventBus) eventBusProvider.get());
      return instance;
    }

    private UIModeSelectorPreference injectUIModeSelectorPreference(
        UIModeSelectorPreference instance) {
      UIModeSelectorPreference_MembersInjector.injectUiModeHelper(instance, nypUiModeHelper());
      return instance;
    }

    /**
     * Only the search frame's Injected holder reads this provider.
     */
    Provider providesSearchManagerProvider;

    private SearchFrame.Injected injectInjected21(SearchFrame.Injected instance) {
      // The search manager comes from a shared Provider, while the UI mode helper is asked of the
      // module again on each injection.
      SearchFrame_Injected_MembersInjector.injectSearchManager(instance, (SearchManager) providesSearchManagerProvider.get());
      SearchFrame_Injected_MembersInjector.injectUiModeHelper(instance, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return instance;
    }

    private ArticleRefreshContentPill injectArticleRefreshContentPill(
        ArticleRefreshContentPill instance) {
      ArticleRefreshContentPill_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      return instance;
    }
  }
}
