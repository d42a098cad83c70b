/*
 * Produces a Float Preference from RxSharedPreferences through SKUtilsModule.provideTextScale;
 * this output type matches the input of the text-scale cycler factory. get() resolves the
 * RxSharedPreferences, then calls the static provideTextScale with it and the module.
 */
package com.news.screens.di.app;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SKUtilsModule_ProvideTextScaleFactory implements Factory<Preference<Float>> {
  private final SKUtilsModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public SKUtilsModule_ProvideTextScaleFactory(SKUtilsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Preference<Float> get() {
    // The RxSharedPreferences is requested anew on each call, and the module method runs again.
    return provideTextScale(module, prefsProvider.get());
  }

  public static SKUtilsModule_ProvideTextScaleFactory create(SKUtilsModule module,
      Provider<RxSharedPreferences> prefsProvider) {
    return new SKUtilsModule_ProvideTextScaleFactory(module, prefsProvider);
  }

  public static Preference<Float> provideTextScale(SKUtilsModule instance,
      RxSharedPreferences prefs) {
    // A null Preference from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTextScale(prefs));
  }
}
