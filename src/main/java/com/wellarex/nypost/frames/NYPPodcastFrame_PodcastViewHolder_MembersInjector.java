/*
 * Sets the MediaBrowserHelper on an NYPPodcastFrame.PodcastViewHolder, a field assignment kept
 * apart from the frame's PodcastStateManager setter.
 */
package com.wellarex.nypost.frames;

import com.sylavel.newskit.audio.api.MediaBrowserHelper;

import dagger.MembersInjector;

public abstract class NYPPodcastFrame_PodcastViewHolder_MembersInjector implements MembersInjector<NYPPodcastFrame.PodcastViewHolder> {
  public static void injectMediaBrowserHelper(NYPPodcastFrame.PodcastViewHolder instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
