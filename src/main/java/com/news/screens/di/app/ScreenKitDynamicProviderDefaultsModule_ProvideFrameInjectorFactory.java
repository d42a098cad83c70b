/*
 * Supplies a FrameInjector by delegating to the module's provideFrameInjector, either through
 * get() on an instance from create() or through the static helper.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory implements Factory<FrameInjector> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public FrameInjector get() {
    return provideFrameInjector(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFrameInjectorFactory(module);
  }

  public static FrameInjector provideFrameInjector(
      ScreenKitDynamicProviderDefaultsModule module) {
    // The module method takes no arguments; a null result raises a NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.provideFrameInjector());
  }
}
