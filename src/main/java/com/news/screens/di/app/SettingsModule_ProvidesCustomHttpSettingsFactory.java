/*
 * Builds a CustomHttpSettings by asking the SettingsModule for one, reading SharedPreferences from
 * its Provider on each get() call. The class caches nothing, so each get() calls the module again,
 * and the static method lets callers skip the factory instance entirely.
 */
package com.news.screens.di.app;

import android.content.SharedPreferences;

import com.news.screens.settings.CustomHttpSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidesCustomHttpSettingsFactory implements Factory<CustomHttpSettings> {
    private final SettingsModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SettingsModule_ProvidesCustomHttpSettingsFactory(SettingsModule module,
        Provider<SharedPreferences> sharedPreferencesProvider) {
      this.module = module;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public CustomHttpSettings get() {
      // The SharedPreferences Provider is resolved at this point, on every call, not when the
      // factory is constructed.
      return providesCustomHttpSettings(module, sharedPreferencesProvider.get());
    }

    public static SettingsModule_ProvidesCustomHttpSettingsFactory create(SettingsModule module,
        Provider<SharedPreferences> sharedPreferencesProvider) {
      return new SettingsModule_ProvidesCustomHttpSettingsFactory(module, sharedPreferencesProvider);
    }

    public static CustomHttpSettings providesCustomHttpSettings(SettingsModule instance,
        SharedPreferences sharedPreferences) {
      // A null result from the module throws here instead of reaching the caller.
      return Preconditions.checkNotNullFromProvides(instance.providesCustomHttpSettings(sharedPreferences));
    }
}
