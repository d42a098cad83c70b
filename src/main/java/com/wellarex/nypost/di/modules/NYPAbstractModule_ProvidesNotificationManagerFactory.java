/*
 * Supplies a NotificationManager built by NYPAbstractModule.providesNotificationManager from the
 * EventBus, a NewskitFirebaseRemoteConfig and a Gson instance. All three are held as providers and
 * resolved in that order inside get(), never at construction.
 */
package com.wellarex.nypost.di.modules;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.sylavel.newskit.firebase.NewskitFirebaseRemoteConfig;
import com.wellarex.nypost.pushUA.NotificationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NYPAbstractModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The three Provider types differ, so argument-order mistakes here and in create are compile
   * errors.
   */
  public NYPAbstractModule_ProvidesNotificationManagerFactory(Provider<EventBus> eventBusProvider, Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationManager get() {
    // Each call resolves all three providers again and builds a new manager, since nothing is
    // cached.
    return providesNotificationManager(eventBusProvider.get(), remoteConfigProvider.get(), gsonProvider.get());
  }

  public static NYPAbstractModule_ProvidesNotificationManagerFactory create(Provider<EventBus> eventBusProvider, Provider<NewskitFirebaseRemoteConfig> remoteConfigProvider, Provider<Gson> gsonProvider) {
    return new NYPAbstractModule_ProvidesNotificationManagerFactory(eventBusProvider, remoteConfigProvider, gsonProvider);
  }

  public static NotificationManager providesNotificationManager(EventBus eventBus, NewskitFirebaseRemoteConfig remoteConfig, Gson gson) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NYPAbstractModule.providesNotificationManager(eventBus, remoteConfig, gson));
  }
}
