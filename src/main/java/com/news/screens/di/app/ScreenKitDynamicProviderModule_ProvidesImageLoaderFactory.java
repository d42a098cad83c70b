/*
 * Provides the module's ImageLoader as a Factory. The instance form stores the module and forwards
 * get(), while the static form takes the module as an argument.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module);
  }

  /**
   * Equivalent to the constructor; supplies the module for all later get() calls.
   */
  public static ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesImageLoaderFactory(module);
  }

  public static ImageLoader providesImageLoader(ScreenKitDynamicProviderModule module) {
    // Each call reaches the module anew; a null loader throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesImageLoader());
  }
}
