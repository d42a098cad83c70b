/*
 * Fills the mediaControllerManager and mediaModelTransform fields of an
 * AudioTextToSpeechFrame.Injected, resolving both providers with get() when injectMembers runs and
 * writing the results straight into the fields.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.MediaControllerManager;
import com.sylavel.newskit.audio.api.MediaModelTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioTextToSpeechFrame_Injected_MembersInjector implements MembersInjector<AudioTextToSpeechFrame.Injected> {
  private final Provider<MediaControllerManager> mediaControllerManagerProvider;

  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  /**
   * The providers are kept as given and are not resolved until injectMembers, so one injector can
   * serve many instances, and each call gets its values at that moment.
   */
  public AudioTextToSpeechFrame_Injected_MembersInjector(
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    this.mediaControllerManagerProvider = mediaControllerManagerProvider;
    this.mediaModelTransformProvider = mediaModelTransformProvider;
  }

  public static MembersInjector<AudioTextToSpeechFrame.Injected> create(
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    return new AudioTextToSpeechFrame_Injected_MembersInjector(mediaControllerManagerProvider, mediaModelTransformProvider);
  }

  @Override
  public void injectMembers(AudioTextToSpeechFrame.Injected instance) {
    // The controller manager is fetched and assigned first; if resolving it throws,
    // mediaModelTransform is never requested and keeps its previous value.
    injectMediaControllerManager(instance, mediaControllerManagerProvider.get());
    injectMediaModelTransform(instance, mediaModelTransformProvider.get());
  }

  public static void injectMediaControllerManager(AudioTextToSpeechFrame.Injected instance,
      MediaControllerManager mediaControllerManager) {
    instance.mediaControllerManager = mediaControllerManager;
  }

  public static void injectMediaModelTransform(AudioTextToSpeechFrame.Injected instance,
      MediaModelTransform mediaModelTransform) {
    instance.mediaModelTransform = mediaModelTransform;
  }
}
