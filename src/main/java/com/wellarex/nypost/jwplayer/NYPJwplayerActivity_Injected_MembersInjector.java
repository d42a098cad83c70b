/*
 * Sets the analytics listener and the event bus on a NYPJwplayerActivity.Injected instance through
 * two separate static setters. Each setter writes one field, and neither depends on the other
 * having run.
 */
package com.wellarex.nypost.jwplayer;

import com.news.screens.events.EventBus;
import com.sylavel.newskit.jwplayer.api.JwplayerAnalyticsListener;

import dagger.MembersInjector;

public abstract class NYPJwplayerActivity_Injected_MembersInjector implements MembersInjector<NYPJwplayerActivity.Injected> {
  public static void injectJwplayerAnalyticsListener(NYPJwplayerActivity.Injected instance,
      JwplayerAnalyticsListener jwplayerAnalyticsListener) {
    instance.jwplayerAnalyticsListener = jwplayerAnalyticsListener;
  }

  public static void injectEventBus(NYPJwplayerActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
