/*
 * Supplies an IntentHelper to Dagger by delegating to a ScreenKitDynamicProviderModule. Both the
 * instance get() and the static providesIntentHelper end in the same module call and null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory implements Factory<IntentHelper> {
  /**
   * Set once in the constructor. Every IntentHelper this factory hands out comes from this module.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public IntentHelper get() {
    // Nothing is cached here, so each call asks the module again.
    return providesIntentHelper(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesIntentHelperFactory(module);
  }

  public static IntentHelper providesIntentHelper(ScreenKitDynamicProviderModule module) {
    // If the module returns null, this throws NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.providesIntentHelper());
  }
}
