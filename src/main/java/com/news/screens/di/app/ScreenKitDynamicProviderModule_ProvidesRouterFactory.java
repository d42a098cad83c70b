/*
 * Gets a Router from a ScreenKitDynamicProviderModule through a static method. The class is
 * abstract and lacks get(), so callers use the static method.
 */
package com.news.screens.di.app;

import com.news.screens.ui.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesRouterFactory implements Factory<Router> {
  public static Router providesRouter(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.providesRouter());
  }
}
