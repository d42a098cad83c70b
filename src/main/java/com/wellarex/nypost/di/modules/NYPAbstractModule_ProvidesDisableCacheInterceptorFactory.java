/*
 * Supplies an OkHttp Interceptor built by NYPAbstractModule.providesDisableCacheInterceptor from
 * SharedPreferences. The preferences are resolved only when get() runs, so constructing the
 * factory does not request them.
 */
package com.wellarex.nypost.di.modules;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvidesDisableCacheInterceptorFactory implements Factory<Interceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NYPAbstractModule_ProvidesDisableCacheInterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Each call builds a new interceptor from the module method, since nothing is cached.
    return providesDisableCacheInterceptor(sharedPreferencesProvider.get());
  }

  public static NYPAbstractModule_ProvidesDisableCacheInterceptorFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NYPAbstractModule_ProvidesDisableCacheInterceptorFactory(sharedPreferencesProvider);
  }

  public static Interceptor providesDisableCacheInterceptor(SharedPreferences sharedPreferences) {
    // A null interceptor becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesDisableCacheInterceptor(sharedPreferences));
  }
}
