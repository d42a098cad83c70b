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
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideAdFrameInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideBookmarkManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideDividerInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPFrameInjectorFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTextStyleHelperFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideUserManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypAppRepositoryFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypRouterFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNypUiModeHelperFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvideAnalyticsManagerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesComScoreTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesVelledexTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule_ProvideNewsletterInjectorFactory;
import com.wellarex.nypost.ui.deeplink.DeeplinkMappingHelper_Factory;
import com.wellarex.nypost.utils.typeface.TypefaceUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

/**
 * Holds the object graph for the flavor-specific component. Providers are stored as fields so that
 * later factories can depend on earlier ones.
 */
public abstract class DaggerFlavorSpecificComponent {

    /**
     * Each field is a provider, not a built object. Nothing is built until get() is called on it
     * or on something that depends on it.
     */
    private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
        Provider appConfigProvider2;
        Provider applicationProvider;
        Provider bookmarkCollectionBuilderImplProvider;
        Provider deeplinkMappingHelperProvider;
        Provider eventBusProvider;
        Provider namedSetOfAnalyticsTrackerProvider;
        Provider provideAnalyticsManagerProvider;
        Provider provideArticleRepositoryProvider;
        Provider provideBookmarkManagerProvider;
        Provider provideConfigProvider;
        Provider provideDividerInjectorProvider;
        Provider provideEditionRepositoryProvider;
        Provider provideGsonProvider;
        Provider provideMemoryCacheProvider2;
        Provider provideNYPFrameInjectorProvider;
        Provider provideNetworkProvider;
        Provider provideNetworkReceiverProvider;
        Provider provideNewsletterInjectorProvider;
        Provider providePersistenceManagerProvider2;
        Provider provideSchedulersProvider;
        Provider provideSharedPreferencesProvider;
        Provider provideTextStyleHelperProvider;
        Provider provideTheaterRepositoryProvider;
        Provider provideUserManagerProvider;
        Provider providesAppParserProvider;
        Provider providesColorStyleHelperProvider;
        Provider providesComScoreTrackerProvider;
        Provider providesFacebookAnalyticsTrackerProvider;
        Provider providesFirebaseAnalyticsTrackerProvider;
        Provider providesNYPIntentHelperProvider;
        Provider providesNewskitFirebaseRemoteConfigProvider;
        Provider providesNewsletterDismissHolderProvider;
        Provider providesNotificationManagerProvider;
        Provider providesNypAppRepositoryProvider;
        Provider providesNypRouterProvider;
        Provider providesNypUiModeHelperProvider;
        Provider providesVelledexTrackerProvider;
        Provider providesPaywallManagerProvider;
        Provider providesRequestParamsBuilderProvider;
        Provider providesSnowPlowTrackerProvider;
        Provider providesTimeProvider;
        Provider providesTypefaceCacheProvider;
        Provider providesUrbanAirshipAnalyticsTrackerProvider;
        Provider providesUserManagerProvider;
        Provider typefaceUtilProvider;

