/*
 * Builds a ColorStyleHelper from a UiModeHelper and a ColorParser, both resolved from providers
 * and passed to the module's provideColorStyleHelper. get() resolves them anew on every call and
 * returns the module's null-checked result. The static provideColorStyleHelper does the same for
 * callers that already hold both dependencies.
 */
package com.news.screens.di.app;

import com.news.screens.util.color.ColorParser;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.UiModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory implements Factory<ColorStyleHelper> {
  /**
   * The module instance whose provideColorStyleHelper method does the real construction; every
   * get() call goes through it.
   */
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<UiModeHelper> uiModeHelperProvider;

  private final Provider<ColorParser> colorParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorStyleHelper get() {
    // The UiModeHelper provider is queried before the ColorParser provider, matching the module
    // method's parameter order.
    return provideColorStyleHelper(module, uiModeHelperProvider.get(), colorParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<UiModeHelper> uiModeHelperProvider, Provider<ColorParser> colorParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideColorStyleHelperFactory(module, uiModeHelperProvider, colorParserProvider);
  }

  public static ColorStyleHelper provideColorStyleHelper(
      ScreenKitDynamicProviderDefaultsModule module, UiModeHelper uiModeHelper,
      ColorParser colorParser) {
    // A null from the module raises a NullPointerException here, so a missing helper fails at
    // injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(module.provideColorStyleHelper(uiModeHelper, colorParser));
  }
}
