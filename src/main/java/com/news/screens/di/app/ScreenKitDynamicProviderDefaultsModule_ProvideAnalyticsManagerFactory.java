/*
 * Supplies an AnalyticsManager, built from an EventBus by
 * ScreenKitDynamicProviderDefaultsModule.provideAnalyticsManager. get() resolves the EventBus from
 * its Provider on each call and passes it, with the module, to the static provideAnalyticsManager.
 * That method forwards to the module and rejects a null result.
 */
package com.news.screens.di.app;

import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<EventBus> eventBusProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Because the EventBus is fetched on each call, the module receives whatever instance the
    // Provider returns at that moment.
    return provideAnalyticsManager(module, eventBusProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory create(
      ScreenKitDynamicProviderDefaultsModule module,
      Provider<EventBus> eventBusProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAnalyticsManagerFactory(module, eventBusProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(
      ScreenKitDynamicProviderDefaultsModule instance,
      EventBus eventBus) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(eventBus));
  }
}
