/*
 * Produces a UiModeHelper for Dagger by calling a ScreenKitDynamicProviderModule. get() forwards
 * to the static providesUiModeHelperProvider, so both paths perform the same module call and null
 * check.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory implements Factory<UiModeHelper> {
  /**
   * Final module reference fixed at construction. Every UiModeHelper comes from its
   * providesUiModeHelperProvider method.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UiModeHelper get() {
    // No caching happens here; each call reaches the module, so the module decides whether callers
    // see one helper or several.
    return providesUiModeHelperProvider(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUiModeHelperProviderFactory(module);
  }

  public static UiModeHelper providesUiModeHelperProvider(ScreenKitDynamicProviderModule module) {
    // A null module result throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(module.providesUiModeHelperProvider());
  }
}
