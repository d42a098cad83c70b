/*
 * Supplies a GsonBuilder through the module's no-argument provideGsonBuilder. get() and the static
 * helper reach the same module call, so each get() returns whatever that method returns at that
 * moment.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return provideGsonBuilder(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder provideGsonBuilder(ScreenKitDynamicProviderDefaultsModule instance) {
    // Throws instead of returning null when the module yields no builder.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonBuilder());
  }
}
