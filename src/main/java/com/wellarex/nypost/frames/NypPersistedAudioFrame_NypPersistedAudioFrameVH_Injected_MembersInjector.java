/*
 * Sets the MediaBrowserHelper on NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected, a type
 * nested two levels inside the frame, by writing its mediaBrowserHelper field directly.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

public abstract class NypPersistedAudioFrame_NypPersistedAudioFrameVH_Injected_MembersInjector implements MembersInjector<NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected> {
  public static void injectMediaBrowserHelper(
      NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