        /**
         * Assigns the later part of the provider graph. Every factory's create stores the provider
         * references it is handed at that moment. So any field read here, such as
         * applicationProvider, appConfigProvider2 or eventBusProvider, must already be assigned
         * before this runs, or a null is captured and fails on first get(). For the same reason,
         * statements that read a field assigned in this method must stay below that assignment.
         */
        @SuppressWarnings("unchecked")
        private void initialize5(final com.news.screens.di.app.fragment.FragmentsModule fragmentsModuleParam, final GsonModule gsonModuleParam, final DataModule dataModuleParam, final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam, final PreferenceModule preferenceModuleParam, final SKUtilsModule sKUtilsModuleParam, final com.news.screens.di.app.ScreenKitDynamicProviderModule screenKitDynamicProviderModuleParam, final com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule screenKitDynamicProviderDefaultsModuleParam, final NKGsonModule nKGsonModuleParam, final FileModule fileModuleParam, final UtilsModule utilsModuleParam, final NewsKitFragmentsModule newsKitFragmentsModuleParam, final NewsKitDynamicProviderModule newsKitDynamicProviderModuleParam, final NewsKitDynamicProviderDefaultsModule newsKitDynamicProviderDefaultsModuleParam, final NYPModule nYPModuleParam, final com.wellarex.nypost.di.modules.ViewModelProviderModule viewModelProviderModuleParam, final NYPApplicationCacheModule nYPApplicationCacheModuleParam, final NYPNewsletterModule nYPNewsletterModuleParam, final NYPAnalyticsModule nYPAnalyticsModuleParam, final Application applicationParam, final SKAppConfig sKAppConfigParam, final NKAppConfig nKAppConfigParam, final FrameRegistry frameRegistryParam, final TypeRegistry cardRegistryParam, final TypeRegistry articleTypeRegistryParam, final TypeRegistry articleInjectorTypeRegistryParam, final TypeRegistry articleRendererTypeRegistryParam, final Class mainActivityClassParam) {

            // Assigned first because the bookmark manager on the next line captures it.
            this.typefaceUtilProvider = TypefaceUtil_Factory.create(providesTypefaceCacheProvider);
            // Wrapped in DoubleCheck, so the bookmark manager is built once, on first get(), and
            // then shared; the other wrapped providers below behave the same. It takes
            // providesUserManagerProvider, which is a separate field from
            // provideUserManagerProvider assigned further down.
            this.provideBookmarkManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideBookmarkManagerFactory.create(applicationProvider, provideGsonProvider, providesUserManagerProvider, appConfigProvider2, eventBusProvider, bookmarkCollectionBuilderImplProvider, typefaceUtilProvider, providesRequestParamsBuilderProvider, provideTheaterRepositoryProvider));
            this.provideNewsletterInjectorProvider = NYPNewsletterModule_ProvideNewsletterInjectorFactory.create(nYPNewsletterModuleParam, providesNewsletterDismissHolderProvider);
            this.provideDividerInjectorProvider = NYPAbstractModule_ProvideDividerInjectorFactory.create(providesNewskitFirebaseRemoteConfigProvider, provideGsonProvider);
            // The newsletter and divider injector providers must be assigned above this line. The
            // ad frame injector factory is created inline and is not kept in a field, so nothing
            // else here can reach it.
            this.provideNYPFrameInjectorProvider = NYPAbstractModule_ProvideNYPFrameInjectorFactory.create(NYPAbstractModule_ProvideAdFrameInjectorFactory.create(), provideNewsletterInjectorProvider, provideDividerInjectorProvider);
            // These six tracker providers are unscoped, so each get() builds a new tracker. All
            // six must be assigned before the set below captures them.
            this.providesFacebookAnalyticsTrackerProvider = NYPAnalyticsModule_ProvidesFacebookAnalyticsTrackerFactory.create(nYPAnalyticsModuleParam, applicationProvider);
            this.providesUrbanAirshipAnalyticsTrackerProvider = NYPAnalyticsModule_ProvidesUrbanAirshipAnalyticsTrackerFactory.create(nYPAnalyticsModuleParam);
            this.providesFirebaseAnalyticsTrackerProvider = NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory.create(nYPAnalyticsModuleParam, applicationProvider, providesNotificationManagerProvider, provideSchedulersProvider, appConfigProvider2);
            this.providesSnowPlowTrackerProvider = NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory.create(nYPAnalyticsModuleParam, applicationProvider, eventBusProvider);
            this.providesComScoreTrackerProvider = NYPAnalyticsModule_ProvidesComScoreTrackerFactory.create(nYPAnalyticsModuleParam, applicationProvider);
            this.providesVelledexTrackerProvider = NYPAnalyticsModule_ProvidesVelledexTrackerFactory.create(nYPAnalyticsModuleParam, applicationProvider);
            // The arguments 6 and 0 mean six single-element providers and no collection providers.
            // This count must match the number of addProvider calls. The set itself is unscoped
            // and is rebuilt on every get().
            this.namedSetOfAnalyticsTrackerProvider = SetFactory.builder(6, 0).addProvider(providesFacebookAnalyticsTrackerProvider).addProvider(providesUrbanAirshipAnalyticsTrackerProvider).addProvider(providesFirebaseAnalyticsTrackerProvider).addProvider(providesSnowPlowTrackerProvider).addProvider(providesComScoreTrackerProvider).addProvider(providesVelledexTrackerProvider).build();
            // Because this is wrapped in DoubleCheck, the tracker set is pulled only once, when
            // the analytics manager is first built. Every later user shares those same six tracker
            // instances.
            this.provideAnalyticsManagerProvider = DoubleCheck.provider(NYPAnalyticsModule_ProvideAnalyticsManagerFactory.create(nYPAnalyticsModuleParam, applicationProvider, eventBusProvider, namedSetOfAnalyticsTrackerProvider));
            this.providesPaywallManagerProvider = ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory.create(screenKitDynamicProviderModuleParam);
            // The paywall provider must be assigned on the line above, because this captures it.
            // This user manager is built once and then shared.
            this.provideUserManagerProvider = DoubleCheck.provider(NYPAbstractModule_ProvideUserManagerFactory.create(applicationProvider, providesPaywallManagerProvider));
            // Unscoped, so a new text style helper is built on every get(). This uses
            // providesNYPIntentHelperProvider, the same field the router takes next.
            this.provideTextStyleHelperProvider = NYPAbstractModule_ProvideTextStyleHelperFactory.create(providesColorStyleHelperProvider, providesTypefaceCacheProvider, appConfigProvider2, eventBusProvider, providesNYPIntentHelperProvider);
            this.providesNypRouterProvider = NYPAbstractModule_ProvidesNypRouterFactory.create(providesNYPIntentHelperProvider);
            this.providesAppParserProvider = ScreenKitDynamicProviderModule_ProvidesAppParserFactory.create(screenKitDynamicProviderModuleParam);
            this.provideConfigProvider = ScreenKitDynamicProviderModule_ProvideConfigProviderFactory.create(screenKitDynamicProviderModuleParam);
            this.deeplinkMappingHelperProvider = DeeplinkMappingHelper_Factory.create(provideSharedPreferencesProvider);
            // The parser, config and deeplink mapping providers must be assigned above this line,
            // because this captures them. The repository is built once and then shared.
            this.providesNypAppRepositoryProvider = DoubleCheck.provider(NYPAbstractModule_ProvidesNypAppRepositoryFactory.create(appConfigProvider2, provideMemoryCacheProvider2, provideNetworkProvider, providesAppParserProvider, providePersistenceManagerProvider2, providesTimeProvider, provideConfigProvider, deeplinkMappingHelperProvider));
            this.providesNypUiModeHelperProvider = NYPAbstractModule_ProvidesNypUiModeHelperFactory.create(applicationProvider);
            // These come from the dynamic provider module instances passed in, so swapping a
            // module changes what is built here. The providers are unscoped, so each get() goes
            // back to the module.
            this.provideNetworkReceiverProvider = ScreenKitDynamicProviderModule_ProvideNetworkReceiverFactory.create(screenKitDynamicProviderModuleParam);
            this.provideArticleRepositoryProvider = NewsKitDynamicProviderModule_ProvideArticleRepositoryFactory.create(newsKitDynamicProviderModuleParam);
            this.provideEditionRepositoryProvider = NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory.create(newsKitDynamicProviderModuleParam);
        }

    }

}
