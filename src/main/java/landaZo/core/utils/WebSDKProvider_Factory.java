/*
 * Supplies WebSDKProvider instances built from a SharedPreferencesProvider: get() fetches it
 * through the injected Provider and forwards it to newInstance, which invokes the WebSDKProvider
 * constructor.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.local.preferences.SharedPreferencesProvider;

public final class WebSDKProvider_Factory implements Factory<WebSDKProvider> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public WebSDKProvider_Factory(Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WebSDKProvider get() {
    // Each call yields a fresh WebSDKProvider; whether two results share one
    // SharedPreferencesProvider depends on what the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static WebSDKProvider_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new WebSDKProvider_Factory(sharedPreferencesProvider);
  }

  public static WebSDKProvider newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
    return new WebSDKProvider(sharedPreferencesProvider);
  }
}
