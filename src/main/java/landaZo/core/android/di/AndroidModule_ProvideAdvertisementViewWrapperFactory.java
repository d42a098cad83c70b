/*
 * Dagger factory that supplies an AdvertisementManager. On each get() it pulls a SpotAdsManager
 * and a LandaZoSdkManager from their providers and passes them to
 * AndroidModule.provideAdvertisementViewWrapper. The static method lets callers invoke the module
 * directly, and checkNotNullFromProvides makes a null result throw instead of being injected.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import landaZo.core.LandaZoSdkManager;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.flow.ads.AdvertisementManager;

public final class AndroidModule_ProvideAdvertisementViewWrapperFactory implements Factory<AdvertisementManager> {
  private final AndroidModule module;

  private final Provider<SpotAdsManager> adsManagerProvider;

  private final Provider<LandaZoSdkManager> sdkManagerProvider;

  public AndroidModule_ProvideAdvertisementViewWrapperFactory(AndroidModule module,
      Provider<SpotAdsManager> adsManagerProvider, Provider<LandaZoSdkManager> sdkManagerProvider) {
    this.module = module;
    this.adsManagerProvider = adsManagerProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  public static AndroidModule_ProvideAdvertisementViewWrapperFactory create(AndroidModule module,
      Provider<SpotAdsManager> adsManagerProvider, Provider<LandaZoSdkManager> sdkManagerProvider) {
    return new AndroidModule_ProvideAdvertisementViewWrapperFactory(module, adsManagerProvider, sdkManagerProvider);
  }

  public static AdvertisementManager provideAdvertisementViewWrapper(AndroidModule instance,
      SpotAdsManager adsManager, LandaZoSdkManager sdkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisementViewWrapper(adsManager, sdkManager));
  }

  @Override
  public AdvertisementManager get() {
    // Nothing is cached here: each get() queries both providers anew and calls the module again,
    // so any reuse depends on the providers' own bindings.
    return provideAdvertisementViewWrapper(module, adsManagerProvider.get(), sdkManagerProvider.get());
  }
}
