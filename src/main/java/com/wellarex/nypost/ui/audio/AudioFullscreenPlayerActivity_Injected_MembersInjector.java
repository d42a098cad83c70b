/*
 * Hands a MediaBrowserHelper to an AudioFullscreenPlayerActivity.Injected object by writing its
 * mediaBrowserHelper field through a static Dagger helper.
 */
package com.wellarex.nypost.ui.audio;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

public abstract class AudioFullscreenPlayerActivity_Injected_MembersInjector implements MembersInjector<AudioFullscreenPlayerActivity.Injected> {
  public static void injectMediaBrowserHelper(AudioFullscreenPlayerActivity.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
