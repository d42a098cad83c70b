/*
 * Pulls a PersistedScreenPositioner from a ScreenKitDynamicProviderModule through one static
 * method. The class is abstract and has no get(), so callers must use that method directly.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  public static PersistedScreenPositioner providesPersistedScreenPositioner(
      ScreenKitDynamicProviderModule module) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesPersistedScreenPositioner());
  }
}
