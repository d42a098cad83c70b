/*
 * Supplies a ScreenBackgroundHelper that the module assembles from four collaborators: an
 * ImageLoader, a ColorStyleHelper, a GradientStyleHelper and an AnimatorFactory. get() resolves
 * each one from its provider and hands all four with the module to the static
 * provideScreenBackgroundHelper, which makes the module call and rejects null. Other factories in
 * this package also produce ImageLoader and GradientStyleHelper values; which providers are wired
 * in here is decided by the caller of create or the constructor.
 */
package com.news.screens.di.app;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory implements Factory<ScreenBackgroundHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  /**
   * This is resolved separately from colorStyleHelperProvider, so the gradient helper passed in
   * need not be built on the same ColorStyleHelper instance that the module receives directly.
   */
  private final Provider<GradientStyleHelper> gradientStyleHelperProvider;

  private final Provider<AnimatorFactory> animatorFactoryProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory(
      ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<GradientStyleHelper> gradientStyleHelperProvider,
      Provider<AnimatorFactory> animatorFactoryProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.gradientStyleHelperProvider = gradientStyleHelperProvider;
    this.animatorFactoryProvider = animatorFactoryProvider;
  }

  @Override
  public ScreenBackgroundHelper get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order:
    // image loader first, animator factory last. Reordering the parameters of
    // provideScreenBackgroundHelper changes that order.
    return provideScreenBackgroundHelper(
        module,
        imageLoaderProvider.get(),
        colorStyleHelperProvider.get(),
        gradientStyleHelperProvider.get(),
        animatorFactoryProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory create(
      ScreenKitDynamicProviderDefaultsModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<GradientStyleHelper> gradientStyleHelperProvider,
      Provider<AnimatorFactory> animatorFactoryProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideScreenBackgroundHelperFactory(module, imageLoaderProvider, colorStyleHelperProvider, gradientStyleHelperProvider, animatorFactoryProvider);
  }

  public static ScreenBackgroundHelper provideScreenBackgroundHelper(
      ScreenKitDynamicProviderDefaultsModule instance, ImageLoader imageLoader,
      ColorStyleHelper colorStyleHelper, GradientStyleHelper gradientStyleHelper,
      AnimatorFactory animatorFactory) {
    // A null helper from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenBackgroundHelper(imageLoader, colorStyleHelper, gradientStyleHelper, animatorFactory));
  }
}
