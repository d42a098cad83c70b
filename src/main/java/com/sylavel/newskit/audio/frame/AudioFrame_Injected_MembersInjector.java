/*
 * Fills three fields of an AudioFrame.Injected from providers held by this injector. injectMembers
 * calls get() on each provider at injection time and assigns the resulting objects directly to the
 * instance's fields, in the order browser helper, model transform, audio helper.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.AudioHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaModelTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioFrame_Injected_MembersInjector implements MembersInjector<AudioFrame.Injected> {
  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  public AudioFrame_Injected_MembersInjector(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.mediaModelTransformProvider = mediaModelTransformProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  public static MembersInjector<AudioFrame.Injected> create(
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new AudioFrame_Injected_MembersInjector(mediaBrowserHelperProvider, mediaModelTransformProvider, audioHelperProvider);
  }

  /**
   * If one get() throws, the fields set before it stay assigned and those after it keep their
   * previous values, so the instance can be left partly filled. Each call fetches values from the
   * providers again; whether they are new objects or shared ones depends on how the bindings are
   * scoped.
   */
  @Override
  public void injectMembers(AudioFrame.Injected instance) {
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
    injectMediaModelTransform(instance, mediaModelTransformProvider.get());
    injectAudioHelper(instance, audioHelperProvider.get());
  }

  public static void injectMediaBrowserHelper(AudioFrame.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }

  public static void injectMediaModelTransform(AudioFrame.Injected instance,
      MediaModelTransform mediaModelTransform) {
    instance.mediaModelTransform = mediaModelTransform;
  }

  public static void injectAudioHelper(AudioFrame.Injected instance, AudioHelper audioHelper) {
    instance.audioHelper = audioHelper;
  }
}
