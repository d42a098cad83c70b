/*
 * Obtains a RecyclerViewStrategy from a ScreenKitDynamicProviderModule through one static method.
 * The class is abstract with no get(), so only the static call is used.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenKitDynamicProviderModule_ProvidesRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy<?>> {
  /**
   * Returns the raw RecyclerViewStrategy type, so the wildcard type argument is not carried
   * through here.
   */
  public static RecyclerViewStrategy providesRecyclerViewStrategy(
      ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException if the module supplies null.
    return Preconditions.checkNotNullFromProvides(module.providesRecyclerViewStrategy());
  }
}
