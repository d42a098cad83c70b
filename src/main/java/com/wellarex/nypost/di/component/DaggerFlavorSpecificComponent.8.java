package com.wellarex.nypost.di.component;

import android.app.Application;
import com.news.screens.SKAppConfig;
import com.news.screens.di.app.DataModule;
import com.news.screens.di.app.GsonModule;
import com.news.screens.di.app.NetworkModule;
import com.news.screens.di.app.PreferenceModule;
import com.news.screens.di.app.SKUtilsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory;
import com.news.screens.di.app.ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory;
import com.news.screens.di.app.SettingsModule;
import com.news.screens.di.app.fragment.FragmentsModule;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.util.TypeRegistry;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.app.FileModule;
import com.sylavel.newskit.di.app.NKGsonModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderDefaultsModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory;
import com.sylavel.newskit.di.app.NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory;
import com.sylavel.newskit.di.app.UtilsModule;
import com.sylavel.newskit.di.app.fragment.NewsKitFragmentsModule;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNYPImageLoaderFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideNypOfflineManagerFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvideTypefaceCacheFactory;
import com.wellarex.nypost.di.modules.NYPAbstractModule_ProvidesNetworkReceiverFactory;
import com.wellarex.nypost.di.modules.NYPAnalyticsModule;
import com.wellarex.nypost.di.modules.NYPApplicationCacheModule;
import com.wellarex.nypost.di.modules.NYPModule;
import com.wellarex.nypost.di.modules.NYPNewsletterModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation. It declares no members of its own apart from the
 * nested class.
 */
public abstract class DaggerFlavorSpecificComponent {

