/*
 * Supplies the remote-config wrapper on demand from two providers, one for the JSON parser and one
 * for the underlying remote config. get() resolves both on every call and builds the wrapper
 * through a static helper that rejects null.
 */
package com.wellarex.nypost.di.module;

import com.google.gson.Gson;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory implements Factory<NYPFirebaseRemoteConfig> {
  /**
   * Kept alongside remoteConfigProvider, and both are needed before a wrapper can be built.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider;

  public FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory(Provider<Gson> gsonProvider,
      Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NYPFirebaseRemoteConfig get() {
    // Both providers are queried on every call, in argument order: the Gson provider first, then
    // the remote config provider.
    return providesNYPFirebaseRemoteConfig(gsonProvider.get(), remoteConfigProvider.get());
  }

  public static FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory create(
      Provider<Gson> gsonProvider, Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider) {
    return new FlavorSpecificModule_ProvidesNYPFirebaseRemoteConfigFactory(
        gsonProvider, remoteConfigProvider);
  }

  public static NYPFirebaseRemoteConfig providesNYPFirebaseRemoteConfig(Gson gson,
      NewskitFirebaseRemoteConfig remoteConfig) {
    // Delegates to the module method, then throws a NullPointerException if it returned null.
    return Preconditions.checkNotNullFromProvides(FlavorSpecificModule.providesNYPFirebaseRemoteConfig(gson, remoteConfig));
  }
}
