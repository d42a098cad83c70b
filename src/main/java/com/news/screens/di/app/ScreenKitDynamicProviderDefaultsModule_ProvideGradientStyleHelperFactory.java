/*
 * Supplies a GradientStyleHelper that the ScreenKitDynamicProviderDefaultsModule builds from a
 * ColorStyleHelper. get() resolves the color helper and passes both values to the static
 * provideGradientStyleHelper, which callers that already hold the values can also call directly.
 */
package com.news.screens.di.app;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory implements Factory<GradientStyleHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.module = module;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  @Override
  public GradientStyleHelper get() {
    // The color helper is read from its provider on each call rather than in the constructor, so
    // the provider's own scoping decides whether calls share one instance.
    return provideGradientStyleHelper(module, this.colorStyleHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideGradientStyleHelperFactory(module, colorStyleHelperProvider);
  }

  public static GradientStyleHelper provideGradientStyleHelper(
      ScreenKitDynamicProviderDefaultsModule instance, ColorStyleHelper colorStyleHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null value is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideGradientStyleHelper(colorStyleHelper));
  }
}