  /**
   * Holds one Provider per binding. A field ending in 2 is a separate binding from its unsuffixed
   * twin, and each is wired on its own. Read the field name exactly before reusing one.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    Provider appConfigProvider;

    Provider appConfigProvider2;

    Provider applicationProvider;

    Provider eventBusProvider;

    Provider provideAnalyticsManagerProvider2;

    Provider provideAppParserProvider2;

    Provider provideArticleRepositoryProvider;

    Provider provideCollectionRepositoryProvider;

    Provider provideConfigProvider;

    Provider provideConfigProvider2;

    Provider provideEditionRepositoryProvider;

    Provider provideFollowManagerProvider;

    Provider provideFollowManagerProvider2;

    Provider provideFrameInjectorProvider;

    Provider provideGsonProvider;

    Provider provideHttpCacheProvider;

    Provider provideImageLoaderProvider;

    Provider provideImageUriTransformerProvider;

    Provider provideIntentHelperProvider;

    Provider provideManifestRepositoryProvider;

    Provider provideMemoryCacheProvider;

    Provider provideNYPImageLoaderProvider;

    Provider provideNetworkProvider;

    Provider provideNetworkReceiverProvider;

    Provider provideNypOfflineManagerProvider;

    Provider provideOfflineManagerProvider;

    Provider providePaywallManagerProvider;

    Provider providePersistenceManagerProvider;

    Provider provideRecyclerViewStrategyProvider;

    Provider provideScreenBackgroundHelperProvider;

    Provider provideSharedPreferencesProvider;

    Provider provideTheaterParserProvider;

    Provider provideTheaterRepositoryProvider;

    Provider provideTypefaceCacheProvider;

    Provider provideUserManagerProvider2;

    Provider providesAppParserProvider;

    Provider providesAppRepositoryProvider;

    Provider providesAppRepositoryProvider2;

    Provider providesBackgroundChangeAnimatorFactoryProvider;

    Provider providesColorStyleHelperProvider;

    Provider providesGradientStyleHelperProvider;

    Provider providesImageLoaderProvider;

    Provider providesNetworkReceiverProvider;

    Provider providesPaywallManagerProvider;

    Provider providesRequestParamsBuilderProvider;

    Provider providesRouterProvider;

    Provider providesTheaterParserProvider;

    Provider providesTheaterRepositoryProvider;

    Provider providesTimeProvider;

    Provider providesUserManagerProvider;

    /**
     * Assigns one batch of providers. Many fields read here, such as applicationProvider,
     * provideGsonProvider and providePersistenceManagerProvider, are not assigned in this method.
     * They must already hold their providers when it runs. Each factory receives the field's value
     * at call time, so a field still null here stays null inside that factory, and reassigning the
     * field later does not reach it.
     */
    private void initialize6(
        final FragmentsModule fragmentsModuleParam,
        final GsonModule gsonModuleParam,
        final DataModule dataModuleParam,
        final NetworkModule networkModuleParam,
        final SettingsModule settingsModuleParam,
        final PreferenceModule preferenceModuleParam,
        final SKUtilsModule applicationModuleParam,
        final ScreenKitDynamicProviderModule productFlavorSpecificModuleParam,
        final ScreenKitDynamicProviderDefaultsModule productFlavorSpecificDefaultModuleParam,
        final NKGsonModule nKGsonModuleParam,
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
        final NKAppConfig nKAppConfigParam,
        final FrameRegistry frameRegistryParam,
        final TypeRegistry cameraRegistryParam,
        final TypeRegistry fontRegistryParam,
        final TypeRegistry typographyRegistryParam,
        final TypeRegistry themeRegistryParam,
        final Class contentAccessHandlerClassParam) {
      // Must stay above the offline manager below, which reads this field. Moving it lower would
      // hand that factory a null.
      this.provideManifestRepositoryProvider =
          NewsKitDynamicProviderModule_ProvideManifestRepositoryFactory.create(
              newsKitDynamicProviderModuleParam);

      this.provideCollectionRepositoryProvider =
          NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory.create(
              newsKitDynamicProviderModuleParam);

      // Read by both the offline manager and the screen background helper below, so it must be
      // assigned before either. It is not wrapped in DoubleCheck, so each get() calls the module
      // method again.
      this.providesImageLoaderProvider =
          ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory.create(
              productFlavorSpecificModuleParam);

      // Wrapped in DoubleCheck, so the fifteen inputs are resolved once, on first get(), and that
      // instance is reused. It takes providesAppRepositoryProvider and
      // provideTheaterRepositoryProvider, not the providesAppRepositoryProvider2 and
      // providesTheaterRepositoryProvider assigned further down.
      this.provideNypOfflineManagerProvider =
          DoubleCheck.provider(
              NYPAbstractModule_ProvideNypOfflineManagerFactory.create(
                  applicationProvider,
                  appConfigProvider2,
                  provideNetworkReceiverProvider,
                  providePersistenceManagerProvider,
                  provideSharedPreferencesProvider,
                  providesTimeProvider,
                  providesAppRepositoryProvider,
                  provideTheaterRepositoryProvider,
                  provideArticleRepositoryProvider,
                  provideEditionRepositoryProvider,
                  provideManifestRepositoryProvider,
                  provideCollectionRepositoryProvider,
                  providesRequestParamsBuilderProvider,
                  providesImageLoaderProvider,
                  provideHttpCacheProvider));

      // Shares provideImageUriTransformerProvider with provideImageLoaderProvider below. The two
      // image loaders are distinct singletons.
      this.provideNYPImageLoaderProvider =
          DoubleCheck.provider(
              NYPAbstractModule_ProvideNYPImageLoaderFactory.create(
                  provideImageUriTransformerProvider));

      // A different field from provideNetworkReceiverProvider, which the offline manager above
      // receives. Setting this one does not change what that manager gets.
      this.providesNetworkReceiverProvider =
          DoubleCheck.provider(NYPAbstractModule_ProvidesNetworkReceiverFactory.create(applicationProvider));

      // Takes no inputs, so it has no ordering constraint within this method.
      this.provideTypefaceCacheProvider =
          DoubleCheck.provider(NYPAbstractModule_ProvideTypefaceCacheFactory.create());

      this.provideConfigProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideConfigProviderFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      // Needs provideGsonProvider to be assigned before this method runs.
      this.provideAppParserProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideAppParserFactory.create(
                  productFlavorSpecificDefaultModuleParam, provideGsonProvider));

