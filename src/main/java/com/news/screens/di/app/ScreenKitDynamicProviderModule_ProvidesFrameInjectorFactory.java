/*
 * Static-only access to the module's FrameInjector, with a null result turned into a
 * NullPointerException; the abstract class holds no state.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesFrameInjectorFactory implements Factory<FrameInjector> {
  public static FrameInjector providesFrameInjector(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesFrameInjector());
  }
}
