/*
 * Sets an ImageLoader, an EventBus and a PodcastStateManager on AudioFullscreenPlayerActivity,
 * each in a separate static method that assigns one field. The methods share no state, so they can
 * run in any order.
 */
package com.wellarex.nypost.ui.audio;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;

public abstract class AudioFullscreenPlayerActivity_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity> {
  public static void injectImageLoader(AudioFullscreenPlayerActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEventBus(AudioFullscreenPlayerActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * PodcastStateManager_Factory in the audio package can build the manager passed here.
   */
  public static void injectPodcastStateManager(AudioFullscreenPlayerActivity instance,
      PodcastStateManager podcastStateManager) {
    instance.podcastStateManager = podcastStateManager;
  }
}