      this.providesRouterProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      this.provideIntentHelperProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      // Stored in the field ending in 2. Consumers that read providesAppRepositoryProvider, such
      // as the offline manager and the theater repository below, do not receive this instance.
      this.providesAppRepositoryProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvidesAppRepositoryFactory.create(
                  productFlavorSpecificDefaultModuleParam,
                  appConfigProvider,
                  provideMemoryCacheProvider,
                  provideNetworkProvider,
                  providesAppParserProvider,
                  providePersistenceManagerProvider,
                  providesTimeProvider,
                  provideConfigProvider));

      // Not passed to the theater repository below. That repository reads
      // providesTheaterParserProvider instead.
      this.provideTheaterParserProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideTheaterParserFactory.create(
                  productFlavorSpecificDefaultModuleParam, provideGsonProvider));

      // Reads providesTheaterParserProvider and provideFollowManagerProvider, not
      // provideTheaterParserProvider above or provideFollowManagerProvider2 further down. Those
      // inputs must be set before this method runs.
      this.providesTheaterRepositoryProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvidesTheaterRepositoryFactory.create(
                  productFlavorSpecificDefaultModuleParam,
                  appConfigProvider,
                  provideMemoryCacheProvider,
                  provideNetworkProvider,
                  providesTheaterParserProvider,
                  providePersistenceManagerProvider,
                  providesTimeProvider,
                  provideConfigProvider,
                  provideFollowManagerProvider,
                  providesAppRepositoryProvider,
                  providesRequestParamsBuilderProvider));

      this.provideOfflineManagerProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideOfflineManagerFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      this.provideImageLoaderProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideImageLoaderFactory.create(
                  productFlavorSpecificDefaultModuleParam, provideImageUriTransformerProvider));

      // This line and the next must stay above provideScreenBackgroundHelperProvider, which
      // captures both fields.
      this.providesGradientStyleHelperProvider =
          ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory.create(
              productFlavorSpecificModuleParam);

      this.providesBackgroundChangeAnimatorFactoryProvider =
          ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory.create(
              productFlavorSpecificModuleParam);

      // Left unscoped, so every get() builds a new helper from the current inputs. It also reads
      // providesColorStyleHelperProvider, which must be assigned before this method runs.
      this.provideScreenBackgroundHelperProvider =
          ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory.create(
              productFlavorSpecificDefaultModuleParam,
              providesImageLoaderProvider,
              providesColorStyleHelperProvider,
              providesGradientStyleHelperProvider,
              providesBackgroundChangeAnimatorFactoryProvider);

      this.provideFrameInjectorProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      // Needs eventBusProvider to be assigned before this method runs.
      this.provideAnalyticsManagerProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory.create(
                  productFlavorSpecificDefaultModuleParam, eventBusProvider));

      // Not the provider the user manager below receives. That one reads
      // providesPaywallManagerProvider.
      this.providePaywallManagerProvider =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory.create(
                  productFlavorSpecificDefaultModuleParam));

      // Reads providesUserManagerProvider, not provideUserManagerProvider2 assigned below. Moving
      // this line after that assignment would not change its input.
      this.provideFollowManagerProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory.create(
                  productFlavorSpecificDefaultModuleParam,
                  provideGsonProvider,
                  providesUserManagerProvider,
                  appConfigProvider));

      // Unscoped, so each get() yields a new strategy.
      this.provideRecyclerViewStrategyProvider =
          ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory.create(
              productFlavorSpecificDefaultModuleParam);

      // Assigned last, and nothing in this method reads it, so its position here carries no
      // ordering constraint.
      this.provideUserManagerProvider2 =
          DoubleCheck.provider(
              ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory.create(
                  productFlavorSpecificDefaultModuleParam,
                  applicationProvider,
                  providesPaywallManagerProvider));

    }

  }
}
