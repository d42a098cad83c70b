/*
 * Holds only a static helper that asks the module for a BarStyleApplier and rejects null; the
 * class is abstract, so it cannot itself be instantiated.
 */
package com.news.screens.di.app;

import com.news.screens.ui.screen.fragment.BarStyleApplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  public static BarStyleApplier provideBarStyleApplier(ScreenKitDynamicProviderModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBarStyleApplier());
  }
}
