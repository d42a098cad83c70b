/*
 * Supplies a RuntimeFrameStateManager from the module's no-argument
 * provideRuntimeFrameStateManager. The instance get() and the static helper take the same path
 * into the module.
 */
package com.news.screens.di.app;

import com.news.screens.frames.states.RuntimeFrameStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory implements Factory<RuntimeFrameStateManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public RuntimeFrameStateManager get() {
    // This factory holds no cache, so whether an instance is reused depends on the module method
    // or on scoping outside this class.
    return provideRuntimeFrameStateManager(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideRuntimeFrameStateManagerFactory(module);
  }

  public static RuntimeFrameStateManager provideRuntimeFrameStateManager(
      ScreenKitDynamicProviderDefaultsModule instance) {
    // A null manager from the module ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeFrameStateManager());
  }
}
