/*
 * Fetches a PersistedScreenManager from a ScreenKitDynamicProviderModule via a single static
 * method. The class is abstract and has no instance get(), so the static call is the only entry
 * point.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.fragment.PersistedScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesPersistenceScreenManagerFactory implements Factory<PersistedScreenManager> {
  public static PersistedScreenManager providesPersistenceScreenManager(
      ScreenKitDynamicProviderModule module) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPersistenceScreenManager());
  }
}
