/*
 * Retrieves a RuntimeFrameStateManager from a ScreenKitDynamicProviderModule through one static
 * method. The class is abstract and declares no get(), so callers use the static method directly.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  public static RuntimeFrameStateManager providesRuntimeFrameStateManager(
      ScreenKitDynamicProviderModule module) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesRuntimeFrameStateManager());
  }
}
