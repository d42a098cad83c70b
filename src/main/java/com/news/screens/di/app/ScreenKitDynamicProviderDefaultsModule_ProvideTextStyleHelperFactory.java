/*
 * Supplies TextStyleHelper objects to a Dagger graph by delegating to
 * ScreenKitDynamicProviderDefaultsModule.provideTextStyleHelper. The constructor and create only
 * store the module and three Providers. Each get() then pulls a ColorStyleHelper, a TypefaceCache
 * and an IntentHelper from those Providers, in that order. It passes them with the module to the
 * static provideTextStyleHelper, which rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory implements Factory<TextStyleHelper> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    this.module = module;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.typefaceCacheProvider = typefaceCacheProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public TextStyleHelper get() {
    // No instance is kept here, so every call asks each provider again and invokes the module
    // method again. Whether these dependencies are shared across calls depends on the providers
    // themselves.
    return provideTextStyleHelper(module, colorStyleHelperProvider.get(), typefaceCacheProvider.get(), intentHelperProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<TypefaceCache> typefaceCacheProvider, Provider<IntentHelper> intentHelperProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTextStyleHelperFactory(module, colorStyleHelperProvider, typefaceCacheProvider, intentHelperProvider);
  }

  public static TextStyleHelper provideTextStyleHelper(
      ScreenKitDynamicProviderDefaultsModule instance, ColorStyleHelper colorStyleHelper,
      TypefaceCache typefaceCache, IntentHelper intentHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTextStyleHelper(colorStyleHelper, typefaceCache, intentHelper));
  }
}
