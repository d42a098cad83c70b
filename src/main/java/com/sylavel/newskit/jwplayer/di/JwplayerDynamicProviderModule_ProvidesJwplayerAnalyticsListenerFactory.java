/*
 * Exposes the no-argument providesJwplayerAnalyticsListener of a JwplayerDynamicProviderModule as
 * a Dagger Factory. Unlike the defaults module's listener factory in this package, it needs no
 * EventBus provider. get hands the stored module to the static helper, which calls the module
 * method on every request.
 */
package com.sylavel.newskit.jwplayer.di;

import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory
    implements Factory<JwplayerAnalyticsListener> {
  private final JwplayerDynamicProviderModule module;

  public JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory(
      JwplayerDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public JwplayerAnalyticsListener get() {
    return providesJwplayerAnalyticsListener(module);
  }

  public static JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory create(
      JwplayerDynamicProviderModule module) {
    return new JwplayerDynamicProviderModule_ProvidesJwplayerAnalyticsListenerFactory(module);
  }

  public static JwplayerAnalyticsListener providesJwplayerAnalyticsListener(
      JwplayerDynamicProviderModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesJwplayerAnalyticsListener());
  }
}
