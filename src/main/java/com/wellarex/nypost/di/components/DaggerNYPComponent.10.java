package com.wellarex.nypost.di.components;
import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.ScreenKitDynamicProvider_MembersInjector;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.transformer.ImageUriTransformer;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProvider_MembersInjector;
import com.sylavel.newskit.frame.EmptyBookmarkFrame;
import com.sylavel.newskit.frame.EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector;
import com.sylavel.newskit.util.Network;
import com.sylavel.newskit.video.di.VideoSubcomponent;
import com.wellarex.nypost.di.NYPDynamicProvider;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPBarStyleApplierFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule_GetNYPViewModelFactoryFactory;
import com.wellarex.nypost.di.nkPdf.NypPdfSubcomponent;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame_MembersInjector;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame_MembersInjector;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagImage_MembersInjector;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.outbrain.LegacyLoadingStrategy;
import com.wellarex.nypost.frames.outbrain.OutbrainFrame;
import com.wellarex.nypost.frames.outbrain.SmartFeedLoadingStrategy;
import com.wellarex.nypost.frames.searchframe.SearchFrame;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.pushUA.NYPNotificationProvider_MembersInjector;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.audio.PodcastStateManager;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment;
import com.wellarex.nypost.ui.router.NYPIntentHelper;
import com.wellarex.nypost.ui.viewModel.MainViewModelFactory;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity_MembersInjector;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import dagger.internal.Provider;

/**
 * Holds the component implementation as a private nested class. Nothing else is declared here.
 */
public abstract class DaggerNYPComponent {

  /**
   * Keeps the bindings as provider fields and module references, and implements each NYPComponent
   * method by delegating to the private helpers below.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    /**
     * Passed to every subcomponent builder below, so each builder is tied to this exact component
     * instance rather than to a new one.
     */
    private final NYPComponentImpl self = this;

    /**
     * Every provider field uses the raw Provider type, so get() returns Object and each call site
     * casts it. A provider wired to the wrong type fails with a ClassCastException at that cast,
     * not where the field is assigned. None of these fields is final, so each must be assigned
     * before its first use.
     */
    private Provider componentProvider01;

    private Provider screenKitProvider41;

    private Provider defaultFileManagerProvider;

    private Provider componentProvider02;

    private Provider screenKitProvider42;

    private Provider defaultWorkConstraintsProvider;

    private Provider imageUriTransformerProvider;

    private Provider screenKitProvider43;

    private Provider defaultWorkBackOffProvider;

    private Provider componentProvider03;

    private Provider nypIntentHelperProvider;

    private Provider screenKitProvider44;

    private Provider componentProvider04;

    private Provider componentProvider05;

    private Provider screenKitProvider01;

    private Provider componentProvider06;

    private Provider screenKitProvider02;

    private Provider screenKitProvider45;

    private Provider componentProvider07;

    private Provider screenKitProvider03;

    private Provider screenKitProvider46;

    private Provider defaultDownloadsSchedulerProvider;

    private Provider componentProvider08;

    private Provider podcastStateManagerProvider;

    private Provider screenKitProvider04;

    private Provider screenKitProvider47;

    private Provider componentProvider09;

    private Provider screenKitProvider05;

    private Provider defaultDownloadsHelperProvider;

    private Provider componentProvider10;

    private Provider screenKitProvider06;

    private Provider nkGsonBuilderProvider;

    private Provider defaultTTSCacheFileRepositoryProvider;

    private Provider componentProvider11;

    private Provider screenKitProvider07;

    private Provider nkAppParserProvider;

    private Provider componentProvider12;

    private Provider screenKitProvider08;

    private Provider nkRouterProvider;

    private Provider defaultTextToSpeechHelperProvider;

    /**
     * The only dependency held as its concrete factory type rather than as a raw Provider.
     */
    private TooltipViewModelFactory_Factory tooltipViewModelFactoryFactory;

    private Provider screenKitProvider09;

    private Provider nkIntentHelperProvider;

    private Provider componentProvider13;

    private Provider componentProvider14;

    private Provider nkOfflineManagerProvider;

    private Provider componentProvider15;

