/*
 * Dagger members injector that fetches a VideoConfig from its provider on each injectMembers call
 * and assigns it to the config field of a VideoPlayerView.Injected. The static injectConfig takes
 * an already-resolved config, so generated components can bypass the provider.
 */
package com.sylavel.newskit.video.screen;

import com.sylavel.newskit.video.VideoConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerView_Injected_MembersInjector implements MembersInjector<VideoPlayerView.Injected> {
  private final Provider<VideoConfig> configProvider;

  public VideoPlayerView_Injected_MembersInjector(Provider<VideoConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<VideoPlayerView.Injected> create(
      Provider<VideoConfig> configProvider) {
    return new VideoPlayerView_Injected_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(VideoPlayerView.Injected instance) {
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(VideoPlayerView.Injected instance, VideoConfig config) {
    instance.config = config;
  }
}
