package com.wellarex.nypost.di.component;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.DataModule_ProvideHttpCacheDirFactory;
import com.news.screens.di.app.DataModule_ProvideHttpCacheFactory;
import com.news.screens.di.app.DataModule_ProvidePersistenceManagerFactory;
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
import com.news.screens.di.app.NetworkModule_ProvideFrameHttpClientFactory;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.news.screens.di.app.PreferenceModule_ProvideSharedPreferencesFactory;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.SKUtilsModule_ProvideAppLaunchCounterFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideFrameViewHolderRegistryFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideImageUriTransformerFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideSchedulersProviderFactory;
import com.news.screens.di.app.SKUtilsModule_ProvideTextScaleFactory;
import com.news.screens.di.app.SKUtilsModule_ProvidesColorParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.SettingsModule_ProvidesCustomHttpSettingsFactory;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.di.app.fragment.FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry;
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import com.news.screens.events.EventBus_Factory;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory;
import com.news.screens.tooltips.TooltipViewModelFactory_Factory_Impl;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideTickerServiceFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideWeatherServiceFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.UtilsModule_ProvideTickerUpdaterFactory;
import com.sylavel.newskit.di.app.UtilsModule_ProvideWeatherUpdaterFactory;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPInterceptorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNYPBarStyleApplierFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesUpdateCheckerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback_Factory;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper;
import com.wellarex.nypost.utils.PdfInterceptor_Factory;
import com.wellarex.nypost.utils.styles.NypUiModeHelper;
import com.wellarex.nypost.utils.update.UpdateChecker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.SetFactory;
import java.util.Set;

/**
 * Holds the wiring for one dependency graph; everything it exposes comes from the nested
 * implementation class below.
 */
