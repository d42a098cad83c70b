/*
 * Fetches a ScreenBackgroundHelper from a ScreenKitDynamicProviderModule through a static method.
 * The class is abstract with no get(), so only the static call serves callers.
 */
package com.news.screens.di.app;

import com.news.screens.util.background.ScreenBackgroundHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesScreenBackgroundHelperFactory implements Factory<ScreenBackgroundHelper> {
  public static ScreenBackgroundHelper providesScreenBackgroundHelper(
      ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesScreenBackgroundHelper());
  }
}
