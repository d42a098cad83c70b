/*
 * Supplies an NYPBarStyleApplier to the dependency graph. get() resolves an image loader, a colour
 * style helper, a TypefaceUtil, a VersionChecker and an app config, then passes them in that order
 * to NYPAbstractModule.providesNYPBarStyleApplier. Nothing is resolved until get() is called.
 */
package com.wellarex.nypost.di.modules;

import com.news.screens.SKAppConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.versions.VersionChecker;
import com.wellarex.nypost.ui.NYPBarStyleApplier;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNYPBarStyleApplierFactory implements Factory<NYPBarStyleApplier> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  /**
   * This provider is typed as SKAppConfig, not NKAppConfig as in several other factories here, so
   * it draws from the binding for that type.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * The five Provider types are all distinct, so an argument mix-up between this constructor,
   * create and get is a compile error.
   */
  public NYPAbstractModule_ProvidesNYPBarStyleApplierFactory(Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<VersionChecker> versionCheckerProvider, Provider<SKAppConfig> appConfigProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public NYPBarStyleApplier get() {
    // Providers are asked in parameter order, image loader first and app config last. Each call
    // builds a new applier.
    return providesNYPBarStyleApplier(imageLoaderProvider.get(), colorStyleHelperProvider.get(), typefaceUtilProvider.get(), versionCheckerProvider.get(), appConfigProvider.get());
  }

  public static NYPAbstractModule_ProvidesNYPBarStyleApplierFactory create(Provider<ImageLoader> imageLoaderProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<TypefaceUtil> typefaceUtilProvider, Provider<VersionChecker> versionCheckerProvider, Provider<SKAppConfig> appConfigProvider) {
    return new NYPAbstractModule_ProvidesNYPBarStyleApplierFactory(imageLoaderProvider, colorStyleHelperProvider, typefaceUtilProvider, versionCheckerProvider, appConfigProvider);
  }

  public static NYPBarStyleApplier providesNYPBarStyleApplier(ImageLoader imageLoader, ColorStyleHelper colorStyleHelper, TypefaceUtil typefaceUtil, VersionChecker versionChecker, SKAppConfig appConfig) {
    // A null from the module method fails here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNYPBarStyleApplier(imageLoader, colorStyleHelper, typefaceUtil, versionChecker, appConfig));
  }
}
