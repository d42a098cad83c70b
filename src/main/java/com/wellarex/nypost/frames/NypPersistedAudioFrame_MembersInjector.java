/*
 * Writes a PodcastStateManager into a NypPersistedAudioFrame, the same manager type the podcast
 * frame's injector sets, by plain field assignment.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.ui.audio.PodcastStateManager;

import dagger.MembersInjector;

public abstract class NypPersistedAudioFrame_MembersInjector implements MembersInjector<NypPersistedAudioFrame> {
  public static void injectPodcastStateManager(NypPersistedAudioFrame instance,
      PodcastStateManager podcastStateManager) {
    instance.podcastStateManager = podcastStateManager;
  }
}
