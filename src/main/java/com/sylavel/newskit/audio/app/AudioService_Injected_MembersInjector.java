/*
 * Fills the six dependency fields of an AudioService.Injected object: audio configuration, version
 * checks, the player, the media session, notifications and the media browser. The injector holds
 * one Provider per field. injectMembers pulls one value from each in a fixed order and passes it
 * to the matching static setter, which assigns the field directly. Those setters are public and
 * static, so a single field can be set without an injector instance.
 */
package com.sylavel.newskit.audio.app;

import com.news.screens.util.versions.VersionChecker;
import com.sylavel.newskit.audio.AudioConfig;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import com.sylavel.newskit.audio.api.MediaNotificationHelper;
import com.sylavel.newskit.audio.api.MediaSessionManager;
import com.sylavel.newskit.audio.api.PlayerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioService_Injected_MembersInjector implements MembersInjector<AudioService.Injected> {
  // Each provider is kept for the injector's lifetime and queried again on every injectMembers
  // call.
  private final Provider<AudioConfig> audioConfigProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MediaNotificationHelper> notificationHelperProvider;

  private final Provider<MediaBrowserHelper> mediaBrowserHelperProvider;

  // Stores the providers only; none is asked for a value here.
  public AudioService_Injected_MembersInjector(
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    this.audioConfigProvider = audioConfigProvider;
    this.versionCheckerProvider = versionCheckerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.mediaBrowserHelperProvider = mediaBrowserHelperProvider;
  }

  // Returns a fresh injector each time; nothing is cached across calls.
  public static MembersInjector<AudioService.Injected> create(
      Provider<AudioConfig> audioConfigProvider,
      Provider<VersionChecker> versionCheckerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MediaNotificationHelper> notificationHelperProvider,
      Provider<MediaBrowserHelper> mediaBrowserHelperProvider) {
    return new AudioService_Injected_MembersInjector(audioConfigProvider, versionCheckerProvider, playerManagerProvider, mediaSessionManagerProvider, notificationHelperProvider, mediaBrowserHelperProvider);
  }

  // Resolves the dependencies one at a time, audio config first and media browser helper last. If
  // any provider throws, the fields before it are already written and the rest stay as they were.
  @Override
  public void injectMembers(AudioService.Injected instance) {
    injectAudioConfig(instance, audioConfigProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectMediaBrowserHelper(instance, mediaBrowserHelperProvider.get());
  }

  // Assigns straight to the field with no null check, so null is stored as given; the field must
  // be reachable from this package.
  public static void injectAudioConfig(AudioService.Injected instance, AudioConfig audioConfig) {
    instance.audioConfig = audioConfig;
  }

  public static void injectVersionChecker(AudioService.Injected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectPlayerManager(AudioService.Injected instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectMediaSessionManager(AudioService.Injected instance,
      MediaSessionManager mediaSessionManager) {
    instance.mediaSessionManager = mediaSessionManager;
  }

  public static void injectNotificationHelper(AudioService.Injected instance,
      MediaNotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectMediaBrowserHelper(AudioService.Injected instance,
      MediaBrowserHelper mediaBrowserHelper) {
    instance.mediaBrowserHelper = mediaBrowserHelper;
  }
}
