/*
 * Supplies a JwplayerAnalyticsListener by asking NYPJwplayerProviderModule to build one from an
 * EventBus. The factory keeps the module and an EventBus provider. On each get call it fetches an
 * EventBus and passes it to the static helper, which calls the module and rejects a null result.
 * Nothing is cached here, so repeated get calls return whatever the module builds each time.
 */
package com.wellarex.nypost.jwplayer.di;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory implements Factory<JwplayerAnalyticsListener> {
  private final NYPJwplayerProviderModule module;

  private final Provider<EventBus> eventBusProvider;

  public NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory(
      NYPJwplayerProviderModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public JwplayerAnalyticsListener get() {
    return provideJwplayerAnalyticsListener(module, eventBusProvider.get());
  }

  public static NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory create(
      NYPJwplayerProviderModule module, Provider<EventBus> eventBusProvider) {
    return new NYPJwplayerProviderModule_ProvideJwplayerAnalyticsListenerFactory(module, eventBusProvider);
  }

  public static JwplayerAnalyticsListener provideJwplayerAnalyticsListener(
      NYPJwplayerProviderModule instance, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideJwplayerAnalyticsListener(eventBus));
  }
}
