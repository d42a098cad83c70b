/*
 * Serves the @Reusable DividerInjector binding. It holds providers for the Firebase remote config
 * wrapper and Gson, resolves both on every get(), passes them to the module and null-checks the
 * result. Reuse is recorded only in the scope metadata; this class itself builds a new injector on
 * each get().
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.frames.injector.DividerInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.internal.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NYPAbstractModule_ProvideDividerInjectorFactory implements Factory<DividerInjector> {
  // Resolved on each get(); the module binds this type as a singleton, so repeated calls receive
  // the same client.
  private final Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public NYPAbstractModule_ProvideDividerInjectorFactory(
      Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DividerInjector get() {
    // Provider order matches the module parameters: remote config first, Gson second.
    return provideDividerInjector(remoteConfigProvider.get(), gsonProvider.get());
  }

  public static NYPAbstractModule_ProvideDividerInjectorFactory create(
      Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvideDividerInjectorFactory(remoteConfigProvider, gsonProvider);
  }

  public static DividerInjector provideDividerInjector(
      NewskitFirebaseRemoteConfig remoteConfig, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideDividerInjector(remoteConfig, gson));
  }
}
