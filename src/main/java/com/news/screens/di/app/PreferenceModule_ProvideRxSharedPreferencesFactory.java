/*
 * Wraps Android SharedPreferences in an RxSharedPreferences through
 * PreferenceModule.provideRxSharedPreferences. get() first pulls the SharedPreferences from its
 * Provider. It then passes that value and the module to the static method, which checks the result
 * for null.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;

import com.news.screens.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(PreferenceModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The SharedPreferences is requested on every call, and the module method runs again each
    // time.
    return provideRxSharedPreferences(module, prefsProvider.get());
  }

  public static PreferenceModule_ProvideRxSharedPreferencesFactory create(PreferenceModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(PreferenceModule instance,
      SharedPreferences prefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences(prefs));
  }
}
