/*
 * A Dagger Factory builds a ReadingEventHelper on each get() call, from a
 * SharedPreferencesProvider that it takes from its held Provider at that moment.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class ReadingEventHelper_Factory implements Factory<ReadingEventHelper> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public ReadingEventHelper_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReadingEventHelper get() {
    // The lookup runs on every call, so each new helper gets whatever instance the provider
    // returns then, whether shared or fresh.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReadingEventHelper_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ReadingEventHelper_Factory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a SharedPreferencesProvider can build a helper directly, with no
   * Provider in between.
   */
  public static ReadingEventHelper newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
    return new ReadingEventHelper(sharedPreferencesProvider);
  }
}
