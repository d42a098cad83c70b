/*
 * Supplies a JwplayerHelperFactory by combining two other dependencies through
 * NYPJwplayerProviderModule. The factory holds the module plus providers for a
 * JwplayerIntentHelper and a JwplayerAnalyticsListener. On each get it resolves both providers and
 * hands the results to the static helper, which calls the module and passes on its result. The
 * static helper can also be used directly when both dependencies are already built. Nothing is
 * stored between calls.
 */
package com.wellarex.nypost.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;
import com.sylavel.newskit.jwplayer.api.JwplayerHelperFactory;
import com.sylavel.newskit.jwplayer.api.JwplayerIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory implements Factory<JwplayerHelperFactory> {
  private final NYPJwplayerProviderModule module;

  private final Provider<JwplayerIntentHelper> intentHelperProvider;

  private final Provider<JwplayerAnalyticsListener> analyticsListenerProvider;

  public NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory(
      NYPJwplayerProviderModule module, Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    this.module = module;
    this.intentHelperProvider = intentHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public JwplayerHelperFactory get() {
    // The intent helper is fetched before the analytics listener, so their providers run in that
    // order on every call, and neither result is kept.
    return provideJwplayerHelperFactory(module, intentHelperProvider.get(), analyticsListenerProvider.get());
  }

  public static NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory create(
      NYPJwplayerProviderModule module, Provider<JwplayerIntentHelper> intentHelperProvider,
      Provider<JwplayerAnalyticsListener> analyticsListenerProvider) {
    return new NYPJwplayerProviderModule_ProvideJwplayerHelperFactoryFactory(module, intentHelperProvider, analyticsListenerProvider);
  }

  public static JwplayerHelperFactory provideJwplayerHelperFactory(
      NYPJwplayerProviderModule instance, JwplayerIntentHelper jwplayerIntentHelper,
      JwplayerAnalyticsListener jwplayerAnalyticsListener) {
    // A null returned by the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideJwplayerHelperFactory(jwplayerIntentHelper, jwplayerAnalyticsListener));
  }
}
