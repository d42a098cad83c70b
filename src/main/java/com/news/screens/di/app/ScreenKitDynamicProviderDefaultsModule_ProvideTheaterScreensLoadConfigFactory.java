/*
 * Supplies TheaterScreensLoadConfig by calling the module's no-argument
 * provideTheaterScreensLoadConfig, so the only state is the module reference.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.TheaterScreensLoadConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory implements Factory<TheaterScreensLoadConfig> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  // The module is stored without a check; a null module fails only later, when get() dereferences
  // it.
  public ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public TheaterScreensLoadConfig get() {
    // Every call invokes the module method again; this class keeps no earlier config.
    return provideTheaterScreensLoadConfig(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTheaterScreensLoadConfigFactory(module);
  }

  public static TheaterScreensLoadConfig provideTheaterScreensLoadConfig(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null, so a TheaterScreensLoadConfig from
    // this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTheaterScreensLoadConfig());
  }
}
