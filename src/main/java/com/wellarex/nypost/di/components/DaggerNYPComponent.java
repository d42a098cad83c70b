package com.wellarex.nypost.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameInjected_MembersInjector;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.frames.FrameViewHolderInjected_MembersInjector;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.misc.TextView_MembersInjector;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.FileModule_ProvideDownloadWorkerProviderFactory;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.frame.FollowFrameInjected;
import com.sylavel.newskit.frame.FollowFrameInjected_MembersInjector;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity_MembersInjector;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.ViewModelProviderModule;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NYPStickyAdView_MembersInjector;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference_MembersInjector;
import com.wellarex.nypost.ui.tools.NYPTabLayout;
import com.wellarex.nypost.ui.tools.NYPTabLayout_MembersInjector;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView_MembersInjector;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

/**
 * Dependency graph for the app. Callers reach it only through builder(); the concrete builder and
 * component stay private to this class.
 */
public abstract class DaggerNYPComponent {
  /**
   * Each call returns a fresh builder, so separate components never share builder state.
   */
  public static NYPComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the runtime inputs the graph needs. Every setter rejects null at once with a
   * NullPointerException, and returns this so calls can be chained.
   */
  private static final class Builder extends NYPComponent.Builder {
    private Application application;

    private SKAppConfig appConfig;

    private NKAppConfig nkappConfig;

    private FrameRegistry frameRegistry;

    private TypeRegistry theaterRegistry;

    private TypeRegistry additionsRegistry;

    private TypeRegistry actionsRegistry;

    private TypeRegistry backgroundsRegistry;

    private Class vendorExtensionsType;

