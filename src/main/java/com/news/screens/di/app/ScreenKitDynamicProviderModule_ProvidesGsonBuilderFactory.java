/*
 * Exposes the module's GsonBuilder as a Factory; each get() calls the module again, so whether
 * builders are shared between callers depends on that method.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  /**
   * The only state; every get() reads it.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return providesGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder providesGsonBuilder(ScreenKitDynamicProviderModule module) {
    // A null builder from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesGsonBuilder());
  }
}
