/*
 * Supplies a VersionChecker by calling the module's no-argument provideVersionChecker; the module
 * reference is the only state.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory implements Factory<VersionChecker> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  public ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory(
      ScreenKitDynamicProviderDefaultsModule module) {
    this.module = module;
  }

  @Override
  public VersionChecker get() {
    // Each get() runs the module method again rather than reusing an earlier VersionChecker.
    return provideVersionChecker(module);
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory create(
      ScreenKitDynamicProviderDefaultsModule module) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideVersionCheckerFactory(module);
  }

  public static VersionChecker provideVersionChecker(ScreenKitDynamicProviderDefaultsModule instance) {
    // A null from the module becomes NullPointerException here, so a caller can rely on a non-null
    // checker.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionChecker());
  }
}
