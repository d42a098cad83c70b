/*
 * Fetches a TheaterErrorHandler from a ScreenKitDynamicProviderModule through a static method. The
 * class is abstract and declares no get(), so callers use the static method.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesTheaterErrorHandlerFactory implements Factory<TheaterErrorHandler> {
  public static TheaterErrorHandler providesTheaterErrorHandler(
      ScreenKitDynamicProviderModule module) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesTheaterErrorHandler());
  }
}
