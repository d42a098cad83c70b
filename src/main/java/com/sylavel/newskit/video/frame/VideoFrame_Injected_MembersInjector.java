/*
 * Dagger members injector that resolves a VideoIntentHelper from its provider and writes it into
 * the intentHelper field of a VideoFrame.Injected. The static injectIntentHelper lets generated
 * components assign a helper they have already resolved.
 */
package com.sylavel.newskit.video.frame;

import com.sylavel.newskit.video.api.VideoIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFrame_Injected_MembersInjector implements MembersInjector<VideoFrame.Injected> {
  private final Provider<VideoIntentHelper> intentHelperProvider;

  public VideoFrame_Injected_MembersInjector(Provider<VideoIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<VideoFrame.Injected> create(
      Provider<VideoIntentHelper> intentHelperProvider) {
    return new VideoFrame_Injected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(VideoFrame.Injected instance) {
    // The provider is called once per injection, so each instance gets whatever that single call
    // returns.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(VideoFrame.Injected instance,
      VideoIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
