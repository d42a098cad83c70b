/*
 * Dagger factory that returns FlavorAndroidModule.provideAdProvider() on each get(), through a
 * static helper that throws on a null result.
 */
package landaZo.core.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.android.ads.AdProvider;

public final class FlavorAndroidModule_ProvideAdProviderFactory implements Factory<AdProvider> {
  private final FlavorAndroidModule module;

  public FlavorAndroidModule_ProvideAdProviderFactory(FlavorAndroidModule module) {
    this.module = module;
  }

  public static FlavorAndroidModule_ProvideAdProviderFactory create(FlavorAndroidModule module) {
    return new FlavorAndroidModule_ProvideAdProviderFactory(module);
  }

  public static AdProvider provideAdProvider(FlavorAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdProvider());
  }

  @Override
  public AdProvider get() {
    // The module is called on every get(); this factory keeps no instance.
    return provideAdProvider(module);
  }
}
