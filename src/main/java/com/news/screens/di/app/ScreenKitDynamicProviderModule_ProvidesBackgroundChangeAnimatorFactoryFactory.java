/*
 * Exposes the module's background-change AnimatorFactory method as a Factory, so this class hands
 * out a factory object rather than building animators itself.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.animators.AnimatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory implements Factory<AnimatorFactory> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnimatorFactory get() {
    return providesBackgroundChangeAnimatorFactory(module);
  }

  /**
   * Static shortcut equivalent to the constructor; both require the module that will serve all
   * later get() calls.
   */
  public static ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesBackgroundChangeAnimatorFactoryFactory(module);
  }

  public static AnimatorFactory providesBackgroundChangeAnimatorFactory(
      ScreenKitDynamicProviderModule module) {
    // A null AnimatorFactory from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBackgroundChangeAnimatorFactory());
  }
}