public abstract class DaggerFlavorSpecificComponent {
  /**
   * Provider fields are written once, by initialize and then initialize2, and only read
   * afterwards. Each factory keeps the provider references it is given at create time, so a field
   * must already be set before it is passed as an argument. A null passed in stays null inside
   * that factory for good.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    Provider provideSharedPreferencesProvider;

    Provider applicationProvider;

    Provider provideAppUpdateManagerProvider;

    Provider provideAppLaunchCounterProvider;

    Provider eventBusProvider;

    Provider provideSchedulersProvider;

    Provider provideTextScaleProvider;

    Provider provideRxSharedPreferencesProvider;

    Provider frameRegistryProvider;

    Provider provideFrameViewHolderRegistryProvider;

    Provider provideHttpCacheDirProvider;

    Provider provideHttpCacheProvider;

    Provider provideNYPInterceptorProvider;

    Provider pdfInterceptorProvider;

    Provider namedSetOfInterceptorProvider;

    Provider provideFrameHttpClientProvider;

    Provider provideImageUriTransformerProvider;

    Provider providesStorageProvider;

    Provider providesFileCacheDirProvider;

    Provider provideStatFsProvider;

    Provider providesDomainKeyProvider;

    Provider providePersistenceManagerProvider;

    private final SKAppConfig appConfig;

    private final ScreenKitDynamicProviderModule screenKitDynamicProviderModule;

    Provider providesCustomHttpSettingsProvider;

    Provider providesAppRepositoryProvider;

    Provider appConfigProvider;

    TooltipViewModelFactory_Factory tooltipViewModelFactoryProvider;

    Provider factoryProvider;

    Provider providesGsonBuilderProvider;

    Provider theaterRegistryProvider;

    Provider additionsRegistryProvider;

    Provider actionsRegistryProvider;

    Provider backgroundsRegistryProvider;

    Provider vendorExtensionsTypeProvider;

    Provider providesColorStyleHelperProvider;

    Provider providesColorParserProvider;

    Provider provideColorStringValidatorProvider;

    Provider provideVerifyTypeAdapterFactoryProvider;

    Provider namedMapOfClassOfAndFieldValidatorProvider;

    Provider provideGsonProvider;

    Provider provideTickerServiceProvider;

    Provider provideTickerUpdaterProvider;

    Provider provideWeatherServiceProvider;

    Provider provideWeatherUpdaterProvider;

    private final Application application;

    private final NKAppConfig appConfig2;

    Provider providesTheaterRuntimeTypeAdapterFactoryProvider;

    Provider provideFramesRuntimeTypeAdapterFactoryProvider;

    Provider provideContentEntryRuntimeTypeAdapterFactoryProvider;

    Provider provideVendorExtensionsTypeAdapterProvider;

    Provider provideAdditionsRuntimeTypeAdapterFactoryProvider;

    Provider provideActionsRuntimeTypeAdapterFactoryProvider;

    Provider provideBackgroundsRuntimeTypeAdapterFactoryProvider;

    Provider provideMemoryCacheProvider;

    Provider providePersistenceManagerProvider;

    Provider provideMemoryCacheProvider2;

    Provider providePersistenceManagerProvider2;

    private final FragmentsModule fragmentsModule;

    Provider provideTextScaleCyclerProvider;

    /**
     * Must run before initialize2, which reads providesAppRepositoryProvider, appConfigProvider,
     * frameRegistryProvider and provideSchedulersProvider from here. Module parameters this method
     * does not touch are accepted only so both methods share one signature.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam,
        final DataModule dataModuleParam,
        final NetworkModule networkModuleParam,
        final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam,
        final SKUtilsModule skUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nkGsonModuleParam,
        final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam,
        final NewsKitFragmentsModule newsKitFragmentsModuleParam,
        final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        final NYPModule nYPModuleParam,
        final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModuleParam,
        final NYPApplicationCacheModule nYPApplicationCacheModuleParam,
        final NYPNewsletterModule nYPNewsletterModuleParam,
        final NYPAnalyticsModule nYPAnalyticsModuleParam,
        final Application applicationParam,
        final SKAppConfig appConfigParam,
        final NKAppConfig appConfig2Param,
        final FrameRegistry frameRegistryParam,
        final TypeRegistry theaterRegistryParam,
        final TypeRegistry additionsRegistryParam,
        final TypeRegistry actionsRegistryParam,
        final TypeRegistry backgroundsRegistryParam,
        final Class vendorExtensionsTypeParam) {

      // applicationProvider is assigned inside this expression, not on its own line. It has to be
      // set here because the HTTP cache directory and both interceptors read it further down.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam, (Provider) (applicationProvider = InstanceFactory.create(applicationParam))));
      this.provideAppUpdateManagerProvider = ScreenKitDynamicProviderModule_ProvideAppUpdateManagerFactory.create(screenKitDynamicProviderModuleParam);
      // The launch counter is wrapped in DoubleCheck, so it is built once. The update-manager
      // provider it receives is not wrapped, but the counter only reads it while being built.
      this.provideAppLaunchCounterProvider = DoubleCheck.provider(SKUtilsModule_ProvideAppLaunchCounterFactory.create(skUtilsModuleParam, (Provider) provideSharedPreferencesProvider, (Provider) provideAppUpdateManagerProvider));
      this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
      this.provideSchedulersProvider = DoubleCheck.provider(SKUtilsModule_ProvideSchedulersProviderFactory.create(skUtilsModuleParam));
      // The Rx preferences wrapper is assigned inline and is built on top of the same scoped
      // SharedPreferences instance created above. It must exist before the text-scale provider,
      // which captures it.
      this.provideTextScaleProvider = DoubleCheck.provider(SKUtilsModule_ProvideTextScaleFactory.create(skUtilsModuleParam, (Provider) (provideRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(preferenceModuleParam, (Provider) provideSharedPreferencesProvider)))));
      this.frameRegistryProvider = InstanceFactory.create(frameRegistryParam);
      this.provideFrameViewHolderRegistryProvider = DoubleCheck.provider(SKUtilsModule_ProvideFrameViewHolderRegistryFactory.create(skUtilsModuleParam, (Provider) frameRegistryProvider));

      // The cache directory is scoped, so the HTTP cache and the file cache directory always
      // resolve to the same single directory object.
      this.provideHttpCacheDirProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheDirFactory.create(dataModuleParam, (Provider) applicationProvider));
      this.provideHttpCacheProvider = DoubleCheck.provider(DataModule_ProvideHttpCacheFactory.create(dataModuleParam, (Provider) provideHttpCacheDirProvider));
      // Neither interceptor provider is scoped, so each get() makes a new interceptor. They are
      // only requested while the scoped HTTP client is built, which means they are in practice
      // created once.
      this.provideNYPInterceptorProvider = NYPAbstractModule_ProvideNYPInterceptorFactory.create((Provider) applicationProvider);
      this.pdfInterceptorProvider = PdfInterceptor_Factory.create((Provider) applicationProvider);
      // The builder sizes are 2 individual providers and 0 collection providers, matching the two
      // addProvider calls. Adding an interceptor means raising the first number. Every get()
      // builds a new set from the current providers.
      this.namedSetOfInterceptorProvider = SetFactory.builder(2, 0).addProvider(provideNYPInterceptorProvider).addProvider(pdfInterceptorProvider).build();
      // Scoped client: the cache and the interceptor set are fixed when it is first built. Later
      // changes to either provider do not reach this client.
      this.provideFrameHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideFrameHttpClientFactory.create(networkModuleParam, (Provider) provideHttpCacheProvider, (Provider) namedSetOfInterceptorProvider));
      this.provideImageUriTransformerProvider = DoubleCheck.provider(SKUtilsModule_ProvideImageUriTransformerFactory.create(skUtilsModuleParam));
      this.providesStorageProvider = ScreenKitDynamicProviderModule_ProvidesStorageProviderFactory.create(screenKitDynamicProviderModuleParam);
      this.providesFileCacheDirProvider = DoubleCheck.provider(DataModule_ProvidesFileCacheDirFactory.create(dataModuleParam, (Provider) provideHttpCacheDirProvider));
      this.provideStatFsProvider = DoubleCheck.provider(DataModule_ProvideStatFsProviderFactory.create(dataModuleParam));
      this.providesDomainKeyProvider = ScreenKitDynamicProviderModule_ProvidesDomainKeyProviderFactory.create(screenKitDynamicProviderModuleParam);
      // The storage and domain-key providers are unscoped, but they are only read when this scoped
      // manager is first built, so one instance of each goes into it.
      this.providePersistenceManagerProvider = DoubleCheck.provider(DataModule_ProvidePersistenceManagerFactory.create(dataModuleParam, (Provider) providesStorageProvider, (Provider) providesFileCacheDirProvider, (Provider) provideStatFsProvider, (Provider) providesDomainKeyProvider));
      // Reads the same single SharedPreferences instance as the launch counter and the deeplink
      // helper.
      this.providesCustomHttpSettingsProvider = DoubleCheck.provider(SettingsModule_ProvidesCustomHttpSettingsFactory.create(settingsModuleParam, (Provider) provideSharedPreferencesProvider));
      this.providesAppRepositoryProvider = ScreenKitDynamicProviderModule_ProvidesAppRepositoryFactory.create(screenKitDynamicProviderModuleParam);
      this.appConfigProvider = InstanceFactory.create(appConfigParam);
    }

    /**
     * Second half of the wiring. Its dependencies are assigned in initialize, so it must be called
     * after that method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam,
        final DataModule dataModuleParam,
        final NetworkModule networkModuleParam,
        final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam,
        final SKUtilsModule skUtilsModuleParam,
        final ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam,
        final ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam,
        final NKGsonModule nkGsonModuleParam,
        final FileModule fileModuleParam,
        final UtilsModule utilsModuleParam,
        final NewsKitFragmentsModule newsKitFragmentsModuleParam,
        final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam,
        final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam,
        final NYPModule nYPModuleParam,
        final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModuleParam,
        final NYPApplicationCacheModule nYPApplicationCacheModuleParam,
        final NYPNewsletterModule nYPNewsletterModuleParam,
        final NYPAnalyticsModule nYPAnalyticsModuleParam,
        final Application applicationParam,
        final SKAppConfig appConfigParam,
        final NKAppConfig appConfig2Param,
        final FrameRegistry frameRegistryParam,
        final TypeRegistry theaterRegistryParam,
        final TypeRegistry additionsRegistryParam,
        final TypeRegistry actionsRegistryParam,
        final TypeRegistry backgroundsRegistryParam,
        final Class vendorExtensionsTypeParam) {

      this.providesColorStyleHelperProvider = ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.create(screenKitDynamicProviderModuleParam);
      // Takes the app repository, the config and the color helper as providers, so each tooltip
      // view model can resolve them when it is created.
      this.tooltipViewModelFactoryProvider = TooltipViewModelFactory_Factory.create(providesAppRepositoryProvider, appConfigProvider, providesColorStyleHelperProvider);
      // Adapts the assisted factory to the Provider type used by the rest of the graph. Every
      // get() returns the same factory object.
      this.factoryProvider = Providers.asDaggerProvider(TooltipViewModelFactory_Factory_Impl.create(tooltipViewModelFactoryProvider));
      this.providesGsonBuilderProvider = ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory.create(screenKitDynamicProviderModuleParam);
      this.provideFramesRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) frameRegistryProvider);
      this.provideContentEntryRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideContentEntryRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam);
      // The vendor-extension Class is fixed for the life of this graph. Changing it means building
      // a new component.
      this.vendorExtensionsTypeProvider = InstanceFactory.create(vendorExtensionsTypeParam);
      this.provideVendorExtensionsTypeAdapterProvider = GsonModule_ProvideVendorExtensionsTypeAdapterFactory.create(gsonModuleParam, (Provider) vendorExtensionsTypeProvider);
      this.theaterRegistryProvider = InstanceFactory.create(theaterRegistryParam);
      this.providesTheaterRuntimeTypeAdapterFactoryProvider = GsonModule_ProvidesTheaterRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) theaterRegistryProvider);
      this.additionsRegistryProvider = InstanceFactory.create(additionsRegistryParam);
      this.provideAdditionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) additionsRegistryProvider);
      this.actionsRegistryProvider = InstanceFactory.create(actionsRegistryParam);
      this.provideActionsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) actionsRegistryProvider);
      this.backgroundsRegistryProvider = InstanceFactory.create(backgroundsRegistryParam);
      this.provideBackgroundsRuntimeTypeAdapterFactoryProvider = GsonModule_ProvideBackgroundsRuntimeTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) backgroundsRegistryProvider);
      this.providesColorParserProvider = SKUtilsModule_ProvidesColorParserFactory.create(skUtilsModuleParam);
      this.provideColorStringValidatorProvider = GsonModule_ProvideColorStringValidatorFactory.create(gsonModuleParam, (Provider) providesColorParserProvider);
      // The map has a single entry keyed by the ColorString annotation class, so only fields with
      // that annotation get a validator. Each added validator raises the builder size of 1.
      this.namedMapOfClassOfAndFieldValidatorProvider = MapFactory.builder(1).put_2(ColorString.class, provideColorStringValidatorProvider).build();
      this.provideVerifyTypeAdapterFactoryProvider = GsonModule_ProvideVerifyTypeAdapterFactoryFactory.create(gsonModuleParam, (Provider) namedMapOfClassOfAndFieldValidatorProvider);
      // Ten providers go in, and only the first get() reads them because the Gson instance is
      // scoped. Registries changed after that first call are not seen by the shared Gson.
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, (Provider) appConfigProvider, (Provider) providesGsonBuilderProvider, (Provider) provideFramesRuntimeTypeAdapterFactoryProvider, (Provider) provideContentEntryRuntimeTypeAdapterFactoryProvider, (Provider) provideVendorExtensionsTypeAdapterProvider, (Provider) providesTheaterRuntimeTypeAdapterFactoryProvider, (Provider) provideAdditionsRuntimeTypeAdapterFactoryProvider, (Provider) provideActionsRuntimeTypeAdapterFactoryProvider, (Provider) provideBackgroundsRuntimeTypeAdapterFactoryProvider, (Provider) provideVerifyTypeAdapterFactoryProvider));
      this.provideTickerServiceProvider = NewsKitDynamicProviderModule_ProvideTickerServiceFactory.create(newsKitDynamicProviderModuleParam);
      // The ticker and weather updaters share the one scoped schedulers provider. Their service
      // providers are unscoped, so each updater is built with its own service instance.
      this.provideTickerUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideTickerUpdaterFactory.create(utilsModuleParam, (Provider) provideTickerServiceProvider, (Provider) provideSchedulersProvider));
      this.provideWeatherServiceProvider = NewsKitDynamicProviderModule_ProvideWeatherServiceFactory.create(newsKitDynamicProviderModuleParam);
      this.provideWeatherUpdaterProvider = DoubleCheck.provider(UtilsModule_ProvideWeatherUpdaterFactory.create(utilsModuleParam, (Provider) provideWeatherServiceProvider, (Provider) provideSchedulersProvider));
    }

    /**
     * Not cached: each call builds a new entry and a new bar style applier.
     */
    ScreenViewModelEntry providesNYPCollectionScreenViewModelEntry() {
      return NYPModule_ProvidesNYPCollectionScreenViewModelEntryFactory.providesNYPCollectionScreenViewModelEntry((TextScaleCycler) provideTextScaleCyclerProvider.get(), nYPBarStyleApplier());
    }

