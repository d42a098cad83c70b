/*
 * Hands each dependency provider of a ScreenKitDynamicProvider to the matching setter on that
 * instance, with one static method per setter. Every method forwards the Provider object itself
 * and never calls get() on it, so nothing is built here; the instance decides when, and how often,
 * to ask each Provider for a value. The methods share no state and can be called in any order.
 * Each one dereferences the instance, so a null instance throws NullPointerException. Parameters
 * use the raw Provider type, so the compiler checks neither the element type nor whether a
 * provider matches its setter.
 */
package com.news.screens.di.app;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is abstract and declares only static members, so it is never instantiated. Callers
 * reach every method through the class name and pass the target instance explicitly. Implementing
 * MembersInjector ties the class by type to ScreenKitDynamicProvider, which is the only target
 * type any method accepts.
 */
public abstract class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
    /**
     * The configuration provider goes through setConfigProvider, one of the few setters here
     * without the Default prefix. Like the rest, the call returns nothing and leaves the Provider
     * unresolved.
     */
    public static void injectSetConfigProvider(ScreenKitDynamicProvider instance,
        Provider configProvider) {
      // A null configProvider is not rejected here; it reaches the setter unchanged, so any null
      // handling is left to setConfigProvider.
      instance.setConfigProvider(configProvider);
    }

    /**
     * From here on, every method has the same shape: one instance, one Provider, one call to the
     * setter of the matching name, no return value and no check on either argument.
     */
    public static void injectSetDefaultAppParserProvider(ScreenKitDynamicProvider instance,
        Provider defaultAppParserProvider) {
      instance.setDefaultAppParserProvider(defaultAppParserProvider);
    }

    public static void injectSetDefaultRouterProvider(ScreenKitDynamicProvider instance,
        Provider defaultRouterProvider) {
      instance.setDefaultRouterProvider(defaultRouterProvider);
    }

    public static void injectSetDefaultIntentHelperProvider(ScreenKitDynamicProvider instance,
        Provider defaultIntentHelperProvider) {
      instance.setDefaultIntentHelperProvider(defaultIntentHelperProvider);
    }

    public static void injectSetDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance,
        Provider defaultAppRepositoryProvider) {
      instance.setDefaultAppRepositoryProvider(defaultAppRepositoryProvider);
    }

    public static void injectSetDefaultTheaterParserProvider(ScreenKitDynamicProvider instance,
        Provider defaultTheaterParserProvider) {
      instance.setDefaultTheaterParserProvider(defaultTheaterParserProvider);
    }

    /**
     * The name ends in Repository rather than RepositoryProvider, yet the argument is still a
     * Provider. The setter receives that Provider, not a repository obtained from it.
     */
    public static void injectSetDefaultTheaterRepository(ScreenKitDynamicProvider instance,
        Provider defaultTheaterRepositoryProvider) {
      instance.setDefaultTheaterRepository(defaultTheaterRepositoryProvider);
    }

    public static void injectSetDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultOfflineManagerProvider) {
      instance.setDefaultOfflineManagerProvider(defaultOfflineManagerProvider);
    }

    public static void injectSetDefaultImageLoaderProvider(ScreenKitDynamicProvider instance,
        Provider defaultImageLoaderProvider) {
      instance.setDefaultImageLoaderProvider(defaultImageLoaderProvider);
    }

    public static void injectSetDefaultScreenBackgroundHelperProvider(
        ScreenKitDynamicProvider instance, Provider defaultScreenBackgroundHelperProvider) {
      instance.setDefaultScreenBackgroundHelperProvider(defaultScreenBackgroundHelperProvider);
    }

    public static void injectSetDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance,
        Provider defaultFrameInjectorProvider) {
      instance.setDefaultFrameInjectorProvider(defaultFrameInjectorProvider);
    }

    public static void injectSetDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultAnalyticsManagerProvider) {
      instance.setDefaultAnalyticsManagerProvider(defaultAnalyticsManagerProvider);
    }

    public static void injectSetDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultPaywallManagerProvider) {
      instance.setDefaultPaywallManagerProvider(defaultPaywallManagerProvider);
    }

    public static void injectSetDefaultFollowManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultFollowManagerProvider) {
      instance.setDefaultFollowManagerProvider(defaultFollowManagerProvider);
    }

    public static void injectSetDefaultRecyclerViewStrategyProvider(
        ScreenKitDynamicProvider instance, Provider defaultRecyclerViewStrategyProvider) {
      instance.setDefaultRecyclerViewStrategyProvider(defaultRecyclerViewStrategyProvider);
    }

    public static void injectSetDefaultUserManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultUserManagerProvider) {
      instance.setDefaultUserManagerProvider(defaultUserManagerProvider);
    }

    public static void injectSetDefaultWebViewClientProvider(ScreenKitDynamicProvider instance,
        Provider defaultWebViewClientProvider) {
      instance.setDefaultWebViewClientProvider(defaultWebViewClientProvider);
    }

    public static void injectSetDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance,
        Provider defaultWebChromeClientProvider) {
      instance.setDefaultWebChromeClientProvider(defaultWebChromeClientProvider);
    }

    public static void injectSetDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance,
        Provider defaultTypefaceCacheProvider) {
      instance.setDefaultTypefaceCacheProvider(defaultTypefaceCacheProvider);
    }

    public static void injectSetDefaultTheaterScreensLoadConfigProvider(
        ScreenKitDynamicProvider instance, Provider defaultTheaterScreensLoadConfigProvider) {
      instance.setDefaultTheaterScreensLoadConfigProvider(defaultTheaterScreensLoadConfigProvider);
    }

    public static void injectSetDefaultRuntimeFrameStateManagerProvider(
        ScreenKitDynamicProvider instance, Provider defaultRuntimeFrameStateManagerProvider) {
      instance.setDefaultRuntimeFrameStateManagerProvider(defaultRuntimeFrameStateManagerProvider);
    }

    public static void injectSetDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance,
        Provider defaultUiModeHelperProvider) {
      instance.setDefaultUiModeHelperProvider(defaultUiModeHelperProvider);
    }

    public static void injectSetDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance,
        Provider defaultColorStyleHelperProvider) {
      instance.setDefaultColorStyleHelperProvider(defaultColorStyleHelperProvider);
    }

    public static void injectSetDefaultGradientStyleHelperProvider(
        ScreenKitDynamicProvider instance, Provider defaultGradientStyleHelperProvider) {
      instance.setDefaultGradientStyleHelperProvider(defaultGradientStyleHelperProvider);
    }

    public static void injectSetDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance,
        Provider defaultTextStyleHelperProvider) {
      instance.setDefaultTextStyleHelperProvider(defaultTextStyleHelperProvider);
    }

    public static void injectSetDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance,
        Provider defaultVersionCheckerProvider) {
      instance.setDefaultVersionCheckerProvider(defaultVersionCheckerProvider);
    }

    public static void injectSetDefaultDiskCacheProvider(ScreenKitDynamicProvider instance,
        Provider defaultDiskCacheProvider) {
      instance.setDefaultDiskCacheProvider(defaultDiskCacheProvider);
    }

    public static void injectSetDefaultDomainKeyProvider(ScreenKitDynamicProvider instance,
        Provider defaultDomainKeyProvider) {
      instance.setDefaultDomainKeyProvider(defaultDomainKeyProvider);
    }

    public static void injectSetDefaultStorageProvider(ScreenKitDynamicProvider instance,
        Provider defaultStorageProvider) {
      instance.setDefaultStorageProvider(defaultStorageProvider);
    }

    public static void injectSetDefaultRequestParamsBuilderProvider(
        ScreenKitDynamicProvider instance, Provider defaultRequestParamsBuilderProvider) {
      instance.setDefaultRequestParamsBuilderProvider(defaultRequestParamsBuilderProvider);
    }

    public static void injectSetDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance,
        Provider defaultTheaterErrorHandlerProvider) {
      instance.setDefaultTheaterErrorHandlerProvider(defaultTheaterErrorHandlerProvider);
    }

    public static void injectSetDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance,
        Provider defaultBitmapSaverProvider) {
      instance.setDefaultBitmapSaverProvider(defaultBitmapSaverProvider);
    }

    /**
     * The Gson builder provider also lacks the Default prefix. Which GsonBuilder the setter later
     * obtains, and whether it is shared, depends entirely on the Provider passed in.
     */
    public static void injectSetGsonBuilderProvider(ScreenKitDynamicProvider instance,
        Provider gsonBuilderProvider) {
      instance.setGsonBuilderProvider(gsonBuilderProvider);
    }

    /**
     * This method and its setter drop the Provider suffix, as do the persisted screen manager,
     * certificate pinner, app update manager and network receiver methods below. Each of them
     * still takes a Provider.
     */
    public static void injectSetDefaultBarStyleApplier(ScreenKitDynamicProvider instance,
        Provider defaultBarStyleApplierProvider) {
      instance.setDefaultBarStyleApplier(defaultBarStyleApplierProvider);
    }

    public static void injectSetDefaultPersistedScreenManager(ScreenKitDynamicProvider instance,
        Provider defaultPersistedScreenManagerProvider) {
      instance.setDefaultPersistedScreenManager(defaultPersistedScreenManagerProvider);
    }

    public static void injectSetDefaultPersistedScreenPositionerProvider(
        ScreenKitDynamicProvider instance, Provider defaultPersistedScreenPositionerProvider) {
      instance.setDefaultPersistedScreenPositionerProvider(defaultPersistedScreenPositionerProvider);
    }

    public static void injectSetDefaultTwitterNetworkProvider(ScreenKitDynamicProvider instance,
        Provider defaultTwitterNetworkProvider) {
      instance.setDefaultTwitterNetworkProvider(defaultTwitterNetworkProvider);
    }

    public static void injectSetDefaultTwitterParserProvider(ScreenKitDynamicProvider instance,
        Provider defaultTwitterParserProvider) {
      instance.setDefaultTwitterParserProvider(defaultTwitterParserProvider);
    }

    public static void injectSetDefaultRemoteConfigProvider(ScreenKitDynamicProvider instance,
        Provider defaultRemoteConfigProvider) {
      instance.setDefaultRemoteConfigProvider(defaultRemoteConfigProvider);
    }

    /**
     * No pinner is stored or created here. The Provider is passed through, and only a later get()
     * on it, made outside this class, yields a value.
     */
    public static void injectSetDefaultCertificatePinner(ScreenKitDynamicProvider instance,
        Provider defaultCertificatePinnerProvider) {
      instance.setDefaultCertificatePinner(defaultCertificatePinnerProvider);
    }

    /**
     * AnimatorFactor is kept exactly as the setter spells it; renaming only one side would break
     * the call.
     */
    public static void injectSetDefaultBackgroundChangeAnimatorFactorProvider(
        ScreenKitDynamicProvider instance, Provider defaultBackgroundChangeAnimatorFactorProvider) {
      instance.setDefaultBackgroundChangeAnimatorFactorProvider(defaultBackgroundChangeAnimatorFactorProvider);
    }

    public static void injectSetDefaultReadStateStoreProvider(ScreenKitDynamicProvider instance,
        Provider defaultReadStateStoreProvider) {
      instance.setDefaultReadStateStoreProvider(defaultReadStateStoreProvider);
    }

    public static void injectSetDefaultAppReviewPromptPresenterProvider(
        ScreenKitDynamicProvider instance, Provider defaultAppReviewPromptPresenterProvider) {
      instance.setDefaultAppReviewPromptPresenterProvider(defaultAppReviewPromptPresenterProvider);
    }

    public static void injectSetDefaultDeviceManagerProvider(ScreenKitDynamicProvider instance,
        Provider defaultDeviceManagerProvider) {
      instance.setDefaultDeviceManagerProvider(defaultDeviceManagerProvider);
    }

    public static void injectSetDefaultDeviceInfoInterceptorProvider(
        ScreenKitDynamicProvider instance, Provider defaultDeviceInfoInterceptorProvider) {
      instance.setDefaultDeviceInfoInterceptorProvider(defaultDeviceInfoInterceptorProvider);
    }

    public static void injectSetDefaultAppUpdateManager(ScreenKitDynamicProvider instance,
        Provider defaultAppUpdateManagerProvider) {
      instance.setDefaultAppUpdateManager(defaultAppUpdateManagerProvider);
    }

    /**
     * This is the last forwarder. A new setter on ScreenKitDynamicProvider gets no counterpart in
     * this class unless a method of the same shape is added here.
     */
    public static void injectSetDefaultNetworkReceiver(ScreenKitDynamicProvider instance,
        Provider defaultNetworkReceiverProvider) {
      instance.setDefaultNetworkReceiver(defaultNetworkReceiverProvider);
    }
}
