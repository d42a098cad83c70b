/*
 * Wraps the module's provideJwplayerAnalyticsListener method as a Dagger Factory for
 * JwplayerAnalyticsListener. The module is fixed at construction while the EventBus comes from a
 * provider, so each get first resolves an EventBus and then asks the module to build a listener
 * from it.
 */
package com.sylavel.newskit.jwplayer.di;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory
    implements Factory<JwplayerAnalyticsListener> {
  private final JwplayerDynamicProviderDefaultsModule module;

  private final Provider<EventBus> eventBusProvider;

  public JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory(
      JwplayerDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public JwplayerAnalyticsListener get() {
    // Nothing is cached here, so two get calls make two EventBus lookups and two module calls.
    return provideJwplayerAnalyticsListener(module, eventBusProvider.get());
  }

  public static JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory create(
      JwplayerDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    return new JwplayerDynamicProviderDefaultsModule_ProvideJwplayerAnalyticsListenerFactory(
        module, eventBusProvider);
  }

  public static JwplayerAnalyticsListener provideJwplayerAnalyticsListener(
      JwplayerDynamicProviderDefaultsModule instance, EventBus eventBus) {
    // A null listener from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJwplayerAnalyticsListener(eventBus));
  }
}
