/*
 * Supplies an IntentHelper from the module's no-argument provideIntentHelper. The static method
 * can be used on its own when a caller already holds the module.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public IntentHelper get() {
    return provideIntentHelper(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideIntentHelperFactory(module);
  }

  public static IntentHelper provideIntentHelper(ScreenKitDynamicProviderDefaultsModule instance) {
    // There is no caching here: each call asks the module again, and a null result raises a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentHelper());
  }
}
