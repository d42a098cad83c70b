/*
 * Turns the module's GradientStyleHelper method into a Factory: the module is captured once, and
 * get() passes it to the static method, which calls it and rejects null.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.GradientStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory implements Factory<GradientStyleHelper> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GradientStyleHelper get() {
    return providesGradientStyleHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGradientStyleHelperFactory(module);
  }

  /**
   * Callers that already hold the module can skip the factory and call this directly; null raises
   * NullPointerException.
   */
  public static GradientStyleHelper providesGradientStyleHelper(
      ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesGradientStyleHelper());
  }
}
