/*
 * Adapts the module's ColorStyleHelper method to the Factory interface, keeping the module in a
 * final field and reaching it on every get() through the static method.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  /**
   * Never reassigned after construction.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ColorStyleHelper get() {
    return providesColorStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesColorStyleHelperFactory(module);
  }

  public static ColorStyleHelper providesColorStyleHelper(ScreenKitDynamicProviderModule module) {
    // Usable without a factory instance; a null helper from the module produces a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesColorStyleHelper());
  }
}