    private ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    /**
     * Required. _build throws IllegalStateException if this was never set.
     */
    @Override
    public Builder application(Application instance) {
      this.application = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder appConfig(SKAppConfig instance) {
      this.appConfig = Preconditions.checkNotNull(instance);
      return this;
    }

    /**
     * Overloads appConfig(SKAppConfig) and is picked by the argument's static type. Both overloads
     * must be called, because _build requires appConfig and nkappConfig separately.
     */
    @Override
    public Builder appConfig(NKAppConfig instance) {
      this.nkappConfig = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder frameRegistry(FrameRegistry instance) {
      this.frameRegistry = Preconditions.checkNotNull(instance);
      return this;
    }

    /**
     * All four registries share the TypeRegistry type and each is required. A missing one produces
     * the same TypeRegistry message, so the message does not say which setter was skipped.
     */
    @Override
    public Builder theaterRegistry(TypeRegistry instance) {
      this.theaterRegistry = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder additionsRegistry(TypeRegistry instance) {
      this.additionsRegistry = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder actionsRegistry(TypeRegistry instance) {
      this.actionsRegistry = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder backgroundsRegistry(TypeRegistry instance) {
      this.backgroundsRegistry = Preconditions.checkNotNull(instance);
      return this;
    }

    /**
     * Raw Class is kept as passed. Only non-null is enforced here.
     */
    @Override
    public Builder vendorExtensionsType(Class instance) {
      this.vendorExtensionsType = Preconditions.checkNotNull(instance);
      return this;
    }

    /**
     * Optional override. Leaving it unset makes _build fall back to a default
     * ScreenKitDynamicProviderModule.
     */
    @Override
    protected Builder setScreenKitDynamicProviderModule(
        ScreenKitDynamicProviderModule screenKitDynamicProviderModule) {
      this.screenKitDynamicProviderModule = Preconditions.checkNotNull(screenKitDynamicProviderModule);
      return this;
    }

    /**
     * Optional override. Leaving it unset makes _build fall back to a default
     * NewsKitDynamicProviderModule.
     */
    @Override
    protected Builder setNewsKitDynamicProviderModule(
        NewsKitDynamicProviderModule newsKitDynamicProviderModule) {
      this.newsKitDynamicProviderModule = Preconditions.checkNotNull(newsKitDynamicProviderModule);
      return this;
    }

    /**
     * Checks every required input before any module is built, so a missing one fails here and not
     * later during injection. Each required value is checked in setter order, and the first null
     * stops the build with IllegalStateException.
     */
    @Override
    public NYPComponent _build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appConfig, SKAppConfig.class);
      Preconditions.checkBuilderRequirement(nkappConfig, NKAppConfig.class);
      Preconditions.checkBuilderRequirement(frameRegistry, FrameRegistry.class);
      Preconditions.checkBuilderRequirement(theaterRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(additionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(actionsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(backgroundsRegistry, TypeRegistry.class);
      Preconditions.checkBuilderRequirement(vendorExtensionsType, Class.class);
      // Defaults are stored back into the builder, so a second _build on the same builder reuses
      // that same module instance.
      if (screenKitDynamicProviderModule == null) {
        this.screenKitDynamicProviderModule = new ScreenKitDynamicProviderModule();
      }
      if (newsKitDynamicProviderModule == null) {
        this.newsKitDynamicProviderModule = new NewsKitDynamicProviderModule();
      }
      // Only the two dynamic provider modules can come from the caller; every other module is a
      // new instance per build. The argument order must match the NYPComponentImpl constructor
      // exactly, as several entries share a type.
      return new NYPComponentImpl(new FragmentsModule(), new GsonModule(), new DataModule(), new NetworkModule(), new SettingsModule(), new PreferenceModule(), new SKUtilsModule(), screenKitDynamicProviderModule, new ScreenKitDynamicProviderDefaultsModule(), new NKGsonModule(), new FileModule(), new UtilsModule(), new NewsKitFragmentsModule(), newsKitDynamicProviderModule, new NewsKitDynamicProviderDefaultsModule(), new NYPModule(), new ViewModelProviderModule(), new NYPApplicationCacheModule(), new NYPNewsletterModule(), application, appConfig, nkappConfig, frameRegistry, theaterRegistry, additionsRegistry, actionsRegistry, backgroundsRegistry, vendorExtensionsType);
    }
  }

  /**
   * Holds one Provider per binding. The raw Provider type means every get() returns Object and
   * needs a cast at the call site. A binding of the wrong type fails with ClassCastException only
   * when it is first used.
   */
  private static final class NYPComponentImpl extends NYPComponent {
    private Provider provider1;
    private Provider provider2;
    private Provider provider3;
    private Provider provider4;
    private Provider provider5;
    private Provider httpClient;
    private Provider provider6;
    private Provider provider7;
    private Provider provider8;
    private Provider provider9;
    private Provider imageUriTransformer;
    private Provider provider10;
    private Provider provider11;
    private Provider provider12;
    private Provider provider13;
    private Provider provider14;
    private Provider provider15;
    private Provider provider16;
    private Provider provider17;
    private Provider provider18;
    private Provider provider19;
    private Provider provider20;
    private Provider provider21;
    private Provider provider22;
    private Provider provider23;
    private Provider provider24;
    private Provider provider25;
    private Provider provider26;
    private Provider provider27;
    private Provider provider28;
    private Provider provider29;
    private Provider provider30;
    private Provider provider31;
    private Provider provider32;
    private Provider provider33;
    private Provider provider34;
    private Provider provider35;
    private Provider provider36;
    private Provider provider37;
    private Provider provider38;
    private Provider provider39;
    private Provider provider40;
    private Provider provider41;
    private Provider provider42;
    private Provider provider43;
    private Provider provider44;
    private Provider provider45;
    private Provider provider46;
    private Provider provider47;
    private Provider provider48;
    private Provider provider49;
    private Provider provider50;
    private Provider provider51;
    private Provider provider52;
    private Provider provider53;
    private Provider provider54;
    private Provider provider55;
    private Provider provider56;
    private Provider provider57;
    private Provider provider58;
    /**
     * Typed unlike its neighbours, so it is used without a cast.
     */
    private TooltipViewModelFactory_Factory tooltipViewModelFactory;
    private Provider provider59;
    private Provider provider60;
    private Provider provider61;
    private Provider provider62;
    private Provider provider63;
    private Provider provider64;
    private Provider provider65;
    private Provider provider66;
    private Provider provider67;
    private Provider provider68;
    private Provider provider69;
    private Provider provider70;
    private Provider provider71;
    private Provider provider72;
    private Provider provider73;
    private Provider provider74;
    private Provider provider75;
    private Provider provider76;
    private Provider provider77;
    private Provider provider78;
    private Provider provider79;
    private Provider provider80;
    private Provider provider81;
    private Provider provider82;
    private Provider provider83;
    private Provider provider84;
    private Provider provider85;
    private Provider provider86;
    private Provider provider87;
    private Provider provider88;
    private Provider provider89;
    private Provider provider90;
    private Provider provider91;
    private Provider provider92;
    private Provider provider93;
    private Provider provider94;
    private Provider provider95;
    private Provider provider96;
    private Provider provider97;
    private Provider provider98;
    private Provider provider99;
    private Provider provider100;
    private Provider provider101;
    private Provider provider102;
    private Provider provider103;
    private Provider provider104;
    private Provider provider105;
    private Provider provider106;
    private Provider provider107;
    private Provider provider108;
    private Provider provider109;
    private Provider provider110;
    private Provider provider111;
    private Provider provider112;
    private Provider provider113;
    private Provider provider114;
    private Provider provider115;
    private Provider provider116;
    private Provider provider117;
    private Provider provider118;
    private Provider provider119;
    private Provider provider120;
    private Provider provider121;
    private Provider provider122;
    private Provider provider123;
    private Provider provider124;
    private Provider provider125;
    private Provider provider126;
    private Provider provider127;
    private Provider provider128;
    private Provider provider129;
    private Provider provider130;
    private Provider provider131;
    private Provider provider132;
    private Provider provider133;
    private Provider provider134;
    private Provider provider135;
    private Provider provider136;
    private Provider provider137;
    private Provider provider138;
    private Provider provider139;
    private Provider provider140;
    private Provider provider141;
    private Provider provider142;
    private Provider provider143;
    private Provider provider144;
    private Provider provider145;
    private Provider provider146;
    private Provider provider147;
    private Provider provider148;
    private Provider provider149;
    private Provider provider150;
    private Provider provider151;
    private Provider provider152;
    private Provider provider153;
    private Provider provider154;
    private Provider provider155;
    private Provider provider156;
    private Provider provider157;
    private Provider provider158;
    private Provider provider159;
    private Provider provider160;
    private Provider provider161;
    private Provider provider162;
    private Provider provider163;
    private Provider provider164;
    private Provider provider165;
    private Provider provider166;
    private Provider textScaleCyclerProvider;
    private Provider provider167;
    private Provider provider168;
    private Provider provider169;
    /**
     * Read by injectSwitchPreferenceFields. It must be assigned before any NYPSwitchPreference is
     * injected, or get() throws NullPointerException.
     */
    private Provider sharedPreferences;
    private Provider provider170;
    private Provider provider171;
    private Provider provider172;
    private Provider provider173;
    private Provider provider174;
    private Provider provider175;
    private Provider provider176;
    private Provider provider177;
    private Provider provider178;
    private Provider provider179;
    private Provider provider180;
    private Provider provider181;
    private Provider provider182;
    private Provider provider183;
    /**
     * Shared by frame injection and the article entry. It must be assigned before either runs.
     */
    private Provider eventBus;
    private Provider provider184;
    private Provider provider185;
    private Provider provider186;
    private Provider provider187;
    private Provider schedulersProvider;
    private Provider provider188;
    private Provider provider189;
    private Provider provider190;
    private Provider provider191;
    private Provider provider192;
    private Provider provider193;
    private Provider provider194;
    private Provider provider195;
    private Provider provider196;
    private Provider provider197;
    private Provider provider198;
    private Provider provider199;
    private Provider provider200;
    private Provider provider201;
    private Provider provider202;
    private Provider provider203;
    private Provider provider204;
    private Provider provider205;
    private Provider provider206;
    private Provider provider207;
    private Provider provider208;
    private Provider provider209;
    private Provider provider210;
    private Provider provider211;
    private Provider provider212;
    private Provider provider213;
    private Provider provider214;
    private Provider provider215;
    private Provider provider216;
    private Provider provider217;
    private Provider provider218;
    private Provider provider219;
    private Provider provider220;
    private Provider provider221;
    private Provider provider222;
    private Provider provider223;
    private Provider provider224;
    private Provider provider225;
    private Provider provider226;
    private Provider provider227;
    private Provider provider228;
    private Provider provider229;
    private Provider provider230;
    private Provider provider231;

    /**
     * Fixed at construction and never reassigned.
     */
    private final NYPComponentImpl self = this;

    /**
     * Module and input fields are final and come in through the constructor. They can therefore be
     * read from any create or inject method without a null check, unlike the Provider fields.
     */
    private final SKAppConfig appConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    private final FrameRegistry frameRegistry;

    private final FragmentsModule fragmentsModule;

    private final NewsKitFragmentsModule newsKitFragmentsModule;

    private final NKAppConfig nkappConfig;

    private final NewsKitDynamicProviderModule newsKitDynamicProviderModule;

    private final Application application;

    private final FileModule fileModule;

    private final NYPModule nypModule;

    private final ViewModelProviderModule viewModelProviderModule;

    /**
     * The static accessors take the component explicitly and return its private fields as they
     * are. A Provider read this way may still be null if it has not been assigned yet.
     */
    static NewsKitDynamicProviderModule getNewsKitDynamicProviderModule(NYPComponentImpl impl) {
      return impl.newsKitDynamicProviderModule;
    }

    static Provider getProvider162(NYPComponentImpl impl) {
      return impl.provider162;
    }

    static Provider getProvider138(NYPComponentImpl impl) {
      return impl.provider138;
    }

    static Provider getSchedulersProvider(NYPComponentImpl impl) {
      return impl.schedulersProvider;
    }

    static Provider getTextScaleCyclerProvider(NYPComponentImpl impl) {
      return impl.textScaleCyclerProvider;
    }

    static Provider getProvider10(NYPComponentImpl impl) {
      return impl.provider10;
    }

    /**
     * Builds a new entry on every call. Its text scale and event bus come from providers, while
     * the bookmark manager, recently-viewed manager and bar style applier are requested from the
     * modules at call time.
     */
    private ScreenViewModelEntry createArticleScreenViewModelEntry() {
      return NewsKitFragmentsModule_ProvidesArticleScreenViewModelEntryFactory.providesArticleScreenViewModelEntry(newsKitFragmentsModule, (TextScaleCycler) textScaleCyclerProvider.get(), NewsKitDynamicProviderModule_ProvideBookmarkManagerFactory.provideBookmarkManager(newsKitDynamicProviderModule), (EventBus) eventBus.get(), NewsKitDynamicProviderModule_ProvideRecentlyViewedManagerFactory.provideRecentlyViewedManager(newsKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    /**
     * Same pattern as the article entry, but without bookmarks, recently-viewed tracking or the
     * event bus.
     */
    private ScreenViewModelEntry createCollectionScreenViewModelEntry() {
      return NewsKitFragmentsModule_ProvidesCollectionScreenViewModelEntryFactory.providesCollectionScreenViewModelEntry(newsKitFragmentsModule, (TextScaleCycler) textScaleCyclerProvider.get(), ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    /**
     * Needs only the bar style applier, so it does not depend on any Provider field being
     * assigned.
     */
    private ScreenViewModelEntry createEmptyScreenViewModelEntry() {
      return FragmentsModule_ProvidesEmptyScreenViewModelEntryFactory.providesEmptyScreenViewModelEntry(fragmentsModule, ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory.provideBarStyleApplier(screenKitDynamicProviderModule));
    }

    /**
     * The media file repository is requested from the NewsKit module on each call and passed
     * straight into the worker provider.
     */
    private WorkerProvider createDownloadWorkerProvider() {
      return FileModule_ProvideDownloadWorkerProviderFactory.provideDownloadWorkerProvider(fileModule, NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory.provideMediaFileRepository(newsKitDynamicProviderModule));
    }

    /**
     * Each inject method sets fields on the instance it is given and returns that same instance,
     * so callers can inject and use it in one expression.
     */
    private FlexTagTv injectFlexTagTvFields(FlexTagTv instance) {
      TextView_MembersInjector.injectAppConfig(instance, appConfig);
      return instance;
    }

    private FollowFrameInjected injectFollowFrameFields(FollowFrameInjected instance) {
      FollowFrameInjected_MembersInjector.injectFollowManager(instance, ScreenKitDynamicProviderModule_ProvideFollowManagerFactory.provideFollowManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Eleven members are set in a fixed order. httpClient, eventBus, imageUriTransformer and
     * schedulersProvider are read through their Provider fields, so all four must be assigned
     * before any frame is injected, or get() throws NullPointerException. The rest are requested
     * from the ScreenKit module on each injection.
     */
    private FrameInjected injectFrameInjectedFields(FrameInjected instance) {
      FrameInjected_MembersInjector.injectAppConfig(instance, appConfig);
      FrameInjected_MembersInjector.injectRouter(instance, ScreenKitDynamicProviderModule_ProvidesRouterFactory.providesRouter(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectIntentHelper(instance, ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory.providesIntentHelper(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectHttpClient(instance, (OkHttpClient) httpClient.get());
      FrameInjected_MembersInjector.injectEventBus(instance, (EventBus) eventBus.get());
      FrameInjected_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) imageUriTransformer.get());
      FrameInjected_MembersInjector.injectSchedulersProvider(instance, (SchedulersProvider) schedulersProvider.get());
      FrameInjected_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectAppRepository(instance, ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.providesAppRepository(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectRuntimeFrameStateManager(instance, ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory.providesRuntimeFrameStateManager(screenKitDynamicProviderModule));
      FrameInjected_MembersInjector.injectDeviceManager(instance, ScreenKitDynamicProviderModule_ProvideDeviceManagerFactory.provideDeviceManager(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Touches only the ScreenKit module, so it works before any Provider field is assigned.
     */
    private FrameViewHolderInjected injectFrameViewHolderFields(
        FrameViewHolderInjected instance) {
      FrameViewHolderInjected_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectVersionChecker(instance, ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule));
      FrameViewHolderInjected_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * createTextScale() is called once for each activity instance injected.
     */
    private FullscreenGalleryActivity injectFullscreenGalleryActivityFields(
        FullscreenGalleryActivity instance) {
      // Text scale is set first. The image loader and transformer that follow do not depend on it.
      FullscreenGalleryActivity_MembersInjector.injectTextScale(instance, createTextScale());

      FullscreenGalleryActivity_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));

      FullscreenGalleryActivity_MembersInjector.injectImageUriTransformer(instance, (ImageUriTransformer) imageUriTransformer.get());

      return instance;
    }

    /**
     * Same ScreenKit helpers as NYPTabPinnedView, plus a text scale from createTextScale().
     */
    private NYPPowerMenuItem injectPowerMenuItemFields(NYPPowerMenuItem instance) {
      NYPPowerMenuItem_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPPowerMenuItem_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPPowerMenuItem_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      NYPPowerMenuItem_MembersInjector.injectTextScale(instance, createTextScale());
      return instance;
    }

    /**
     * The ad manager comes from adManager() at injection time.
     */
    private NYPStickyAdView injectStickyAdViewFields(NYPStickyAdView instance) {
      NYPStickyAdView_MembersInjector.injectAdManager(instance, adManager());
      return instance;
    }

    /**
     * The SharedPreferences instance is whatever the sharedPreferences provider returns. The cast
     * fails with ClassCastException if that provider is bound to another type.
     */
    private NYPSwitchPreference injectSwitchPreferenceFields(NYPSwitchPreference instance) {
      NYPSwitchPreference_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferences.get());
      return instance;
    }

    private NYPTabLayout injectTabLayoutFields(NYPTabLayout instance) {
      NYPTabLayout_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      return instance;
    }

    /**
     * Needs the same four members as NYPPowerMenuItem, set in a different order. None of them
     * depends on another, so the order does not matter here.
     */
    private NYPTabPinnedView injectTabPinnedViewFields(NYPTabPinnedView instance) {
      NYPTabPinnedView_MembersInjector.injectImageLoader(instance, ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectColorStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectTextStyleHelper(instance, ScreenKitDynamicProviderModule_ProvidesTextStyleHelperFactory.providesTextStyleHelper(screenKitDynamicProviderModule));
      NYPTabPinnedView_MembersInjector.injectTextScale(instance, createTextScale());
      return instance;
    }
  }
}
