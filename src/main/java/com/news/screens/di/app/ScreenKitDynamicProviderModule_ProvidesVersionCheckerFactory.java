/*
 * Gives Dagger a VersionChecker taken from a ScreenKitDynamicProviderModule. The instance get()
 * and the static providesVersionChecker run the same module call and null check.
 */
package com.news.screens.di.app;

import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory implements Factory<VersionChecker> {
  /**
   * Assigned in the constructor and never changed. All VersionChecker values originate here.
   */
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(
      ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public VersionChecker get() {
    // Delegates on every call without caching, so instance reuse is up to the module.
    return providesVersionChecker(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory create(
      ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesVersionCheckerFactory(module);
  }

  public static VersionChecker providesVersionChecker(ScreenKitDynamicProviderModule module) {
    // Throws NullPointerException instead of returning a null VersionChecker.
    return Preconditions.checkNotNullFromProvides(module.providesVersionChecker());
  }
}