    private Provider screenKitProvider10;

    private Provider defaultArticleParserProvider;

    private Provider componentProvider16;

    private Provider screenKitProvider11;

    private Provider componentProvider17;

    private Provider screenKitProvider12;

    private Provider defaultArticleRepositoryProvider;

    private Provider componentProvider18;

    private Provider screenKitProvider13;

    private Provider defaultEditionParserProvider;

    private Provider componentProvider19;

    private Provider screenKitProvider14;

    private Provider componentProvider20;

    private Provider screenKitProvider15;

    private Provider defaultEditionRepositoryProvider;

    private Provider screenKitProvider16;

    private Provider defaultManifestParserProvider;

    private Provider screenKitProvider17;

    private Provider notificationManagerProvider;

    private Provider screenKitProvider18;

    private Provider defaultManifestRepositoryProvider;

    private Provider screenKitProvider19;

    private Provider defaultCollectionParserProvider;

    private Provider screenKitProvider20;

    private Provider screenKitProvider21;

    private Provider defaultCollectionRepositoryProvider;

    private Provider screenKitProvider22;

    private Provider defaultSearchResultParserProvider;

    private Provider screenKitProvider23;

    private Provider defaultSearchRepositoryProvider;

    private Provider screenKitProvider24;

    private Provider defaultFileParserProvider;

    private Provider defaultGoogleRemoteMediaParserProvider;

    private Provider screenKitProvider25;

    private Provider screenKitProvider26;

    private Provider defaultGoogleRemoteMediaRepositoryProvider;

    private Provider componentProvider21;

    private Provider defaultBookmarkManagerProvider;

    private Provider componentProvider22;

    private Provider screenKitProvider27;

    private Provider defaultRecentlyViewedManagerProvider;

    private Provider screenKitProvider28;

    private Provider defaultAppRatingProvider;

    private Provider componentProvider23;

    private Provider defaultInterstitialTriggerProvider;

    private Provider componentProvider24;

    private Provider componentProvider25;

    private Provider screenKitProvider29;

    private Provider defaultLocationManagerProvider;

    private Provider screenKitProvider30;

    private Provider defaultPermissionsManagerProvider;

    private Provider screenKitProvider31;

    private Provider componentProvider26;

    private Provider defaultPushIntentHandlerProvider;

    private Provider componentProvider27;

    private Provider screenKitProvider32;

    private Provider defaultTickerServiceProvider;

    private Provider screenKitProvider33;

    private Provider defaultWeatherServiceProvider;

    private Provider screenKitProvider34;

    private Provider screenKitProvider35;

    private Provider screenKitProvider36;

    private Provider componentProvider28;

    private Provider componentProvider29;

    private Provider componentProvider30;

    private Provider screenKitProvider37;

    private Provider defaultMediaFileRepositoryProvider;

    private Provider componentProvider31;

    private Provider componentProvider32;

    private Provider screenKitProvider38;

    private Provider componentProvider33;

    private Provider componentProvider34;

    private Provider componentProvider35;

    private Provider screenKitProvider39;

    private Provider componentProvider36;

    private Provider componentProvider37;

    private Provider componentProvider38;

    private Provider screenKitProvider40;

    private Provider componentProvider39;

    /**
     * The configuration, modules and application are final and set once per component. The create
     * and inject helpers below read them again on every call.
     */
    private final SKAppConfig skAppConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private final Application application;

    private final NYPModule nypModule;

    private final ViewModelProviderModule viewModelProviderModule;

