/*
 * Supplies a Router by calling the module's no-argument providesRouter and refusing a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory implements Factory<Router> {
  // The only state; get() calls providesRouter on it.
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    // Each call obtains a Router from the module afresh; no instance is kept here.
    return providesRouter(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesRouterFactory(module);
  }

  public static Router providesRouter(ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRouter());
  }
}
