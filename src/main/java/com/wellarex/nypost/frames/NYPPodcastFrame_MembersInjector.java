/*
 * Hands an NYPPodcastFrame its PodcastStateManager by direct field write; the frame's view holder
 * gets its media helper through a separate injector.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.ui.audio.PodcastStateManager;

import dagger.MembersInjector;

public abstract class NYPPodcastFrame_MembersInjector implements MembersInjector<NYPPodcastFrame> {
  public static void injectPodcastStateManager(NYPPodcastFrame instance,
      PodcastStateManager podcastStateManager) {
    instance.podcastStateManager = podcastStateManager;
  }
}