    /**
     * Hands each provider field to the instance as a Provider, not as a built object, so nothing
     * is built here. Each dependency is built only when the receiving code calls get. A field that
     * is still null when this runs is passed on as null, so every provider field must be assigned
     * before the first call. Returns the same instance it was given, so callers can chain.
     */
    private NYPDynamicProvider injectNYPDynamicProvider(NYPDynamicProvider nypDynamicProvider) {
      // The 47 screenKit fields go through single-letter members, and the pairing of field to
      // member is kept only by this list. All fields share the raw Provider type, so swapping two
      // of them here still compiles (at most with an unchecked warning) and fails only when the
      // wrong object is used.
      ScreenKitDynamicProvider_MembersInjector.a(nypDynamicProvider, this.screenKitProvider01);
      ScreenKitDynamicProvider_MembersInjector.c(nypDynamicProvider, this.screenKitProvider02);
      ScreenKitDynamicProvider_MembersInjector.D(nypDynamicProvider, this.screenKitProvider03);
      ScreenKitDynamicProvider_MembersInjector.t(nypDynamicProvider, this.screenKitProvider04);
      ScreenKitDynamicProvider_MembersInjector.d(nypDynamicProvider, this.screenKitProvider05);
      ScreenKitDynamicProvider_MembersInjector.J(nypDynamicProvider, this.screenKitProvider06);
      ScreenKitDynamicProvider_MembersInjector.K(nypDynamicProvider, this.screenKitProvider07);
      ScreenKitDynamicProvider_MembersInjector.v(nypDynamicProvider, this.screenKitProvider08);
      ScreenKitDynamicProvider_MembersInjector.s(nypDynamicProvider, this.screenKitProvider09);
      ScreenKitDynamicProvider_MembersInjector.F(nypDynamicProvider, this.screenKitProvider10);
      ScreenKitDynamicProvider_MembersInjector.q(nypDynamicProvider, this.screenKitProvider11);
      ScreenKitDynamicProvider_MembersInjector.b(nypDynamicProvider, this.screenKitProvider12);
      ScreenKitDynamicProvider_MembersInjector.w(nypDynamicProvider, this.screenKitProvider13);
      ScreenKitDynamicProvider_MembersInjector.p(nypDynamicProvider, this.screenKitProvider14);
      ScreenKitDynamicProvider_MembersInjector.A(nypDynamicProvider, this.screenKitProvider15);
      ScreenKitDynamicProvider_MembersInjector.Q(nypDynamicProvider, this.screenKitProvider16);
      ScreenKitDynamicProvider_MembersInjector.T(nypDynamicProvider, this.screenKitProvider17);
      ScreenKitDynamicProvider_MembersInjector.S(nypDynamicProvider, this.screenKitProvider18);
      ScreenKitDynamicProvider_MembersInjector.O(nypDynamicProvider, this.screenKitProvider19);
      ScreenKitDynamicProvider_MembersInjector.L(nypDynamicProvider, this.screenKitProvider20);
      ScreenKitDynamicProvider_MembersInjector.E(nypDynamicProvider, this.screenKitProvider21);
      ScreenKitDynamicProvider_MembersInjector.P(nypDynamicProvider, this.screenKitProvider22);
      ScreenKitDynamicProvider_MembersInjector.k(nypDynamicProvider, this.screenKitProvider23);
      ScreenKitDynamicProvider_MembersInjector.r(nypDynamicProvider, this.screenKitProvider24);
      ScreenKitDynamicProvider_MembersInjector.H(nypDynamicProvider, this.screenKitProvider25);
      ScreenKitDynamicProvider_MembersInjector.R(nypDynamicProvider, this.screenKitProvider26);
      ScreenKitDynamicProvider_MembersInjector.n(nypDynamicProvider, this.screenKitProvider27);
      ScreenKitDynamicProvider_MembersInjector.o(nypDynamicProvider, this.screenKitProvider28);
      ScreenKitDynamicProvider_MembersInjector.G(nypDynamicProvider, this.screenKitProvider29);
      ScreenKitDynamicProvider_MembersInjector.C(nypDynamicProvider, this.screenKitProvider30);
      ScreenKitDynamicProvider_MembersInjector.I(nypDynamicProvider, this.screenKitProvider31);
      ScreenKitDynamicProvider_MembersInjector.i(nypDynamicProvider, this.screenKitProvider32);
      ScreenKitDynamicProvider_MembersInjector.U(nypDynamicProvider, this.screenKitProvider33);
      ScreenKitDynamicProvider_MembersInjector.h(nypDynamicProvider, this.screenKitProvider34);
      ScreenKitDynamicProvider_MembersInjector.x(nypDynamicProvider, this.screenKitProvider35);
      ScreenKitDynamicProvider_MembersInjector.y(nypDynamicProvider, this.screenKitProvider36);
      ScreenKitDynamicProvider_MembersInjector.M(nypDynamicProvider, this.screenKitProvider37);
      ScreenKitDynamicProvider_MembersInjector.N(nypDynamicProvider, this.screenKitProvider38);
      ScreenKitDynamicProvider_MembersInjector.B(nypDynamicProvider, this.screenKitProvider39);
      ScreenKitDynamicProvider_MembersInjector.j(nypDynamicProvider, this.screenKitProvider40);
      ScreenKitDynamicProvider_MembersInjector.g(nypDynamicProvider, this.screenKitProvider41);
      ScreenKitDynamicProvider_MembersInjector.z(nypDynamicProvider, this.screenKitProvider42);
      ScreenKitDynamicProvider_MembersInjector.e(nypDynamicProvider, this.screenKitProvider43);
      ScreenKitDynamicProvider_MembersInjector.m(nypDynamicProvider, this.screenKitProvider44);
      ScreenKitDynamicProvider_MembersInjector.l(nypDynamicProvider, this.screenKitProvider45);
      ScreenKitDynamicProvider_MembersInjector.f(nypDynamicProvider, this.screenKitProvider46);
      ScreenKitDynamicProvider_MembersInjector.u(nypDynamicProvider, this.screenKitProvider47);
      // The NewsKit setters run after all the ScreenKit ones. Each setter names its target, so a
      // mismatch can be seen by reading the setter name against the field name.
      NewsKitDynamicProvider_MembersInjector.injectSetNkGsonBuilderProvider(nypDynamicProvider, this.nkGsonBuilderProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetNkAppParserProvider(nypDynamicProvider, this.nkAppParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetNkRouterProvider(nypDynamicProvider, this.nkRouterProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetNkIntentHelperProvider(nypDynamicProvider, this.nkIntentHelperProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetNkOfflineManagerProvider(nypDynamicProvider, this.nkOfflineManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultArticleParserProvider(nypDynamicProvider, this.defaultArticleParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultArticleRepositoryProvider(nypDynamicProvider, this.defaultArticleRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultEditionParserProvider(nypDynamicProvider, this.defaultEditionParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultEditionRepositoryProvider(nypDynamicProvider, this.defaultEditionRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultManifestParserProvider(nypDynamicProvider, this.defaultManifestParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultManifestRepositoryProvider(nypDynamicProvider, this.defaultManifestRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultCollectionParserProvider(nypDynamicProvider, this.defaultCollectionParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultCollectionRepositoryProvider(nypDynamicProvider, this.defaultCollectionRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultSearchResultParserProvider(nypDynamicProvider, this.defaultSearchResultParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultSearchRepositoryProvider(nypDynamicProvider, this.defaultSearchRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultFileParserProvider(nypDynamicProvider, this.defaultFileParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaParserProvider(nypDynamicProvider, this.defaultGoogleRemoteMediaParserProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultGoogleRemoteMediaRepositoryProvider(nypDynamicProvider, this.defaultGoogleRemoteMediaRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultBookmarkManagerProvider(nypDynamicProvider, this.defaultBookmarkManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultRecentlyViewedManagerProvider(nypDynamicProvider, this.defaultRecentlyViewedManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultAppRatingProvider(nypDynamicProvider, this.defaultAppRatingProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultInterstitialTriggerProvider(nypDynamicProvider, this.defaultInterstitialTriggerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultLocationManagerProvider(nypDynamicProvider, this.defaultLocationManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultPermissionsManagerProvider(nypDynamicProvider, this.defaultPermissionsManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultPushIntentHandlerProvider(nypDynamicProvider, this.defaultPushIntentHandlerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTickerServiceProvider(nypDynamicProvider, this.defaultTickerServiceProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWeatherServiceProvider(nypDynamicProvider, this.defaultWeatherServiceProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultMediaFileRepositoryProvider(nypDynamicProvider, this.defaultMediaFileRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultFileManagerProvider(nypDynamicProvider, this.defaultFileManagerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWorkConstraintsProvider(nypDynamicProvider, this.defaultWorkConstraintsProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultWorkBackOffProvider(nypDynamicProvider, this.defaultWorkBackOffProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultDownloadsSchedulerProvider(nypDynamicProvider, this.defaultDownloadsSchedulerProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultDownloadsHelperProvider(nypDynamicProvider, this.defaultDownloadsHelperProvider);
      // These two setters have no Provider suffix, but they still receive a provider field, not a
      // built object.
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTTSCacheFileRepository(nypDynamicProvider, this.defaultTTSCacheFileRepositoryProvider);
      NewsKitDynamicProvider_MembersInjector.injectSetDefaultTextToSpeechHelper(nypDynamicProvider, this.defaultTextToSpeechHelperProvider);
      return nypDynamicProvider;
    }

    /**
     * Returns the field's value at the moment of the call, so it yields null if read before the
     * field is assigned.
     */
    static Provider getComponentProvider24(NYPComponentImpl nypComponentImpl) {
      return nypComponentImpl.componentProvider24;
    }

    /**
     * The bookmark manager comes straight from the module method on each injection, not through
     * the provider field. Whether two frames share one manager therefore depends on that module
     * method alone.
     */
    private EmptyBookmarkFrame.EmptyBookmarkFrameInjected injectEmptyBookmarkFrameInjected(
        EmptyBookmarkFrame.EmptyBookmarkFrameInjected emptyBookmarkFrameInjected) {
      EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector.injectBookmarkManager(emptyBookmarkFrameInjected, NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(this.newsKitDynamicProviderModule));
      return emptyBookmarkFrameInjected;
    }

    /**
     * createTypefaceUtil runs once for each frame injected, so each frame gets its own result.
     */
    private NYPGalleryFrame injectNYPGalleryFrame(NYPGalleryFrame nypGalleryFrame) {
      NYPGalleryFrame_MembersInjector.injectTypefaceUtil(nypGalleryFrame, createTypefaceUtil());
      return nypGalleryFrame;
    }

    /**
     * Builds a new factory on every call. The network receiver argument is also fetched from the
     * module at that moment, not held by this component.
     */
    private MainViewModelFactory createMainViewModelFactory() {
      return ViewModelProviderModule_GetNYPViewModelFactoryFactory.getNYPViewModelFactory(viewModelProviderModule, ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.provideNetworkReceiver(screenKitDynamicProviderModule));
    }

    /**
     * Reads the field at call time, like the other static accessors, so it is null before the
     * field is assigned.
     */
    static Provider getComponentProvider27(NYPComponentImpl nypComponentImpl) {
      return nypComponentImpl.componentProvider27;
    }

    /**
     * Like the gallery frame, each injection calls createTypefaceUtil again.
     */
    private EmptyBookmarksFrame injectEmptyBookmarksFrame2(EmptyBookmarksFrame emptyBookmarksFrame) {
      EmptyBookmarksFrame_MembersInjector.injectTypefaceUtil(emptyBookmarksFrame, createTypefaceUtil());
      return emptyBookmarksFrame;
    }

    /**
     * What is injected is the provider returned by the module, not a ui mode helper built here.
     */
    private NYPInlineCommentsFrame injectNYPInlineCommentsFrame(
        NYPInlineCommentsFrame nypInlineCommentsFrame) {
      NYPInlineCommentsFrame_MembersInjector.injectUiModeHelperProvider(nypInlineCommentsFrame, ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory.providesUiModeHelperProvider(screenKitDynamicProviderModule));
      return nypInlineCommentsFrame;
    }

    /**
     * Arguments must stay in the module method's parameter order: image loader, color style
     * helper, typeface util, version checker, app config. All of them except skAppConfig are
     * fetched again on each call. skAppConfig is the single instance held by this component.
     */
    private NYPBarStyleApplier createNYPBarStyleApplier() {
      return NYPAbstractModule_ProvidesNYPBarStyleApplierFactory.providesNYPBarStyleApplier(ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule), createTypefaceUtil(), ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule), this.skAppConfig);
    }

    /**
     * Returns the module given to this component; the same instance is returned on every call.
     */
    static NYPModule getNYPModule(NYPComponentImpl nypComponentImpl) {
      return nypComponentImpl.nypModule;
    }

    private FirstTimeActivity injectFirstTimeActivity2(FirstTimeActivity firstTimeActivity) {
      // Both casts rely on these provider fields being wired to NYPIntentHelper and
      // NotificationManager. The ui mode helper, by contrast, is built anew for each activity.
      FirstTimeActivity_MembersInjector.injectIntentHelper(firstTimeActivity, (NYPIntentHelper) this.nypIntentHelperProvider.get());
      FirstTimeActivity_MembersInjector.injectNotificationManager(firstTimeActivity, (NotificationManager) this.notificationManagerProvider.get());
      FirstTimeActivity_MembersInjector.injectUiModeHelper(firstTimeActivity, createNypUiModeHelper());
      return firstTimeActivity;
    }

    /**
     * Only the intent helper is set. The cast assumes the provider field is wired to
     * NYPIntentHelper.
     */
    private NYPNotificationProvider injectNYPNotificationProvider(
        NYPNotificationProvider nypNotificationProvider) {
      NYPNotificationProvider_MembersInjector.injectIntentHelper(nypNotificationProvider, (NYPIntentHelper) this.nypIntentHelperProvider.get());
      return nypNotificationProvider;
    }

    /**
     * Builds a new Network on each call, always from the application held by this component. No
     * instance is cached here.
     */
    private Network createNetwork() {
      return new Network(application);
    }

    /**
     * Reads the field at call time and is null before the field is assigned.
     */
    static Provider getComponentProvider05(NYPComponentImpl nypComponentImpl) {
      return nypComponentImpl.componentProvider05;
    }

    /**
     * The image loader is fetched from the module on each injection, while the transformer comes
     * from the provider field and is cast to ImageUriTransformer.
     */
    private FlexTagImage injectFlexTagImage2(FlexTagImage flexTagImage) {
      FlexTagImage_MembersInjector.injectImageLoader(flexTagImage, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FlexTagImage_MembersInjector.injectImageUriTransformer(flexTagImage, (ImageUriTransformer) this.imageUriTransformerProvider.get());
      return flexTagImage;
    }

    /**
     * The cast assumes the provider field is wired to PodcastStateManager.
     */
    private NYPPodcastFrame injectNYPPodcastFrame(NYPPodcastFrame nypPodcastFrame) {
      NYPPodcastFrame_MembersInjector.injectPodcastStateManager(nypPodcastFrame, (PodcastStateManager) this.podcastStateManagerProvider.get());
      return nypPodcastFrame;
    }

    /**
     * Built from the application on every call, so callers that need one shared helper must keep
     * their own reference.
     */
    private NypUiModeHelper createNypUiModeHelper() {
      return NYPAbstractModule_ProvidesNypUiModeHelperFactory.providesNypUiModeHelper(application);
    }

    /**
     * Each public inject method only delegates to a private helper that sets the members. The
     * helper names end in Members, except for the notification provider.
     */
    @Override
    public void injectTagsFlexLayout(TagsFlexLayout tagsFlexLayout) {
      injectTagsFlexLayoutMembers(tagsFlexLayout);
    }

    /**
     * Returns a new builder on every call; builders are not reused between callers.
     */
    @Override
    public NypPdfSubcomponent.Builder pdfSubcomponentBuilder() {
      return new NypPdfSubcomponentBuilder(self);
    }

    @Override
    public void injectLegacyLoadingStrategy(LegacyLoadingStrategy legacyLoadingStrategy) {
      injectLegacyLoadingStrategyMembers(legacyLoadingStrategy);
    }

    @Override
    public void injectOutbrainFrame(OutbrainFrame outbrainFrame) {
      injectOutbrainFrameMembers(outbrainFrame);
    }

    @Override
    public void injectSmartFeedLoadingStrategy(SmartFeedLoadingStrategy smartFeedLoadingStrategy) {
      injectSmartFeedLoadingStrategyMembers(smartFeedLoadingStrategy);
    }

    @Override
    public void injectSearchFrameInjected(SearchFrame.Injected injected) {
      injectSearchFrameInjectedMembers(injected);
    }

    @Override
    public void injectAqferActivityLifecycleCallback(
        AqferActivityLifecycleCallback aqferActivityLifecycleCallback) {
      injectAqferActivityLifecycleCallbackMembers(aqferActivityLifecycleCallback);
    }

    @Override
    public void injectNYPAirshipAutoPilot(NYPAirshipAutoPilot nypAirshipAutoPilot) {
      injectNYPAirshipAutoPilotMembers(nypAirshipAutoPilot);
    }

    @Override
    public void injectNYPAirshipReceiver(NYPAirshipReceiver nypAirshipReceiver) {
      injectNYPAirshipReceiverMembers(nypAirshipReceiver);
    }

    /**
     * Delegates to injectNYPNotificationProvider, which sets only the intent helper; it has no
     * Members-suffixed helper.
     */
    @Override
    public void injectNotificationProvider(NYPNotificationProvider nypNotificationProvider) {
      injectNYPNotificationProvider(nypNotificationProvider);
    }

    @Override
    public void injectNYPStickyAdView(NYPStickyAdView nypStickyAdView) {
      injectNYPStickyAdViewMembers(nypStickyAdView);
    }

    @Override
    public void injectNoInternetConnectionTV(NoInternetConnectionTV noInternetConnectionTV) {
      injectNoInternetConnectionTVMembers(noInternetConnectionTV);
    }

    @Override
    public void injectReadMoreTextView(ReadMoreTextView readMoreTextView) {
      injectReadMoreTextViewMembers(readMoreTextView);
    }

    @Override
    public void injectSetHostActivity(SetHostActivity setHostActivity) {
      injectSetHostActivityMembers(setHostActivity);
    }

    @Override
    public void injectArticleRefreshContentPill(
        ArticleRefreshContentPill articleRefreshContentPill) {
      injectArticleRefreshContentPillMembers(articleRefreshContentPill);
    }

    @Override
    public void injectNYPArticleActivity(NYPArticleActivity nypArticleActivity) {
      injectNYPArticleActivityMembers(nypArticleActivity);
    }

    @Override
    public void injectNYPArticleView(NYPArticleView nypArticleView) {
      injectNYPArticleViewMembers(nypArticleView);
    }

    @Override
    public void injectAudioFullscreenPlayerActivity(
        AudioFullscreenPlayerActivity audioFullscreenPlayerActivity) {
      injectAudioFullscreenPlayerActivityMembers(audioFullscreenPlayerActivity);
    }

    /**
     * Returns a new builder bound to this component on each call.
     */
    @Override
    public NYPTheaterSubcomponent.Builder theaterSubcomponentBuilder_2() {
      return new NYPTheaterSubcomponentBuilder(self);
    }

    @Override
    public void injectPodcastInfoActivity(PodcastInfoActivity podcastInfoActivity) {
      injectPodcastInfoActivityMembers(podcastInfoActivity);
    }

    @Override
    public void injectNYPBookmarkCollectionView(
        NYPBookmarkCollectionView nypBookmarkCollectionView) {
      injectNYPBookmarkCollectionViewMembers(nypBookmarkCollectionView);
    }

    @Override
    public void injectNYPCollectionView(NYPCollectionView nypCollectionView) {
      injectNYPCollectionViewMembers(nypCollectionView);
    }

    @Override
    public void injectNYPCollectionFragment(NYPCollectionFragment nypCollectionFragment) {
      injectNYPCollectionFragmentMembers(nypCollectionFragment);
    }

    /**
     * Returns a new builder bound to this component on each call.
     */
    @Override
    public NYPAudioSubcomponent.Builder audioSubcomponentBuilder() {
      return new NYPAudioSubcomponentBuilder(self);
    }

    /**
     * Declared to return VideoSubcomponent.DefaultBuilder; a new builder bound to this component
     * is made on each call.
     */
    @Override
    public VideoSubcomponent.DefaultBuilder videoSubcomponentBuilder() {
      return new VideoSubcomponentBuilder(self);
    }
  }
}
