/*
 * Supplies the AnimatorFactory used for background changes by delegating to the module's
 * provideBackgroundChangeAnimatorFactory, either through get() on an instance from create() or
 * through the static helper of the same name.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.animators.AnimatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory implements Factory<AnimatorFactory> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public AnimatorFactory get() {
    return provideBackgroundChangeAnimatorFactory(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBackgroundChangeAnimatorFactoryFactory(module);
  }

  public static AnimatorFactory provideBackgroundChangeAnimatorFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    // The module method takes no dependencies, so the result rests on the module alone; a null
    // return raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBackgroundChangeAnimatorFactory());
  }
}
