/*
 * Static-only helper that calls the module's ReadStateStore method and throws NullPointerException
 * on null; the abstract class itself cannot be instantiated.
 */
package com.news.screens.di.app;

import com.news.screens.util.readstate.ReadStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvideReadStateStoreFactory implements Factory<ReadStateStore> {
  public static ReadStateStore provideReadStateStore(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideReadStateStore());
  }
}
