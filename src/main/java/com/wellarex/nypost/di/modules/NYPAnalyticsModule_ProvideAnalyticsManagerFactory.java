/*
 * Supplies the analytics manager by calling provideAnalyticsManager on a stored NYPAnalyticsModule
 * instance, not a static method, with the Application, the EventBus and a set of analytics
 * trackers resolved on each get(). The module instance is fixed at construction and shared by
 * every call, and a null result raises an exception.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.events.EventBus;
import com.wellarex.nypost.ui.NYPAnalyticsManager;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<NYPAnalyticsManager> {
  private final NYPAnalyticsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The whole tracker set comes from one provider, so the factory has no say in which trackers it
   * contains; an empty set is passed through as is.
   */
  private final Provider<Set<AnalyticsTracker>> trackersProvider;

  public NYPAnalyticsModule_ProvideAnalyticsManagerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<Set<AnalyticsTracker>> trackersProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public NYPAnalyticsManager get() {
    return provideAnalyticsManager(module, applicationProvider.get(), eventBusProvider.get(), trackersProvider.get());
  }

  public static NYPAnalyticsModule_ProvideAnalyticsManagerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<Set<AnalyticsTracker>> trackersProvider) {
    return new NYPAnalyticsModule_ProvideAnalyticsManagerFactory(module, applicationProvider, eventBusProvider, trackersProvider);
  }

  /**
   * Needs the module instance, since the provides method is an instance method; a null manager
   * raises a NullPointerException.
   */
  public static NYPAnalyticsManager provideAnalyticsManager(NYPAnalyticsModule instance, Application application, EventBus eventBus, Set<AnalyticsTracker> trackers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(application, eventBus, trackers));
  }
}
