/*
 * Offers one static method that builds NYPDynamicProvider from twenty-one raw Provider arguments.
 * The class is abstract and has no instances. newInstance passes the providers themselves, not
 * their get() values, straight to the constructor in the order it receives them.
 */
package com.wellarex.nypost.di;

import javax.inject.Provider;

/**
 * The component builds NYPDynamicProvider with newInstance and then runs its own members
 * injection (ScreenKitDynamicProvider and NewsKitDynamicProvider setters) on the result.
 */
@SuppressWarnings("rawtypes")
public abstract class NYPDynamicProvider_Factory {
  /**
   * The parameters are raw Provider types, which is why the rawtypes warning is suppressed; the
   * element types are not checked by the compiler.
   */
  public static NYPDynamicProvider newInstance(
      Provider nypTheaterRepositoryProvider,
      Provider nypAppParserProvider,
      Provider nypCollectionParserProvider,
      Provider nypArticleParserProvider,
      Provider nypBookmarkManagerProvider,
      Provider nypFrameInjectorProvider,
      Provider nypInterstitialTriggerProvider,
      Provider nypAnalyticsManagerProvider,
      Provider nypUserManagerProvider,
      Provider nypNYPWorkerFactory,
      Provider nypTextStyleHelperProvider,
      Provider nypRouterProvider,
      Provider nypIntentHelperProvider,
      Provider nypPersistedScreenManagerProvider,
      Provider nypAppRepositoryProvider,
      Provider nypUiModeHelperProvider,
      Provider nypOfflineManagerProvider,
      Provider nypImageLoaderProvider,
      Provider skRemoteConfigProvider,
      Provider networkReceiverProvider,
      Provider typefaceCacheProvider) {
    // The call is positional and the types are raw, so two swapped arguments still compile and
    // would put the wrong dependency into a constructor slot.
    return new NYPDynamicProvider(nypTheaterRepositoryProvider, nypAppParserProvider, nypCollectionParserProvider, nypArticleParserProvider, nypBookmarkManagerProvider, nypFrameInjectorProvider, nypInterstitialTriggerProvider, nypAnalyticsManagerProvider, nypUserManagerProvider, nypNYPWorkerFactory, nypTextStyleHelperProvider, nypRouterProvider, nypIntentHelperProvider, nypPersistedScreenManagerProvider, nypAppRepositoryProvider, nypUiModeHelperProvider, nypOfflineManagerProvider, nypImageLoaderProvider, skRemoteConfigProvider, networkReceiverProvider, typefaceCacheProvider);
  }
}
