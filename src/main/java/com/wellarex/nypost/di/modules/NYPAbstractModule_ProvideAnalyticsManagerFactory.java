/*
 * Dagger factory for NYPAnalyticsManager. On each call, get() pulls an Application, an EventBus
 * and a NotificationManager from their providers and passes them to the module's static
 * provideAnalyticsManager. The static helper passes the result through checkNotNullFromProvides,
 * which throws instead of returning null. create() and the constructor only store the three
 * providers.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.ui.NYPAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideAnalyticsManagerFactory implements Factory<NYPAnalyticsManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NYPAbstractModule_ProvideAnalyticsManagerFactory(Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * All three providers are queried anew on every call, so whether callers share one manager
   * depends on how those providers and this factory are scoped.
   */
  @Override
  public NYPAnalyticsManager get() {
    return provideAnalyticsManager(applicationProvider.get(), eventBusProvider.get(), notificationManagerProvider.get());
  }

  public static NYPAbstractModule_ProvideAnalyticsManagerFactory create(
      Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NYPAbstractModule_ProvideAnalyticsManagerFactory(applicationProvider, eventBusProvider, notificationManagerProvider);
  }

  /**
   * Callable directly with ready instances, bypassing the providers.
   */
  public static NYPAnalyticsManager provideAnalyticsManager(Application application, EventBus eventBus,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.provideAnalyticsManager(application, eventBus, notificationManager));
  }
}
