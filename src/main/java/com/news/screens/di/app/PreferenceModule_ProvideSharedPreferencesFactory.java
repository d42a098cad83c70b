/*
 * Obtains Android SharedPreferences from the Application through
 * PreferenceModule.provideSharedPreferences. get() resolves the Application from its Provider and
 * hands it, with the module, to the static provideSharedPreferences. That method passes the
 * module's result on only when it is non-null.
 */
package com.news.screens.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Application> appProvider;

  public PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static PreferenceModule_ProvideSharedPreferencesFactory create(PreferenceModule module,
      Provider<Application> appProvider) {
    return new PreferenceModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(PreferenceModule instance,
      Application app) {
    // A null SharedPreferences from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
