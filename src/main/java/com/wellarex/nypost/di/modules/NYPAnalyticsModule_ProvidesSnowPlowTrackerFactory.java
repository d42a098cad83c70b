/*
 * Supplies the tracker from providesSnowPlowTracker on the stored NYPAnalyticsModule, passing the
 * Application and the EventBus, both resolved from providers on each get(); a null result raises
 * an exception.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory implements Factory<AnalyticsTracker> {
  private final NYPAnalyticsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The same EventBus type is also handed to the analytics manager's factory, so whether the two
   * share one bus is decided by how the component provides it.
   */
  private final Provider<EventBus> eventBusProvider;

  public NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return providesSnowPlowTracker(module, applicationProvider.get(), eventBusProvider.get());
  }

  public static NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider) {
    return new NYPAnalyticsModule_ProvidesSnowPlowTrackerFactory(module, applicationProvider, eventBusProvider);
  }

  /**
   * A null tracker from the module is rejected with a NullPointerException.
   */
  public static AnalyticsTracker providesSnowPlowTracker(NYPAnalyticsModule instance, Application application, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnowPlowTracker(application, eventBus));
  }
}