    /**
     * Five entries in a fixed order. ImmutableSet keeps insertion order, drops entries that are
     * equal, and rejects null elements.
     */
    Set setOfScreenViewModelEntry() {
      return ImmutableSet.of(providesSimpleScreenViewModelEntry(), providesEmptyScreenViewModelEntry(), providesCollectionScreenViewModelEntry(), providesArticleScreenViewModelEntry(), providesNYPCollectionScreenViewModelEntry());
    }

    /**
     * Rebuilds the entry set on every call, so each returned factory provider holds its own set.
     */
    ScreenViewModelFactoryProvider screenViewModelFactoryProvider() {
      return FragmentsModule_ProvidesScreenViewModelFactoryProviderFactory.providesScreenViewModelFactoryProvider(fragmentsModule, setOfScreenViewModelEntry());
    }

    /**
     * Not cached. The image loader, color helper and version checker are asked of the module
     * directly on every call, not through the provider fields.
     */
    NYPBarStyleApplier nYPBarStyleApplier() {
      return NYPAbstractModule_ProvidesNYPBarStyleApplierFactory.providesNYPBarStyleApplier(ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.providesImageLoader(screenKitDynamicProviderModule), ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory.providesColorStyleHelper(screenKitDynamicProviderModule), typefaceUtil(), ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory.providesVersionChecker(screenKitDynamicProviderModule), appConfig);
    }

