/*
 * Supplies the activity-count lifecycle callback on demand. get() takes the event bus from its
 * provider on every call and passes it to the module method through a null-checking static helper,
 * so every call yields a new callback.
 */
package com.wellarex.nypost.di.module;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.analytics.velledex.VelledexActivityCountLifecycleCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory implements Factory<VelledexActivityCountLifecycleCallback> {
  /**
   * Resolved once per get() call, so the callback receives whatever bus the provider hands out at
   * that moment.
   */
  private final Provider<EventBus> eventBusProvider;

  public FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public VelledexActivityCountLifecycleCallback get() {
    return providesVelledexActivityCountLifecycleCallback(eventBusProvider.get());
  }

  public static FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory create(Provider<EventBus> eventBusProvider) {
    return new FlavorSpecificModule_ProvidesVelledexActivityCountLifecycleCallbackFactory(eventBusProvider);
  }

  public static VelledexActivityCountLifecycleCallback providesVelledexActivityCountLifecycleCallback(EventBus internalEventBus) {
    // A null callback from the module method throws a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(FlavorSpecificModule.providesVelledexActivityCountLifecycleCallback(internalEventBus));
  }
}
