/*
 * Supplies the RecyclerViewStrategy returned by the module's no-argument
 * provideRecyclerViewStrategy. get() is passed through the static helper, so both paths share the
 * null check.
 */
package com.news.screens.di.app;

import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The wildcard type parameter lets the module return a strategy of any concrete parameterization,
 * and callers see it only as RecyclerViewStrategy<?>.
 */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory implements Factory<RecyclerViewStrategy<?>> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewStrategy<?> get() {
    return provideRecyclerViewStrategy(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRecyclerViewStrategyFactory(module);
  }

  public static RecyclerViewStrategy<?> provideRecyclerViewStrategy(
      ScreenKitDynamicProviderDefaultsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewStrategy());
  }
}
