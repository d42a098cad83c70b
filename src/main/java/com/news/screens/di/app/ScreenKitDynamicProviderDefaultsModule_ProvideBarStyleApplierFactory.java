/*
 * Produces the BarStyleApplier for injection. get() pulls an ImageLoader, a ColorStyleHelper, a
 * VersionChecker and an SKAppConfig from their providers and passes them to the module's
 * provideBarStyleApplier, then null-checks the result. Because the factory holds providers rather
 * than instances, nothing is resolved until get() runs, and each call resolves all four again.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory implements Factory<BarStyleApplier> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * The constructor only stores the providers; create() wraps this same call as the static entry
   * point.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BarStyleApplier get() {
    // This factory caches nothing, so whether the four dependencies are shared between appliers
    // depends only on the providers supplied to the constructor.
    return provideBarStyleApplier(module, imageLoaderProvider.get(), colorStyleHelperProvider.get(), versionCheckerProvider.get(), appConfigProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideBarStyleApplierFactory(module, imageLoaderProvider, colorStyleHelperProvider, versionCheckerProvider, appConfigProvider);
  }

  public static BarStyleApplier provideBarStyleApplier(
      ScreenKitDynamicProviderDefaultsModule module, ImageLoader imageLoader,
      ColorStyleHelper colorStyleHelper, VersionChecker versionChecker, SKAppConfig appConfig) {
    // The static form lets a caller that already holds all four dependencies build an applier
    // without a factory instance; a null from the module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig));
  }
}
