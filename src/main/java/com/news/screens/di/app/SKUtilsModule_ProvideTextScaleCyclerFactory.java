/*
 * Supplies a TextScaleCycler, built by SKUtilsModule.provideTextScaleCycler from a Float-typed
 * Preference. get() resolves that Preference from its Provider and passes it through the static
 * provideTextScaleCycler, which rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.TextScaleCycler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SKUtilsModule_ProvideTextScaleCyclerFactory implements Factory<TextScaleCycler> {
  private final SKUtilsModule module;

  /**
   * Typed Provider<Preference<Float>>, which is the same type that
   * SKUtilsModule_ProvideTextScaleFactory produces.
   */
  private final Provider<Preference<Float>> textScaleProvider;

  public SKUtilsModule_ProvideTextScaleCyclerFactory(SKUtilsModule module,
      Provider<Preference<Float>> textScaleProvider) {
    this.module = module;
    this.textScaleProvider = textScaleProvider;
  }

  @Override
  public TextScaleCycler get() {
    return provideTextScaleCycler(module, textScaleProvider.get());
  }

  public static SKUtilsModule_ProvideTextScaleCyclerFactory create(SKUtilsModule module,
      Provider<Preference<Float>> textScaleProvider) {
    return new SKUtilsModule_ProvideTextScaleCyclerFactory(module, textScaleProvider);
  }

  public static TextScaleCycler provideTextScaleCycler(SKUtilsModule instance, Preference<Float> textScale) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTextScaleCycler(textScale));
  }
}