    /**
     * Not cached: each call returns a new helper bound to the stored Application.
     */
    NypUiModeHelper nypUiModeHelper() {
      return NYPAbstractModule_ProvidesNypUiModeHelperFactory.providesNypUiModeHelper(application);
    }

    UpdateChecker updateChecker() {
      // Two separate memory-cache and persistence-manager pairs are passed, in this order.
      // Swapping the arguments type-checks, so nothing stops the two pairs from being mixed up.
      return NYPAbstractModule_ProvidesUpdateCheckerFactory.providesUpdateChecker((MemoryCache) provideMemoryCacheProvider.get(), (PersistenceManager) providePersistenceManagerProvider.get(), (MemoryCache) provideMemoryCacheProvider2.get(), (PersistenceManager) providePersistenceManagerProvider2.get());
    }

    /**
     * Creates a new callback on each call and runs member injection on it before returning, so
     * callers get a fully injected object.
     */
    AqferActivityLifecycleCallback aqferActivityLifecycleCallback() {
      return injectAqferActivityLifecycleCallback(AqferActivityLifecycleCallback_Factory.newInstance(application));
    }

    /**
     * Uses the second app config (NKAppConfig), not the SKAppConfig used by the bar style applier.
     */
    AdManager adManager() {
      return NYPAbstractModule_ProvideAdManagerFactory.provideAdManager(appConfig2);
    }

    /**
     * Returns a new helper each time, but all of them share the one scoped SharedPreferences
     * instance.
     */
    DeeplinkMappingHelper deeplinkMappingHelper() {
      return new DeeplinkMappingHelper((SharedPreferences) provideSharedPreferencesProvider.get());
    }
  }
}
