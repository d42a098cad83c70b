/*
 * Supplies an ExoPlayer AnalyticsListener by passing an EventBus, taken from its provider, to the
 * module's provideAnalyticsListener method.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderDefaultsModule module;

  private final Provider<EventBus> eventBusProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(
      AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  // Nothing is cached here: every get resolves the event bus again and calls the module again, so
  // any sharing of listeners depends on the module or on a wrapper around this factory.
  @Override
  public AnalyticsListener get() {
    return provideAnalyticsListener(module, eventBusProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory create(
      AudioDynamicProviderDefaultsModule module, Provider<EventBus> eventBusProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAnalyticsListenerFactory(module, eventBusProvider);
  }

  // Lets callers that already hold an EventBus skip the factory. A null result from the module
  // makes checkNotNullFromProvides throw a NullPointerException instead of returning.
  public static AnalyticsListener provideAnalyticsListener(
      AudioDynamicProviderDefaultsModule module, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsListener(eventBus));
  }
}
