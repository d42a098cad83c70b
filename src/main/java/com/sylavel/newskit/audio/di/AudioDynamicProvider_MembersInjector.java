/*
 * Wires ten dependencies into an AudioDynamicProvider by handing each one over as a javax.inject
 * Provider rather than as a resolved object. The constructor or create() captures the ten
 * providers. injectMembers later passes each one, unchanged, to the matching setDefault... setter
 * on the target, so the target decides when and how often to call get(). The static inject...
 * methods each carry out one of those steps and can also be called on their own. The injector's
 * only state is the ten final provider references, and every instance it injects receives the same
 * ones.
 */
package com.sylavel.newskit.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.newskit.audio.api.AudioHelper;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaControllerManager;
import com.sylavel.newskit.audio.api.MediaModelTransform;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManager;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioDynamicProvider_MembersInjector implements MembersInjector<AudioDynamicProvider> {
  /**
   * Each of the ten fields holds a Provider, not an instance; nothing in this class calls get(),
   * so no dependency is created while the injector is built or run.
   */
  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider;

  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<MediaControllerManager> mediaControllerManagerProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  /**
   * Stores the arguments as given, with no null check; a null provider would be passed on to the
   * target unchanged by injectMembers.
   */
  public AudioDynamicProvider_MembersInjector(
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<AudioHelper> audioHelperProvider) {
    this.mediaModelTransformProvider = mediaModelTransformProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.mediaSessionConnectorHelperProvider = mediaSessionConnectorHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaNotificationHelperProvider = mediaNotificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
    this.audioIntentHelperProvider = audioIntentHelperProvider;
    this.mediaControllerManagerProvider = mediaControllerManagerProvider;
    this.audioHelperProvider = audioHelperProvider;
  }

  /**
   * Just forwards to the constructor; because every parameter has a distinct Provider type, a
   * mix-up in argument order fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<AudioDynamicProvider> create(
      Provider<MediaModelTransform> mediaModelTransformProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider,
      Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider,
      Provider<AudioIntentHelper> audioIntentHelperProvider,
      Provider<MediaControllerManager> mediaControllerManagerProvider,
      Provider<AudioHelper> audioHelperProvider) {
    return new AudioDynamicProvider_MembersInjector(mediaModelTransformProvider, mediaSessionManagerProvider, mediaSessionConnectorHelperProvider, analyticsListenerProvider, playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider, mediaControllerManagerProvider, audioHelperProvider);
  }

  /**
   * Runs the ten setters in a fixed order, one per stored provider. Because providers rather than
   * values are passed, no get() happens here, so building a dependency cannot fail during
   * injection; any such failure surfaces only when the target first calls get().
   */
  @Override
  public void injectMembers(AudioDynamicProvider instance) {
    injectSetDefaultMediaModelTransformProvider(instance, mediaModelTransformProvider);
    injectSetDefaultMediaSessionManagerProvider(instance, mediaSessionManagerProvider);
    injectSetDefaultMediaSessionConnectorHelperProvider(instance, mediaSessionConnectorHelperProvider);
    injectSetDefaultAnalyticsListenerProvider(instance, analyticsListenerProvider);
    // The setter name ends in PlayerManageProvider and takes the PlayerManager provider; the
    // inject method mirrors that exact spelling, so renaming the setter on AudioDynamicProvider
    // means renaming it here too.
    injectSetDefaultPlayerManageProvider(instance, playerManagerProvider);
    // The same coupling applies to setDefaultMedianNotificationHelperProvider, which receives the
    // MediaNotificationHelper provider.
    injectSetDefaultMedianNotificationHelperProvider(instance, mediaNotificationHelperProvider);
    // This setter and setDefaultMediaControllerManager two steps later take a Provider, even
    // though their names lack the Provider suffix.
    injectSetDefaultMediaBrowserHelper(instance, mediaBrowserHelperProvider);
    injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider);
    injectSetDefaultMediaControllerManager(instance, mediaControllerManagerProvider);
    injectSetDefaultAudioHelperProvider(instance, audioHelperProvider);
  }

  /**
   * Each static inject... method performs one step of injectMembers and can be called alone, so
   * code that builds an AudioDynamicProvider itself can set one provider without touching the
   * other nine.
   */
  public static void injectSetDefaultMediaModelTransformProvider(AudioDynamicProvider instance,
      Provider<MediaModelTransform> mediaModelTransformProvider) {
    instance.setDefaultMediaModelTransformProvider(mediaModelTransformProvider);
  }

  public static void injectSetDefaultMediaSessionManagerProvider(AudioDynamicProvider instance,
      Provider<MediaSessionManager> mediaSessionManagerProvider) {
    instance.setDefaultMediaSessionManagerProvider(mediaSessionManagerProvider);
  }

  public static void injectSetDefaultMediaSessionConnectorHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider) {
    instance.setDefaultMediaSessionConnectorHelperProvider(mediaSessionConnectorHelperProvider);
  }

  public static void injectSetDefaultAnalyticsListenerProvider(AudioDynamicProvider instance,
      Provider<AnalyticsListener> analyticsListenerProvider) {
    instance.setDefaultAnalyticsListenerProvider(analyticsListenerProvider);
  }

  public static void injectSetDefaultPlayerManageProvider(AudioDynamicProvider instance,
      Provider<PlayerManager> playerManagerProvider) {
    instance.setDefaultPlayerManageProvider(playerManagerProvider);
  }

  public static void injectSetDefaultMedianNotificationHelperProvider(
      AudioDynamicProvider instance,
      Provider<MediaNotificationHelper> mediaNotificationHelperProvider) {
    instance.setDefaultMedianNotificationHelperProvider(mediaNotificationHelperProvider);
  }

  public static void injectSetDefaultMediaBrowserHelper(AudioDynamicProvider instance,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    instance.setDefaultMediaBrowserHelper(mediaBrowserHelperProvider);
  }

  public static void injectSetDefaultAudioIntentHelperProvider(AudioDynamicProvider instance,
      Provider<AudioIntentHelper> audioIntentHelperProvider) {
    instance.setDefaultAudioIntentHelperProvider(audioIntentHelperProvider);
  }

  public static void injectSetDefaultMediaControllerManager(AudioDynamicProvider instance,
      Provider<MediaControllerManager> mediaControllerManagerProvider) {
    instance.setDefaultMediaControllerManager(mediaControllerManagerProvider);
  }

  public static void injectSetDefaultAudioHelperProvider(AudioDynamicProvider instance,
      Provider<AudioHelper> audioHelperProvider) {
    instance.setDefaultAudioHelperProvider(audioHelperProvider);
  }
}
