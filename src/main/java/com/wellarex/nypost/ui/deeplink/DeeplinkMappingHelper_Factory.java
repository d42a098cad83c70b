/*
 * Supplies DeeplinkMappingHelper objects: create wraps a SharedPreferences provider, and each get
 * pulls a SharedPreferences from it and passes it to newInstance, which runs the helper's
 * constructor.
 */
package com.wellarex.nypost.ui.deeplink;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkMappingHelper_Factory implements Factory<DeeplinkMappingHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeeplinkMappingHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeeplinkMappingHelper get() {
    // A new helper is built on every call, but the provider is asked for its value each time too.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static DeeplinkMappingHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeeplinkMappingHelper_Factory(sharedPreferencesProvider);
  }

  /**
   * Usable without a factory when a SharedPreferences value is already at hand.
   */
  public static DeeplinkMappingHelper newInstance(SharedPreferences sharedPreferences) {
    return new DeeplinkMappingHelper(sharedPreferences);
  }
}
