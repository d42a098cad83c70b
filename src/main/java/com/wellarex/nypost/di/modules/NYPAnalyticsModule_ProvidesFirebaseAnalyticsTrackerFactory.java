/*
 * Supplies the tracker from providesFirebaseAnalyticsTracker. Each get() resolves four providers
 * (the Application, the notification manager, schedulers and app config) and passes them with the
 * stored NYPAnalyticsModule instance to that method. The result is typed only as AnalyticsTracker
 * and is checked for null before return. Nothing is cached between calls.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;
import com.news.screens.repository.config.SchedulersProvider;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.pushUA.NotificationManager;
import com.wellarex.nypost.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final NYPAnalyticsModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The notification manager comes from the app's own pushUA package, not Android's class of the
   * same name; keep the import as written.
   */
  private final Provider<NotificationManager> managerProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  public NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<NotificationManager> managerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Providers are resolved left to right; if one throws, no later provider is asked and the module
   * is never called.
   */
  @Override
  public AnalyticsTracker get() {
    return providesFirebaseAnalyticsTracker(module, applicationProvider.get(), managerProvider.get(), schedulersProviderProvider.get(), appConfigProvider.get());
  }

  public static NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory create(NYPAnalyticsModule module, Provider<Application> applicationProvider, Provider<NotificationManager> managerProvider, Provider<SchedulersProvider> schedulersProviderProvider, Provider<NKAppConfig> appConfigProvider) {
    return new NYPAnalyticsModule_ProvidesFirebaseAnalyticsTrackerFactory(module, applicationProvider, managerProvider, schedulersProviderProvider, appConfigProvider);
  }

  /**
   * Argument order mirrors the module method; a null tracker raises a NullPointerException.
   */
  public static AnalyticsTracker providesFirebaseAnalyticsTracker(NYPAnalyticsModule instance, Application application, NotificationManager manager, SchedulersProvider schedulersProvider, NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsTracker(application, manager, schedulersProvider, appConfig));
  }
}
