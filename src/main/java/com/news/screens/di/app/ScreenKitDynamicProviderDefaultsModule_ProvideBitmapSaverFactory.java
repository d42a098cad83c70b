/*
 * Supplies a BitmapSaver by taking a VersionChecker from its provider and passing it to the
 * module's provideBitmapSaver. get() repeats that lookup on each call, and the static helper
 * accepts an already resolved VersionChecker.
 */
package com.news.screens.di.app;

import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory implements Factory<BitmapSaver> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<VersionChecker> versionCheckerProvider) {
    this.module = module;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  @Override
  public BitmapSaver get() {
    // The VersionChecker is fetched at call time rather than at construction, so the factory can
    // be built before that dependency is available.
    return provideBitmapSaver(module, versionCheckerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<VersionChecker> versionCheckerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBitmapSaverFactory(module, versionCheckerProvider);
  }

  public static BitmapSaver provideBitmapSaver(ScreenKitDynamicProviderDefaultsModule module,
      VersionChecker versionChecker) {
    // A null BitmapSaver from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBitmapSaver(versionChecker));
  }
}
