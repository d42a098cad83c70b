/*
 * Supplies a PersistedScreenPositioner by calling the module's no-argument
 * providesPersistedScreenPositioner and checking the result for null.
 */
package com.news.screens.di.app;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory implements Factory<PersistedScreenPositioner> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  // The module is stored unchecked; a null module fails only when get() runs.
  public ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public PersistedScreenPositioner get() {
    // Every call reaches the module again; this factory holds no positioner between calls.
    return providesPersistedScreenPositioner(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvidesPersistedScreenPositionerFactory(module);
  }

  public static PersistedScreenPositioner providesPersistedScreenPositioner(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // A null positioner from the module becomes NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPersistedScreenPositioner());
  }
}
