/*
 * Builds an AudioDynamicProvider by calling its no-argument constructor and then handing it ten
 * Providers, one per audio collaborator, through AudioDynamicProvider_MembersInjector setters. The
 * Provider objects themselves are passed on, and this factory never calls get() on any of them.
 * The constructor and create only store the ten providers, and each get() returns a new, fully
 * injected AudioDynamicProvider.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDynamicProvider_Factory implements Factory<AudioDynamicProvider> {
  /**
   * Each field pairs with one setter injection in get(), so adding a dependency means adding a
   * field, a constructor parameter, a create parameter and a setter call together.
   */
  private final Provider<MediaModelTransform> mediaModelTransformProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MediaSessionConnectorHelper> mediaSessionConnectorHelperProvider;

  /**
   * Uses ExoPlayer's AnalyticsListener type, the same type that
   * AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory supplies.
   */
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaNotificationHelper> mediaNotificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  private final Provider<AudioIntentHelper> audioIntentHelperProvider;

  private final Provider<MediaControllerManager> mediaControllerManagerProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  /**
   * All ten parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong dependency.
   */
  public AudioDynamicProvider_Factory(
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
   * Runs once for each instance requested; this class does no caching or scoping, so two calls
   * give two separate objects.
   */
  @Override
  public AudioDynamicProvider get() {
    // The object is constructed before any setter runs, so its constructor cannot use these
    // dependencies; they are available only after the ten injection calls below.
    AudioDynamicProvider instance = newInstance();
    // Setters receive the Provider objects rather than resolved values, so this factory resolves
    // none of them.
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaModelTransformProvider(instance, mediaModelTransformProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionManagerProvider(instance, mediaSessionManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaSessionConnectorHelperProvider(instance, mediaSessionConnectorHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAnalyticsListenerProvider(instance, analyticsListenerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultPlayerManageProvider(instance, playerManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMedianNotificationHelperProvider(instance, mediaNotificationHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaBrowserHelper(instance, mediaBrowserHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAudioIntentHelperProvider(instance, audioIntentHelperProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultMediaControllerManager(instance, mediaControllerManagerProvider);
    AudioDynamicProvider_MembersInjector.injectSetDefaultAudioHelperProvider(instance, audioHelperProvider);
    // The same instance that received all ten injections is returned.
    return instance;
  }

  /**
   * Static alternative to the constructor with the same arguments in the same order.
   */
  public static AudioDynamicProvider_Factory create(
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
    return new AudioDynamicProvider_Factory(mediaModelTransformProvider, mediaSessionManagerProvider, mediaSessionConnectorHelperProvider, analyticsListenerProvider, playerManagerProvider, mediaNotificationHelperProvider, mediaBrowserHelperProvider, audioIntentHelperProvider, mediaControllerManagerProvider, audioHelperProvider);
  }

  /**
   * Returns an instance with nothing injected; callers that use it directly must supply the ten
   * providers themselves, as get() does.
   */
  public static AudioDynamicProvider newInstance() {
    return new AudioDynamicProvider();
  }
}
